/*
 * Holds the data for the mixed daily detail row, which DetailMixHolder shows through its viewType.
 * It gets its daily data and today's realtime data from the fragment's observers.
 */
package cn.garsano.android.weather.module.weatherDetail.entity

import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType

class DetailBean : CommonItemBean() {
    var isToday: Boolean = false
    var todayData: DailyWeather? = null
    /**
     * Filled only when isToday is true, because the fragment observes realtime data only for
     * today's page.
     */
    var realtime: RealTime.Realtime? = null
    var daily: Daily.Daily_2? = null
    override val viewType: Int get() = ViewType.TYPE_15DETAIL_WEATHER
}
