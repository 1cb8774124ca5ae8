/*
 * Holds a high and a low integer as one value-compared pair.
 */
package cn.garsano.android.weather.common.widget

data class ChartData(val high: Int, val low: Int)
