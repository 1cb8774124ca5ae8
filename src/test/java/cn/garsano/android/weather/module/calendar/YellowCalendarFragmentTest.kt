/*
 * Checks the almanac screen, YellowCalendarFragment, reached two ways: from the calendar tab's
 * card after picking a day, and from the home calendar card of a started MainApp. The first path
 * picks 2024-02-10, opens the almanac, then steps one day forward and two days back, which crosses
 * into the previous lunar year. Before each test the time zone is set to Asia/Shanghai, and the
 * saved zone is restored after.
 */
package cn.garsano.android.weather.module.calendar

import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.weatherDetail.DetailFixture
import cn.garsano.android.weather.tap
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
class YellowCalendarFragmentTest {
    /**
     * Captured before chinaTime runs, so restoreTime sets back the zone the JVM started with.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun chinaTime() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    @After
    fun restoreTime() = TimeZone.setDefault(zone)

    /** The calendar tab's card opens the almanac of its day; next and previous step one day. */
    @Test
    fun almanacOfTheCardsDayStepsOneDayEachWay() {
        val host = CalendarHost()
        host.pickDate(2024, 2, 10)
        // The click navigates inside the same host, so host.destination and host.text now read the
        // almanac screen.
        host.click(R.id.llCalendarToFortune)

        assertEquals(R.id.yellowCalendarFragment, host.destination)
        assertEquals("2024-02-10", host.text(R.id.detail_title))
        assertEquals("农历正月初一", host.text(R.id.tvFortuneLunarDate))
        assertEquals("甲辰龙年", host.text(R.id.tvFortuneTgdzYear))
        assertEquals("丙寅月", host.text(R.id.tvFortuneTgdzMonth))
        assertEquals("甲辰日", host.text(R.id.tvFortuneTgdzDay))
        val lunar = Lunar.fromDate(day(2024, 2, 10))
        // The almanac joins yi/ji with four spaces, where the calendar tab uses one.
        assertEquals(lunar.dayYi.joinToString("    "), host.text(R.id.tvYiContent))
        assertEquals(lunar.dayJi.joinToString("    "), host.text(R.id.tvJiContent))

        host.click(R.id.ivFortuneNextDay)
        assertEquals("2024-02-11", host.text(R.id.detail_title))
        assertEquals("农历正月初二", host.text(R.id.tvFortuneLunarDate))
        assertEquals("乙巳日", host.text(R.id.tvFortuneTgdzDay))

        // Two steps back from the 11th land on the 9th, the last day of the lunar year. That is
        // why the year stems change to 癸卯 as well as the day.
        host.click(R.id.ivFortuneLastDay)
        host.click(R.id.ivFortuneLastDay)
        assertEquals("2024-02-09", host.text(R.id.detail_title))
        assertEquals("农历腊月三十", host.text(R.id.tvFortuneLunarDate))
        assertEquals("癸卯兔年", host.text(R.id.tvFortuneTgdzYear))
        assertEquals("癸卯日", host.text(R.id.tvFortuneTgdzDay))
        host.close()
    }

    /** Opened from the home calendar card (hideTab only, no selectDate) the almanac shows today. */
    @Test
    @Config(application = MainApp::class, qualifiers = "w360dp-h1600dp-xhdpi")
    fun withoutSelectDateShowsToday() {
        // The method's @Config replaces the class's application with MainApp and sets a tall xhdpi
        // screen. DetailFixture starts the main screen on it, and the almanac is reached from the
        // home card.
        val main = DetailFixture.startMain()
        tap(DetailFixture.onHome(main.get(), R.id.layoutCalendar))
        val almanac = DetailFixture.current(main.get()) as YellowCalendarFragment
        // Today is formatted as yyyy-MM-dd in the Shanghai zone set by chinaTime, matching the
        // almanac's title format.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()),
            almanac.requireView().findViewById<TextView>(R.id.detail_title).text.toString())
        DetailFixture.close(main)
    }

    /**
     * month is 1-based and shifted to Calendar's 0-based month. clear() drops the time of day,
     * giving local midnight.
     */
    private fun day(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.time
}
