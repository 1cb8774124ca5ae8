/*
 * Starts the main screen on DetailFixture's cached city and taps today's half of the home page to
 * open the 15-day page. Its expected texts come from the fixture's numbers: day i has min 10+i and
 * max 20+i, and 72 hours are cached from today's 00:00. Each day is picked by clicking its grid
 * cell, and the page is idled until the selection shows before the detail views are checked.
 */
package cn.garsano.android.weather.module.weatherDetail.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.widget.Hour24ItemView
import cn.garsano.android.weather.module.weatherDetail.DetailFixture
import cn.garsano.android.weather.module.weatherDetail.DetailFixture.idleUntil
import cn.garsano.android.weather.tap
import cn.nlf.calendar.Lunar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Today's half of the home page opens the 15-day page on the first 15 cached days; a picked day
 * shows its temperatures, its lunar date, and its 24 hours where the cache has them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class DailyDetailNewFragmentTest {

    @Test
    fun gridShowsTheCachedDaysAndPickingADayShowsItsDetail() {
        val main = DetailFixture.startMain()
        tap(DetailFixture.onHome(main.get(), R.id.clickAreaToday))
        // A childCount of 15 means every cell is bound as a child of the grid, and the getChildAt
        // calls below rely on that.
        idleUntil("the 15-day grid is laid out") {
            (DetailFixture.current(main.get()) as? DailyDetailNewFragment)?.view
                ?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 15
        }
        val page = DetailFixture.current(main.get())!!.requireView()
        val grid = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The fixture caches 16 days, but the grid holds 15.
        assertEquals(15, grid.adapter!!.itemCount)
        // The day names follow the Android clock that startMain set to real time.
        assertEquals("今天", grid.getChildAt(0).findViewById<TextView>(R.id.tv_date).text)
        assertEquals("明天", grid.getChildAt(1).findViewById<TextView>(R.id.tv_date).text)
        // Before any pick the first day is shown, with min 10 and max 20.
        assertEquals("10~20℃", page.findViewById<TextView>(R.id.tv_wendu).text.toString())

        grid.getChildAt(1).performClick()
        idleUntil("day 2 is selected") { grid.getChildAt(1).isSelected }
        // Day index 1 gives 10+1 and 20+1.
        assertEquals("11~21℃", page.findViewById<TextView>(R.id.tv_wendu).text.toString())
        // The expected lunar date is computed by the same calendar library for tomorrow's
        // midnight, so it holds on any run date.
        val lunar = Lunar(DetailFixture.dayStart(1))
        assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", page.findViewById<TextView>(R.id.tvCalendarDate).text)
        val hours = page.findViewById<LinearLayout>(R.id.ll_hour24_layout)
        // Day index 1 covers cached hours 24 to 47, which are tomorrow's 00:00 to 23:00.
        assertEquals(24, hours.childCount)
        assertEquals("00:00", hours.getChildAt(0).findViewById<TextView>(R.id.item_hours_time).text)
        assertEquals("23:00", hours.getChildAt(23).findViewById<TextView>(R.id.item_hours_time).text)
        val hour24 = page.findViewById<Hour24ItemView>(R.id.days_15_detail_hour24view)
        // The second hourly view is fed the same 24 hours.
        assertEquals(24, hour24.findViewById<RecyclerView>(R.id.item_home_hour24_recyclerview).adapter!!.itemCount)

        // The cache holds 72 hours, so day 4 has none: its hourly sections are hidden.
        grid.getChildAt(3).performClick()
        // The test also waits for day 2 to lose its selection, so only one cell is selected at a
        // time.
        idleUntil("day 4 is selected") { grid.getChildAt(3).isSelected && !grid.getChildAt(1).isSelected }
        // Day index 3 gives 13~23, and its hours would start at hour 72, past the cache.
        assertEquals("13~23℃", page.findViewById<TextView>(R.id.tv_wendu).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_twenty_four).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.rooView).visibility)
        // The fixture gives every day sunrise 06:00 and sunset 18:30.
        assertEquals("06:00/18:30", page.findViewById<TextView>(R.id.tv_s4).text.toString())
        // Closing waits out delayed main-thread work before the activity is destroyed.
        DetailFixture.close(main)
    }
}
