/*
 * Groups the forecast_keypoint text, an Hourly block and an integer primary field.
 */
package cn.garsano.android.weather.model

data class Result(
    val forecast_keypoint: String,
    val hourly: Hourly,
    val primary: Int
)
