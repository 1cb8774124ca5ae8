package cn.garsano.android.weather.module.calendar

import android.view.View

import cn.nlf.calendar.Lunar
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.databinding.ItemCalendarYellowBinding

import java.util.Date

/**
 * Fills the yi/ji card item_calendar_yellow with the lunar day of date: lunar month and day, the
 * year, month and day in GanZhi, the week, the solar term (hidden on days without one) and the
 * first two yi and ji items.
 */
fun showLunarCard(card: ItemCalendarYellowBinding, date: Date) {
    val lunar = Lunar.fromDate(date)
    card.tvCalendarToday.text = DateTimeUtil.format(date, "yyyy年M月d日")
    card.tvCalendarLunarMonth.text = lunar.monthInChinese + "月"
    card.tvCalendarLunarDay.text = lunar.dayInChinese
    card.tvCalendarLunarYear.text = lunar.yearInGanZhi + lunar.yearShengXiao + "年"
    card.tvCalendarLunarYue.text = lunar.monthInGanZhi + "月 " + lunar.dayInGanZhi + "日"
    card.tvCalendarLunarWeek.text = "星期" + lunar.weekInChinese
    val jieQi = lunar.jieQi
    card.llSolarTerm.visibility = if (jieQi.isNullOrEmpty()) View.GONE else View.VISIBLE
    card.tvSolarTerm.text = jieQi
    card.tvYiOne.text = lunar.dayYi.getOrNull(0) ?: ""
    card.tvYiTwo.text = lunar.dayYi.getOrNull(1) ?: ""
    card.tvJiOne.text = lunar.dayJi.getOrNull(0) ?: ""
    card.tvJiTwo.text = lunar.dayJi.getOrNull(1) ?: ""
}
