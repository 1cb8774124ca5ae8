/*
 * Shows a month calendar above the almanac card of the picked day. The title and the card start at
 * today through loadData, and each date chosen in the calendar view rebuilds a Date and refreshes
 * both through setDate. A tap on the card switches the host activity to its tab 1.
 */
package cn.landarix.lunar.app.fragment

import android.os.Bundle
import android.view.View

import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.databinding.FragmentCalendarNewBinding
import cn.garsano.android.weather.databinding.ItemCalendarYellowBinding
import cn.garsano.android.weather.module.calendar.showLunarCard
import cn.landarix.lunar.app.activity.CalendarMainAct
import cn.landarix.lunar.app.base.CalendarBaseFragment
import cn.rouyun.weather.app.R

import java.util.Calendar
import java.util.Date

/**
 * CalendarMainAct's calendar tab: a month calendar over the yi/ji card of the chosen day; the card
 * opens the almanac tab.
 */
class CalendarFragment : CalendarBaseFragment() {
    private lateinit var binding: FragmentCalendarNewBinding
    private lateinit var card: ItemCalendarYellowBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar_new
    }

    override fun loadData() {
        setDate(Date())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCalendarNewBinding.bind(view)
        // The card is the first child of ll01, bound where it already sits rather than inflated.
        card = ItemCalendarYellowBinding.bind(binding.ll01.getChildAt(0))
        binding.calendarView.setOnDateChangeListener { _, year, month, day ->
            val c = Calendar.getInstance()
            // clear() drops the time of day so the Date is local midnight. The month from
            // CalendarView is 0-based, as Calendar.set expects, so March arrives as 2.
            c.clear()
            c.set(year, month, day)
            setDate(c.time)
        }
        // The as? cast makes the tap do nothing when the fragment sits in any other activity.
        onSingleClick(card.llCalendarToFortune) {
            (activity as? CalendarMainAct)?.setSelect(1)
        }
    }

    private fun setDate(date: Date) {
        binding.titleBar.detailTitle.text = DateTimeUtil.format(date, "yyyy年M月")
        showLunarCard(card, date)
    }
}
