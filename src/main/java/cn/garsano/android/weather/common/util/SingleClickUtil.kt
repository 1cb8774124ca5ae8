/*
 * Holds a shared click interval, 660 by default, that must stay above zero.
 */
package cn.garsano.android.weather.common.util

object SingleClickUtil {
    var singleClickInterval = 660
        set(value) {
            require(value > 0) { "Single click interval must be greater than 0." }
            field = value
        }
}
