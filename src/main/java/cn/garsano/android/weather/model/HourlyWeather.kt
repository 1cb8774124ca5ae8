package cn.garsano.android.weather.model

/**
 * One hour of the 24-hour strip. preTemp / nextTemp are the neighbouring hours' temperatures,
 * 65535 where there is no neighbour.
 */
data class HourlyWeather(
    val temp: Int,
    val skycon: Skycon,
    val skyConDesc: String,
    val time: String,
    val skyConIcon: Int,
    val windOri: String,
    val windLevel: String,
    val airLevel: String,
    val aqiValue: Double
) {
    var preTemp: Int = 65535
    var nextTemp: Int = 65535
}
