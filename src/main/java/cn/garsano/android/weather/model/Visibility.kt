/*
 * Holds one visibility reading as a datetime string paired with a double value.
 */
package cn.garsano.android.weather.model

data class Visibility(
    val datetime: String,
    val value: Double
)
