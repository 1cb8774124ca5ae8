/*
 * Home list item holding a nullable list of daily forecasts, under view type 6.
 */
package cn.garsano.android.weather.module.home.entity

import cn.garsano.android.weather.model.DailyWeather

class WeatherChangeItemBean :CommonItemBean(){
    override val viewType: Int
        get() = 6
    var weatherList:List<DailyWeather>? = null

}
