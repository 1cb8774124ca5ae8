/*
 * Pairs a datetime string with a numeric value; Hourly keeps a list of these.
 */
package cn.garsano.android.weather.model

data class Dswrf(
    val datetime: String,
    val value: Double
)
