/*
 * Home list item holding one realtime air-quality reading, reported as view type 8.
 */
package cn.garsano.android.weather.module.home.entity

import cn.garsano.android.weather.model.RealTime

class AirQualityBean : CommonItemBean() {
    var aqi: RealTime.AirQuality? = null

    override val viewType: Int
        get() = 8
}
