/*
 * Home list item wrapping a nullable list of daily forecasts, view type 4.
 */
package cn.garsano.android.weather.module.home.entity

import cn.garsano.android.weather.model.DailyWeather

class Days16NewItemBean : CommonItemBean() {
    override val viewType: Int
        get() = 4

    var weatherList: List<DailyWeather>? = null
}
