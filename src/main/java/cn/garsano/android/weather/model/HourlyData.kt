/*
 * Holds an hourly weather reply's status, version, language, coordinates, server time, timezone
 * shift, units and nested Result.
 */
package cn.garsano.android.weather.model

data class HourlyData(
    val api_status: String,
    val api_version: String,
    val lang: String,
    val location: List<Double>,
    val result: Result,
    val server_time: Int,
    val status: String,
    val timezone: String,
    val tzshift: Int,
    val unit: String
)
