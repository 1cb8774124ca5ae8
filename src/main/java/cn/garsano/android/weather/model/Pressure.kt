/*
 * Holds one pressure reading as a datetime string paired with a double value.
 */
package cn.garsano.android.weather.model

data class Pressure(
    val datetime: String,
    val value: Double
)
