/*
 * Holds a pair of double values under the names chn and usa.
 */
package cn.garsano.android.weather.model

data class Value(
    val chn: Double,
    val usa: Double
)
