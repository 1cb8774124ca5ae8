/*
 * Wraps a wind-direction label string returned by getWindOri.
 */
package cn.garsano.android.weather.common.util

class WindOri(val ori: String)
