/*
 * Pairs one PM2.5 value with the datetime string it belongs to.
 */
package cn.garsano.android.weather.model

data class Pm25(
    val datetime: String,
    val value: Double
)
