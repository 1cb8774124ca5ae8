/*
 * Status code, message and combined weather data, plus a settable time that defaults to 0.
 */
package cn.garsano.android.weather.model

data class WeatherBaseResp(
    val code: Int,
    val msg: String,
    val data: WeatherMixed,
    var time: Long = 0
)
