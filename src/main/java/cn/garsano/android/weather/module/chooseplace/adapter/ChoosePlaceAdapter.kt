/*
 * Binds ChoosePlaceData items to place cards for a BaseQuickAdapter list, and each card's colour,
 * location tag, name, temperature and sky icon come from that one item. setAdapterAnimation(this,
 * 2) is applied both when the adapter is built and every time a holder is attached to the window.
 */
package cn.garsano.android.weather.module.chooseplace.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.setAdapterAnimation
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.model.ChoosePlaceData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChoosePlaceAdapter(layout: Int, dataList: MutableList<ChoosePlaceData>) : BaseQuickAdapter<ChoosePlaceData, BaseViewHolder>(
    layout, dataList
) {
    init {
        setAdapterAnimation(this, 2)
    }

    override fun convert(holder: BaseViewHolder, item: ChoosePlaceData) {
        // The card takes the night colour when CommonUtil.getNightString returns true for the
        // item's skycon, and the blue background otherwise. The colour and the icon both come from
        // that same skycon value.
        holder.itemView.findViewById<ConstraintLayout>(R.id.location_card)
            .setBackgroundColor(
                if (CommonUtil.getNightString(item.skycon))
                    ContextCompat.getColor(holder.itemView.context,R.color.colorPrimaryDarkNight)
                else
                    ContextCompat.getColor(holder.itemView.context,R.color.bluebackground)
            )
        holder.setVisible(R.id.location_tag, item.isLocation)
        holder.setText(R.id.location_name, item.name)
        // The temperature is shown as given with " ℃" appended, so 23 becomes "23 ℃".
        holder.setText(R.id.location_temperature, "${item.temperature} ℃")
        holder.setImageResource(R.id.location_img, getSky(item.skycon).icon)
    }



    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        setAdapterAnimation(this, 2)
    }
}
