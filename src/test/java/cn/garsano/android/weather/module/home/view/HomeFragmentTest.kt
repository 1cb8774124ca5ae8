/*
 * Starts MainActivity with two selected cities. It checks that the home pager holds one page per
 * city plus the add-city page, and that each page shows the realtime temperature StandInServer
 * serves for that city. Expected values come from calling WeatherService directly on
 * StandInServer's base URL, using Retrofit and Gson. setUp fixes the zone, calls
 * MmkvUtil.privacyChecked and waits for the saved cities to load before the test adds its own.
 * idleUntil mixes simulated looper time with real sleeps. The test ends by destroying the activity
 * and checking that the home page is no longer on EventBus.
 */
package cn.garsano.android.weather.module.home.view

import android.os.Looper
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.network.WeatherService
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import java.time.Duration
import java.util.TimeZone
import kotlin.math.roundToInt

/** The home page pages the selected cities, each with its weather from the (stand-in) server. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Captured when the instance is built, before setUp changes it, so tearDown restores the JVM's
     * own zone.
     */
    private val zone = TimeZone.getDefault()
    private val shanghai = SelectedCity(isLocation = false, adCode = "310101", province = "上海市", city = "上海市",
        district = "黄浦区", lng = "121.490317", lat = "31.222771", address = "黄浦区")
    private val urumqi = SelectedCity(isLocation = false, adCode = "650102", province = "新疆维吾尔自治区",
        city = "乌鲁木齐市", district = "天山区", lng = "87.617733", lat = "43.792818", address = "天山区")

    @Before
    fun setUp() {
        // a device in China, as the server's hourly data assumes
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        MmkvUtil.privacyChecked()
        // Waits up to 15 s for the saved list. The test adds its cities only after this.
        idleUntil { appViewModel.mSelectedCities.value != null }
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    @Test
    fun showsOneCityPageWithItsCurrentTemperaturePerSelectedCity() {
        val cities = listOf(shanghai, urumqi)
        // the server's temperature follows its clock: a page shows it as read at the start or at the end
        val atStart = cities.map { serverTemperature(it) }
        cities.forEach { appViewModel.addSelectedCity(it) }
        // The condition is always false, so this just runs the loop for 500 ms to let the
        // additions complete.
        idleUntil(500) { false }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = (main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val pager = home.requireView().findViewById<CustomerViewPager2>(R.id.home_viewpager)
        // the two cities, then the add-city page
        assertEquals(3, pager.adapter!!.itemCount)

        // Local helper giving the city pages' temperature texts in position order, with null for a
        // page whose view does not exist yet.
        fun shown() = home.childFragmentManager.fragments.filterIsInstance<CityDetailFragment>()
            .sortedBy { it.requireArguments().getInt("position") }
            .map { it.view?.findViewById<TextView>(R.id.home_item_top_realtime_temp)?.text?.toString() }
        // the current page first; a page loads its weather when it is shown
        for (page in listOf(pager.currentItem, 1 - pager.currentItem)) {
            pager.setCurrentItem(page)
            // For example, if the server gave 12 at the start and 13 now for this page, either
            // "12" or "13" passes.
            fun served() = setOf(atStart[page], serverTemperature(cities[page]))
            // Gives up after 15 s without failing; the assertTrue below reports the miss.
            idleUntil { shown()[page] in served() }
            assertTrue(shown()[page] in served())
            // The shared place name above the pager follows the page that is current.
            assertEquals(cities[page].address, home.requireView().findViewById<TextView>(R.id.tvPlaceName).text.toString())
        }
        // the home page leaves the app's event bus with its view
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(home))
    }

    /**
     * Builds a fresh Retrofit client on StandInServer.start()'s base URL and blocks on the suspend
     * call. The realtime temperature is rounded to a whole number, so 12.6 becomes "13", to
     * compare with the page's text.
     */
    private fun serverTemperature(city: SelectedCity): String = runBlocking {
        Retrofit.Builder().baseUrl(StandInServer.start().baseUrl()).addConverterFactory(GsonConverterFactory.create())
            .build().create(WeatherService::class.java).getWeatherMixed(city.lng, city.lat)
    }.data.realtime.temperature.roundToInt().toString()

    /**
     * Each pass runs 50 ms of simulated main-looper time, then sleeps 20 ms of real time. It
     * returns when cond holds or the timeout passes, and never fails by itself.
     */
    private fun idleUntil(timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
