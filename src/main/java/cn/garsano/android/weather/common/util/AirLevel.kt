/*
 * Wraps the text label that getAirLevel picks for an air reading.
 */
package cn.garsano.android.weather.common.util

class AirLevel(val airLevel:String) {
}
