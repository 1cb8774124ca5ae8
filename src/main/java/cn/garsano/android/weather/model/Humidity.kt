/*
 * Pairs one humidity value with the datetime string it belongs to.
 */
package cn.garsano.android.weather.model

data class Humidity(
    val datetime: String,
    val value: Double
)
