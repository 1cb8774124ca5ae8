/*
 * Binds SelectedCity entries to rows of a city list. The entry flagged isLocation gets a different
 * set of visible views and background from ordinary saved cities. The mutable isEditMode flag sets
 * the delete icon's visibility on every row. Taps on tvLocate and ivDelete are registered so they
 * reach the adapter's child-click listener rather than the row click.
 */
package cn.garsano.android.weather.module.chooseplace.adapter

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.model.SelectedCity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectedCityAdapter(layout: Int, dataList: List<SelectedCity>?) :
    BaseQuickAdapter<SelectedCity, BaseViewHolder>(layout, dataList) {

    /**
     * This is read only inside convert, so after it is toggled the rows must be bound again, for
     * example by notifying the adapter, before the delete icons change.
     */
    var isEditMode = false

    override fun convert(helper: BaseViewHolder?, item: SelectedCity?) {
        // Rows whose holder or item is null are left untouched.
        helper?.takeIf { item != null }?.run {
            //是否为我的位置
            if (item!!.isLocation) {
                // In both branches tvLocate and itemView receive opposite setGone flags, so the
                // adCode check swaps which of the two is shown for the location row.
                if (item.adCode.isEmpty()) {
                    setGone(R.id.tvLocate, true)
                    setGone(R.id.itemView, false)
                } else {
                    setGone(R.id.tvLocate, false)
                    setGone(R.id.itemView, true)
                }
                setGone(cn.rouyun.weather.app.R.id.ivLocation, true)
                setGone(R.id.tvDistrict, true)
                setGone(R.id.divider, false)
                setBackgroundRes(R.id.itemView, R.color.colorPrimary15)
            } else {
                setGone(R.id.tvLocate, false)
                setGone(R.id.itemView, true)
                setGone(R.id.tvDistrict, false)
                setGone(cn.rouyun.weather.app.R.id.ivLocation, false)
                setGone(R.id.divider, true)
                setBackgroundRes(R.id.itemView, R.color.white)
            }
            //如果是编辑模式就显示删除按钮
            setGone(R.id.ivDelete, isEditMode)
            setText(R.id.cityName, item!!.address)
            setText(R.id.tvDistrict, item.district.toString())
            val temperature = item.temperature
            // A null temperature is shown as an empty string.
            setText(R.id.tvTemperature, temperature ?: "")
            setImageResource(R.id.ivSkyCon, getSky(item.skycon).icon)
            addOnClickListener(R.id.tvLocate, R.id.ivDelete)
        }
    }
}
