/*
 * Binds an air-quality bean to a list row. The constructor looks up the gauge image and the text
 * views once, and bindData fills every view from the bean's aqi values each time the row is shown.
 * A tap anywhere on the row opens the AQI detail destination from the home fragment, passing a
 * bundle whose hideTab flag is true.
 */
package cn.garsano.android.weather.module.home.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.module.home.entity.AirQualityBean

class HomeAqiHolder(
        itemView: View
) : BaseItemHolder<AirQualityBean>(itemView) {

    var ivHomeItemAqiValue: ImageView = itemView.findViewById(R.id.ivHomeItemAqiValue)
    var tvHomeItemAqiValue: TextView = itemView.findViewById(R.id.tvHomeItemAqiValue)
    var tvHomeItemAqiGrade: TextView = itemView.findViewById(R.id.tvHomeItemAqiGrade)
    var tvHomeItemAqiDesc: TextView = itemView.findViewById(R.id.tvHomeItemAqiDesc)

    var tvHomeItemAqiPM2: TextView = itemView.findViewById(R.id.tvHomeItemAqiPM2)
    var tvHomeItemAqiPM10: TextView = itemView.findViewById(R.id.tvHomeItemAqiPM10)
    var tvHomeItemAqiO3: TextView = itemView.findViewById(R.id.tvHomeItemAqiO3)
    var tvHomeItemAqiCO: TextView = itemView.findViewById(R.id.tvHomeItemAqiCO)
    var tvHomeItemAqiSO2: TextView = itemView.findViewById(R.id.tvHomeItemAqiSO2)
    var tvHomeItemAqiNO2: TextView = itemView.findViewById(R.id.tvHomeItemAqiNO2)

    /**
     * The listener is registered once per holder rather than on each bind, so a recycled row keeps
     * a single listener. The bundle is built fresh on each tap.
     */
    init {
        itemView.onSingleClick { v ->
            Bundle().apply { putBoolean("hideTab", true) }
                    .also {
                        v.navigate(R.id.homeFragment, R.id.action_home_to_aqi_detail, it)
                    }
        }
    }

    override fun bindData(bean: AirQualityBean) {
        super.bindData(bean)

        // The same chn index picks both the gauge background here and the advice text set below.
        ivHomeItemAqiValue.setImageResource(WeatherUtils.getAqiBackground(bean.aqi?.aqi?.chn))
        // Safe calls give null when aqi or its index is missing, and a null in a string template
        // prints as the word null.
        tvHomeItemAqiValue.text = "${bean.aqi?.aqi?.chn?.toInt()}"
        tvHomeItemAqiGrade.text = "${bean.aqi?.description?.chn}"
        tvHomeItemAqiDesc.text = WeatherUtils.getAqiRecommend(bean.aqi?.aqi?.chn)

        tvHomeItemAqiPM2.text = "${bean.aqi?.pm25?.toInt()}"
        tvHomeItemAqiPM10.text = "${bean.aqi?.pm10?.toInt()}"
        tvHomeItemAqiO3.text = "${bean.aqi?.o3?.toInt()}"
        // Unlike the other pollutants, CO is shown without toInt(), so any fraction is kept.
        tvHomeItemAqiCO.text = "${bean.aqi?.co}"
        tvHomeItemAqiSO2.text = "${bean.aqi?.so2?.toInt()}"
        tvHomeItemAqiNO2.text = "${bean.aqi?.no2?.toInt()}"
    }


}
