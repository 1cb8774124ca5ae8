/*
 * Pairs one precipitation value with the datetime string it belongs to.
 */
package cn.garsano.android.weather.model

data class Precipitation(
    val datetime: String,
    val value: Double
)
