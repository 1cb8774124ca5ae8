/*
 * Holds one temperature reading as a datetime string paired with a double value.
 */
package cn.garsano.android.weather.model

data class Temperature(
    val datetime: String,
    val value: Double
)
