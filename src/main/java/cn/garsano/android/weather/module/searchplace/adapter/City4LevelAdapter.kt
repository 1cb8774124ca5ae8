package cn.garsano.android.weather.module.searchplace.adapter

import cn.garsano.android.weather.R
import cn.garsano.android.weather.model.City

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * One level of the step-by-step list: provinces, the cities of one province, or the districts of
 * one city.
 */
class City4LevelAdapter(layout: Int, listData: List<City>?)
    : BaseQuickAdapter<City, BaseViewHolder>(layout, listData) {

    override fun convert(helper: BaseViewHolder, item: City) {
        helper.setText(R.id.placeName, item.name)
    }
}
