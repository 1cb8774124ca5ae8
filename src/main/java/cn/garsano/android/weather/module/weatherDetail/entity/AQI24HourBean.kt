/*
 * Holds the data for the 24-hour air quality row. Its fixed viewType makes the adapter inflate the
 * AQI layout and create Detail24AqiHolder for it.
 */
package cn.garsano.android.weather.module.weatherDetail.entity

import cn.garsano.android.weather.model.AirQuality
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType

class AQI24HourBean : CommonItemBean() {
    //当前时间的天气
    var currentValue: Double = 0.0
    //当天的天气
    var todayData: DetailBean? = null
    /**
     * Set by the fragment from the hourly response's air_quality block.
     */
    var aqi: AirQuality? = null
    override val viewType: Int get() = ViewType.TYPE_AIR_QUALITY_24HOURS
}
