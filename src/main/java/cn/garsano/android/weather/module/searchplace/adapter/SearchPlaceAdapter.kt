/*
 * Lists search results, binding each Place's name and address into the two text views of the
 * layout passed to the constructor.
 */
package cn.garsano.android.weather.module.searchplace.adapter

import cn.garsano.android.weather.R
import cn.garsano.android.weather.model.Place

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchPlaceAdapter(layout: Int, listData: List<Place>)
    : BaseQuickAdapter<Place, BaseViewHolder>(layout, listData) {


    override fun convert(helper: BaseViewHolder, item: Place) {
        helper.setText(R.id.placeName,item.name)
        helper.setText(R.id.placeAddress,item.address)
    }

}
