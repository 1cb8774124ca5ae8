/*
 * Home list item wrapping a nullable list of daily forecasts, view type 2.
 */
package cn.garsano.android.weather.module.home.entity

import cn.garsano.android.weather.model.DailyWeather

class Days16ItemBean : CommonItemBean() {
    override val viewType: Int
        get() = 2

    var weatherList: List<DailyWeather>? = null
}
