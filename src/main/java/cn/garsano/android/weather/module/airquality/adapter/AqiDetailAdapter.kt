/*
 * Picks the holder for each row of the air-quality detail list by view type. The top summary and
 * the 15-day row get their own holders. The express ad row gets an ad holder only when
 * MmkvUtil.showAd() returns true. Every other type, including the ad type when ads are off, falls
 * back to WeatherDetailTypeAdapter. The fragment is passed only to the ad holder.
 */
package cn.garsano.android.weather.module.airquality.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.module.home.adapter.BaseItemHolder
import cn.garsano.android.weather.module.home.adapter.HomeExpressAd2Holder
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType
import cn.garsano.android.weather.module.weatherDetail.adapter.WeatherDetailTypeAdapter

import java.util.ArrayList

//空气详情adapter
class AqiDetailAdapter(var fragment: Fragment,list:ArrayList<CommonItemBean>) : WeatherDetailTypeAdapter(list) {
    /**
     * These casts are unchecked, so binding works only when the items for these view types are
     * AqiBean instances.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemHolder<CommonItemBean> {
        return when (viewType) {
            ViewType.TYPE_AIR_QUALITY_TOP -> {
                val topView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_air_quality_detail_item_top, parent, false)
                AqiDetailTopHolder(topView) as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_AIR_QUALITY_15DAY -> {
                val aqi15DayView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_aqi_detail_item_15day, parent, false)
                (AqiDetail15DayHolder(aqi15DayView)) as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_AIR_EXPRESS_AD -> {
                // The ad setting is read when the holder is created, not each time a row is bound.
                if (MmkvUtil.showAd()) {
                    val itemView =
                        LayoutInflater.from(parent.context).inflate(R.layout.layout_item_home_express, parent, false)
                    HomeExpressAd2Holder(itemView, fragment) as BaseItemHolder<CommonItemBean>
                } else {
                    super.onCreateViewHolder(parent, viewType)
                }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
