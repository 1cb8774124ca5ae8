/*
 * Carries the lunar calendar data for the calendar row. Its viewType routes it to
 * DetailCalendarHolder.
 */
package cn.garsano.android.weather.module.weatherDetail.entity

import cn.nlf.calendar.Lunar
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType

class CalendarBean : CommonItemBean() {
    /**
     * The fragment builds this from the page's dateLong.
     */
    var lunar: Lunar? = null
    override val viewType: Int get() = ViewType.TYPE_15DETAIL_CALENDAR

}
