/*
 * Pairs a datetime string with a Double value for one reading.
 */
package cn.garsano.android.weather.model

data class Cloudrate(val datetime: String, val value: Double)
