/*
 * Pairs a datetime with a string value, which desc maps through WeatherUtils.getWeather.
 */
package cn.garsano.android.weather.model

import cn.garsano.android.weather.common.util.WeatherUtils

data class Skycon(
    val datetime: String,
    val value: String
) {
    fun desc(): String {
        return WeatherUtils.getWeather(value)
    }
}
