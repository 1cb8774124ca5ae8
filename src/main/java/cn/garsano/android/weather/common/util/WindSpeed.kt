/*
 * Wraps a wind-scale label string returned by getWindSpeed.
 */
package cn.garsano.android.weather.common.util

class WindSpeed(val speed: String)
