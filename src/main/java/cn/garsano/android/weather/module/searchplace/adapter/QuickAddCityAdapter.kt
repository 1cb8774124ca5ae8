/*
 * Renders a mixed list of section titles and city tiles, choosing each row's layout from
 * QuickCity.type: type 1 inflates the grid tile, and type 0 or a null item inflates the title row.
 * convert then branches on the holder's view type and looks up views by ids from that layout, so
 * an item's type must match the layout registered for it. Title rows show the section name with an
 * icon chosen by comparing it to hotCityStr or hotAttractionStr. Tiles show the city name, size
 * the font by its length and copy isAdd into the selected state.
 */
package cn.garsano.android.weather.module.searchplace.adapter

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.module.searchplace.model.QuickCity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate

class QuickAddCityAdapter(context: Context,list: List<QuickCity>) :
        BaseQuickAdapter<QuickCity,BaseViewHolder>(list) {


    private var HORIZONTAl_CITY_ITEM_TYPE = 0
    private val GRID_CITY_ITEM_TYPE = 1
    private val hotCityStr = "热门城市"
    private val hotAttractionStr = "热门景点"

    init {

        // Maps an item to its view type; a null item falls back to 0, the title layout.
        multiTypeDelegate = object: MultiTypeDelegate<QuickCity?>() {
                override fun getItemType(t: QuickCity?): Int {
                    return t?.type ?: 0
                }
        }
        multiTypeDelegate
                .registerItemType(GRID_CITY_ITEM_TYPE, R.layout.layout_quick_add_city_item_grid)
                .registerItemType(HORIZONTAl_CITY_ITEM_TYPE, R.layout.layout_quick_add_city_item_title)
    }

    override fun convert(holder: BaseViewHolder, item: QuickCity) {
        try {
            val viewType = holder.itemViewType
            when (viewType) {
                HORIZONTAl_CITY_ITEM_TYPE -> {

                    val typeName = item.typeName ?: ""
                    // A null or empty typeName hides the icon and clears the title text.
                    if (TextUtils.isEmpty(typeName)) {
                        holder.setVisible(R.id.iv_recommend_city_icon,false)
                        holder.setText(R.id.tv_recommend_city_title,typeName)
                    } else {
                        holder.setVisible(R.id.iv_recommend_city_icon,true)

                        // Names are compared as exact strings. Any other name gets its text set
                        // and its icon hidden.
                        if (typeName == hotCityStr) {
                            holder.setBackgroundRes(R.id.iv_recommend_city_icon,
                                    R.mipmap.jk_recommend_hot_city_icon)
                        } else if (typeName == hotAttractionStr) {
                            holder.setBackgroundRes(R.id.iv_recommend_city_icon,
                                    R.mipmap.jk_recommend_hot_scene_icon)
                        } else {
                            holder.setVisible(R.id.iv_recommend_city_icon,false)
                        }

                        holder.setText(R.id.tv_recommend_city_title,typeName)
                    }

                }
                GRID_CITY_ITEM_TYPE -> {
                    val city = item.city
                    // Rows are recycled, so the root is hidden for a missing city and has to be
                    // shown again explicitly below for a present one.
                    if (city == null) {
                        holder.setVisible(R.id.rl_area_root,false)
                        return
                    }
                    holder.setVisible(R.id.rl_area_root,true)
                    val cityName = city.name
                    val strLength = cityName.length
                    holder.getView<TextView>(R.id.tv_area_name)?.run {
                        this.text = cityName
                        // Long names get a smaller font
                        if (strLength > 7) {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                        } else {
                            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                        }

                        // The name and its container both take their selected state from isAdd, so
                        // they always look selected together.
                        this.isSelected = item.isAdd
                    }

                    holder.getView<View>(R.id.rl_area_root)?.run{
                        this.isSelected = item.isAdd
                    }

                }
                else -> {

                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
}
