/*
 * Groups an hourly forecast with a status and description, where most fields are lists of per-hour
 * entries; only apparent temperature may be null.
 */
package cn.garsano.android.weather.model

data class Hourly(
    val air_quality: AirQuality,

    val cloudrate: List<Cloudrate>,

    val description: String,

    val dswrf: List<Dswrf>,

    val humidity: List<Humidity>,

    val precipitation: List<Precipitation>,

    val pressure: List<Pressure>,

    val skycon: List<Skycon>,

    val status: String,

    val temperature: List<Temperature>,

    val apparent_temperature: List<Temperature>?,

    val visibility: List<Visibility>,

    val wind: List<Wind>
)
