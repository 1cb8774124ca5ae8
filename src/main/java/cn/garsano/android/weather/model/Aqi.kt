/*
 * Pairs a datetime string with a Value for one timed reading.
 */
package cn.garsano.android.weather.model

data class Aqi(val datetime: String, val value: Value)
