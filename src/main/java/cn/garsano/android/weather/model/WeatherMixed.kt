/*
 * Groups the alert, realtime, hourly and daily data with a forecast keypoint string.
 */
package cn.garsano.android.weather.model

data class WeatherMixed(
    val alert: RealTime.Alert,
    val realtime: RealTime.Realtime,
    val hourly: Hourly,
    val daily: Daily.Daily_2,
    val forecast_keypoint: String
)
