/*
 * Declares one callback through which a child reports its scroll as an alpha value.
 */
package cn.garsano.android.weather.module.weatherDetail.callback

interface WeatherDetailCallback {
    fun onChildScroll(alpha: Float)
}
