/*
 * Fetches the weather for the given coordinates straight from the server, then opens the calendar
 * variant's weather tab and checks that it shows the same weather for 上海市. The expected texts are
 * derived from that response, not fixed, so the test does not depend on what the server answers.
 */
package cn.landarix.lunar.app.fragment

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.network.WeatherService
import cn.garsano.android.weather.module.weatherDetail.DetailFixture.idleUntil
import cn.landarix.lunar.app.activity.CalendarMainAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import kotlin.math.roundToInt

/** The calendar variant's weather tab loads its default city (上海市) from the server. */
@RunWith(RobolectricTestRunner::class)
class WeatherFragmentTest {

    @Test
    fun weatherTabShowsTheDefaultCitysWeather() {
        // As in DetailFixture.startMain, the Android clock is set to real time, so that days are
        // named by today's date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // getWeatherMixed is called inside runBlocking, so the test thread waits for the answer
        // before the activity starts.
        val weather = runBlocking {
            Retrofit.Builder().baseUrl(StandInServer.start().baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .build().create(WeatherService::class.java).getWeatherMixed("121.4767528", "31.224348955")
        }.data
        // The range rounds each bound to the nearest integer; for example, a min of 9.6 and a max
        // of 18.4 give "10~18℃".
        val range = { i: Int -> "${weather.daily.temperature[i].min.roundToInt()}~${weather.daily.temperature[i].max.roundToInt()}℃" }

        val main = Robolectric.buildActivity(CalendarMainAct::class.java).setup().get()
        main.findViewById<View>(R.id.tvMainWeather).performClick()
        fun text(id: Int) = main.findViewById<RecyclerView>(R.id.recycler_view)?.findViewById<TextView>(id)?.text?.toString()
        // Tomorrow's range is the last of the two temperature texts to wait for, and all the views
        // checked below are looked up inside the tab's list.
        idleUntil("the tab shows two days") { text(R.id.tvTempTomorrow) == range(1) }

        assertEquals("上海市", main.findViewById<TextView>(R.id.tvWeatherCity).text)
        assertEquals(weather.realtime.temperature.roundToInt().toString(), text(R.id.home_item_top_realtime_temp))
        assertEquals(range(0), text(R.id.tvTempToday))
        assertEquals(range(1), text(R.id.tvTempTomorrow))
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The life index sits at list position 1, so it is scrolled in and bound before its texts
        // are read.
        list.scrollToPosition(1)
        idleUntil("the life index is laid out") { text(R.id.tvCarIdx) != null }
        assertEquals("生活指数", list.layoutManager!!.findViewByPosition(1)!!.findViewById<TextView>(R.id.tvTitle).text)
        // The car-washing text is the first day's description from the response.
        assertEquals(weather.daily.life_index.carWashing[0].desc, text(R.id.tvCarIdx))
    }
}
