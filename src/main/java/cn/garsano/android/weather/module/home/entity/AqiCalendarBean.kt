/*
 * Home list item holding one realtime air-quality reading, reported as view type 13.
 */
package cn.garsano.android.weather.module.home.entity

import cn.garsano.android.weather.model.RealTime

class AqiCalendarBean : CommonItemBean() {
    var aqi: RealTime.AirQuality? = null

    override val viewType: Int
        get() = 13
}
