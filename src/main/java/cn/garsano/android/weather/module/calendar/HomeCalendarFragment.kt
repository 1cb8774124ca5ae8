/*
 * Drives the calendar screen from one selected date. The calendar view, the title's date picker
 * and the first load all go through setDate. setDate stores the date and refreshes the title, the
 * calendar position, the lunar text, the yi/ji lines and the shared lunar card. The almanac links
 * then pass that stored date on in milliseconds.
 */
package cn.garsano.android.weather.module.calendar

import android.os.Bundle
import android.view.View

import cn.nlf.calendar.Lunar
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigate
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.databinding.FragmentHomeCalendarBinding
import cn.landarix.lunar.app.base.CalendarBaseFragment

import java.util.Calendar
import java.util.Date

/**
 * The calendar tab: a month calendar, the lunar date and yi/ji of the chosen day, and links to the
 * almanac (yellowCalendarFragment) for that day, as the home calendar card has.
 */
class HomeCalendarFragment : CalendarBaseFragment() {
    /**
     * Assigned in initView. setDate writes through it, so calling setDate before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeCalendarBinding
    /**
     * Starts as the current moment, so the first loadData shows today. It keeps the latest choice
     * for the almanac links.
     */
    private var selectDate = Date()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_calendar
    }

    override fun loadData() {
        setDate(selectDate)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHomeCalendarBinding.bind(view)
        binding.calendarView.setOnDateChangeListener { _, year, month, day ->
            val c = Calendar.getInstance()
            // clear() drops the current time of day, so the chosen day is set at midnight. For
            // example, month 0 and day 5 give the fifth of January at 00:00:00, since Calendar's
            // month is zero-based.
            c.clear()
            c.set(year, month, day)
            setDate(c.time)
        }
        // Tapping the title picks a day, which the calendar then shows.
        binding.titleBar.detailTitle.setOnClickListener {
            chooseTime { setDate(it) }
        }
        binding.closeCalendarAppView.setOnClickListener {
            // Hides the app view for the life of this view; nothing in this class shows it again.
            binding.calendarAppView.visibility = View.GONE
        }
        onSingleClick(binding.layoutLunar.llCalendarToFortune) { toYellowCalendar(it) }
        onSingleClick(binding.tvCesuan) { toYellowCalendar(it) }
    }

    fun setDate(date: Date) {
        selectDate = date
        binding.titleBar.detailTitle.text = DateTimeUtil.format(date, "yyyy年M月")
        binding.calendarView.date = date.time
        val lunar = Lunar.fromDate(date)
        binding.tvLunarDate.text = "农历" + lunar.monthInChinese + "月" + lunar.dayInChinese
        binding.tvYiContent.text = lunar.dayYiStr
        binding.tvJiContent.text = lunar.dayJiStr
        showLunarCard(binding.layoutLunar, date)
    }

    private fun toYellowCalendar(view: View) {
        val bundle = Bundle()
        // hideTab and selectDate are the argument keys handed to yellowCalendarFragment, with the
        // date as epoch milliseconds.
        bundle.putBoolean("hideTab", true)
        bundle.putLong("selectDate", selectDate.time)
        navigate(view, R.id.homeCalendarFragment, R.id.yellowCalendarFragment, bundle)
    }
}
