/*
 * Home list item holding a HomeItemBean and a current value, view type 3.
 */
package cn.garsano.android.weather.module.home.entity

class AirQuality24HBean : CommonItemBean() {
    override val viewType: Int
        get() = 3

    var todayData: HomeItemBean? = null

    /**
     *当前值
     */
    var currentValue: Long = 0
}
