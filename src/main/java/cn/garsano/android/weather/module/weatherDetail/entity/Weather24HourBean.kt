/*
 * Holds the hourly weather list for the 24-hour row. Its viewType sends it to
 * Detail24WeatherHolder. The fragment fills hour24Data from the hourly response and then refreshes
 * the adapter.
 */
package cn.garsano.android.weather.module.weatherDetail.entity

import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType

/*
    24小时内天气情况
 */
class Weather24HourBean : CommonItemBean() {

    var astro : Daily.Astro? = null
    //24小时内的天气
    var hour24Data: ArrayList<HourlyWeather>? = null
    //当前时间的天气
    var currentValue: Long = 0
    override val viewType: Int get() = ViewType.TYPE_15DETAIL_HOUR24

}
