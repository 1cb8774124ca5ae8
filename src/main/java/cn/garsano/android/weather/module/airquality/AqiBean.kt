/*
 * Holds the top-header and daily air-quality rows; the constructor's type sets which view type the
 * row reports, and it defaults to the top header.
 */
package cn.garsano.android.weather.module.airquality

import cn.garsano.android.weather.model.Aqi
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType

class AqiBean(private val beanType: Int = ViewType.TYPE_AIR_QUALITY_TOP) : CommonItemBean() {
    var curAqi = 0
    var hourlyList: List<Aqi>? = null
    var dailyList: List<Daily.Aqi>? = null
    override val viewType: Int get() {
        return beanType
    }
}
