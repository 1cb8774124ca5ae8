/*
 * Drives the calendar tab through CalendarHost under Robolectric. It checks the tab's title, lunar
 * date, yi/ji lists and solar-term row against what the Lunar library computes for the same day.
 * Before each test the default time zone is set to Asia/Shanghai, and the saved zone is put back
 * after, so Date(), Calendar and Lunar.fromDate here all work in the same zone. Each test opens a
 * fresh host, acts on it with pickDate, reads views by id and closes the host at the end.
 */
package cn.garsano.android.weather.module.calendar

import android.widget.CalendarView
import android.view.View
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import cn.nlf.calendar.Lunar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeCalendarFragmentTest {
    /**
     * Captured when the test instance is built, before chinaTime runs, so restoreTime puts back
     * the JVM's own zone rather than Shanghai.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Runs before each test. SimpleDateFormat, Calendar.getInstance and Lunar.fromDate below all
     * read the default zone, so fixing it keeps the expected day the same as the day the tab is
     * checked against.
     */
    @Before
    fun chinaTime() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    @After
    fun restoreTime() = TimeZone.setDefault(zone)

    /** The calendar tab opens on today: its month, lunar date and yi/ji from the lunar library. */
    @Test
    fun opensOnTodaysLunarDateAndYiJi() {
        val tab = CalendarHost()
        // Today is looked up once in the library. The tab is expected to show its month and day in
        // Chinese after the 农历 prefix, and yi/ji joined by single spaces.
        val today = Lunar.fromDate(Date())
        assertEquals(SimpleDateFormat("yyyy年M月").format(Date()), tab.text(R.id.detail_title))
        assertEquals("农历${today.monthInChinese}月${today.dayInChinese}", tab.text(R.id.tvLunarDate))
        assertEquals(today.dayYi.joinToString(" "), tab.text(R.id.tvYiContent))
        assertEquals(today.dayJi.joinToString(" "), tab.text(R.id.tvJiContent))
        // tv_yi_one holds only the first yi item. Indexing [0] means a day with an empty yi list
        // would throw here.
        assertEquals(today.dayYi[0], tab.text(R.id.tv_yi_one))
        tab.close()
    }

    /** A day picked from the title moves the month calendar there and shows that day's lunar card. */
    @Test
    fun pickedDayShowsItsMonthAndLunarCard() {
        val tab = CalendarHost()
        // The month is 1-based here: pickDate(2024, 2, 10) must land on Calendar.FEBRUARY, as the
        // CalendarView check below shows.
        tab.pickDate(2024, 2, 10)

        assertEquals("2024年2月", tab.text(R.id.detail_title))
        // CalendarView.date is epoch millis. Read back through a default-zone Calendar, it must
        // give year 2024, FEBRUARY and day 10.
        val shown = Calendar.getInstance().apply { timeInMillis = tab.view<CalendarView>(R.id.calendarView).date }
        assertEquals(listOf(2024, Calendar.FEBRUARY, 10), listOf(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)))
        // 2024-02-10 is the first day of the lunar year and a Saturday, so the card's lunar date,
        // year, stems and weekday are fixed strings.
        assertEquals("农历正月初一", tab.text(R.id.tvLunarDate))
        assertEquals("甲辰龙年", tab.text(R.id.tv_calendar_lunar_year))
        assertEquals("丙寅月 甲辰日", tab.text(R.id.tv_calendar_lunar_yue))
        assertEquals("星期六", tab.text(R.id.tv_calendar_lunar_week))
        // clear() zeroes every field before set, so the lookup is for local midnight of that day.
        val lunar = Lunar.fromDate(Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 10) }.time)
        assertEquals(lunar.dayYi.joinToString(" "), tab.text(R.id.tvYiContent))
        assertEquals(lunar.dayJi.joinToString(" "), tab.text(R.id.tvJiContent))
        tab.close()
    }

    /** A solar-term day shows its term on the card; other days hide the row. */
    @Test
    fun solarTermRowOnlyOnTermDays() {
        val tab = CalendarHost()
        // 2024-02-04 is a solar-term day and the 5th is not. Picking the 5th on the same tab
        // checks that the row is hidden again, not only that it is hidden at start.
        tab.pickDate(2024, 2, 4)
        assertEquals("立春", tab.text(R.id.tv_solar_term))
        assertEquals(View.VISIBLE, tab.view<View>(R.id.ll_solar_term).visibility)
        tab.pickDate(2024, 2, 5)
        assertEquals(View.GONE, tab.view<View>(R.id.ll_solar_term).visibility)
        tab.close()
    }
}
