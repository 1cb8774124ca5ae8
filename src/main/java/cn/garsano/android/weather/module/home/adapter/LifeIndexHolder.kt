/*
 * Shows a life-index card with six short text entries, and opens a detail screen when one of six
 * rows is tapped. The init block resolves the views and wires each row to goLifeIndexDetail with
 * its own fixed number. bindData clears and rewrites every text from a LifeIndexBean on each bind.
 */
package cn.garsano.android.weather.module.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.module.home.entity.LifeIndexBean

class LifeIndexHolder(itemView: View) : BaseItemHolder<LifeIndexBean>(itemView) {

    var rootLayout : View
    var tvTitle : TextView
    var tvSport : TextView
    var tvCar : TextView
    var tvClothes : TextView
    var tvUV : TextView
    var tvCold : TextView
    var tvComfort : TextView

    init {
        rootLayout = itemView.findViewById(R.id.rlLifeIndexRoot)
        tvTitle = itemView.findViewById(R.id.tvTitle)
        tvSport = itemView.findViewById(R.id.tvSportIdx)
        tvCar = itemView.findViewById(R.id.tvCarIdx)
        tvClothes = itemView.findViewById(R.id.tvClothesIdx)
        tvUV = itemView.findViewById(R.id.tvUVIdx)
        tvCold = itemView.findViewById(R.id.tvColdIdx)
        tvComfort = itemView.findViewById(R.id.tvComfortIdx)
        // The numbers 0 to 5 go to the detail screen under the key "index". Comfort is given 4 and
        // cold is given 5, the reverse of the order in which the text fields are declared and
        // filled.
        itemView.findViewById<View>(R.id.layoutSport).onSingleClick {
            goLifeIndexDetail(it, 0)
        }
        itemView.findViewById<View>(R.id.layoutCarWashing).onSingleClick {
            goLifeIndexDetail(it, 1)
        }
        itemView.findViewById<View>(R.id.layoutClothes).onSingleClick {
            goLifeIndexDetail(it, 2)
        }
        itemView.findViewById<View>(R.id.layoutUV).onSingleClick {
            goLifeIndexDetail(it, 3)
        }
        itemView.findViewById<View>(R.id.layoutComfort).onSingleClick {
            goLifeIndexDetail(it, 4)
        }
        itemView.findViewById<View>(R.id.layoutCold).onSingleClick {
            goLifeIndexDetail(it, 5)
        }
    }

    /**
     * Puts witch into a new Bundle under "index". It then calls the navigate extension with
     * R.id.homeFragment and the R.id.action_home_to_life_index action.
     */
    private fun goLifeIndexDetail(view: View, witch : Int) {
        val bundle = Bundle()
        bundle.putInt("index", witch)
        view.navigate(R.id.homeFragment, R.id.action_home_to_life_index, bundle)
    }

    /**
     * A null section leaves its text empty, so a reused holder does not show the previous
     * location's value.
     */
    override fun bindData(bean: LifeIndexBean) {
        // Visibility and the fixed title are set on every bind. A holder reused from another state
        // therefore always shows the card.
        rootLayout.visibility = View.VISIBLE
        tvTitle.text = "生活指数"
        tvSport.text = ""
        tvCar.text = ""
        tvClothes.text = ""
        tvUV.text = ""
        tvCold.text = ""
        tvComfort.text = ""
        bean.aqi?.let {
            // The sport text combines the average AQI's chn value, converted with toInt (a
            // fractional 57.9 gives 57), with the sky description. That description is null when
            // skyCon is null.
            tvSport.text = WeatherUtils.getAqiSport(it.avg.chn.toInt(), bean.skyCon?.desc())
        }

        bean.carWashing?.let {
            tvCar.text = it.desc
        }

        bean.dressing?.let {
            // The dressing row shows a description that WeatherUtils looks up from the index. The
            // car-washing, UV, cold and comfort rows show the desc text carried in the bean
            // directly.
            tvClothes.text = WeatherUtils.getDressingDesc(it.index)
        }

        bean.ultraviolet?.let {
            tvUV.text = it.desc
        }

        bean.coldRisk?.let {
            tvCold.text = it.desc
        }

        bean.comfort?.let {
            tvComfort.text = it.desc
        }
    }
}
