/*
 * Exercises the add-city screen inside the fully started MainActivity, with the app's HTTP calls
 * sent to StandInServer. The BeforeClass hook points the app's base URLs at the server once,
 * before any test starts the app. Each test takes its own server reference, and the After hook
 * restores CityDbGeocoder so a test's custom geocoder does not reach the next. Every test follows
 * the same order: wait for saved cities and add its own, start the app, open add-city from home's
 * last page, act on a list, then wait to return home with the city's weather.
 */
package cn.garsano.android.weather.module.searchplace.view

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.home.view.AddCityPageFragment
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.searchplace.adapter.City4LevelAdapter
import cn.garsano.android.weather.module.searchplace.adapter.CityWithParentAdapter
import cn.garsano.android.weather.tap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import server.CityDbGeocoder
import server.StandInServer

import java.util.concurrent.TimeUnit

/**
 * The add-city screen of the started app, opened from home through the app's nav graph: search,
 * the quick-add grid, the step-by-step lists, and the no-city start rule. The city data is the
 * shipped city database; weather and geocoding come from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AddCityFragmentTest {

    /**
     * Set in each test's Before hook; the tests and the After hook change its geocoder.
     */
    private lateinit var server: StandInServer
    /**
     * Set by startApp, and read by backHomeWithWeather to see where the app is.
     */
    private lateinit var controller: NavController

    companion object {
        /** Before the app reads its base URLs (once per class loader): they point at the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun pointAppAtServer() {
            StandInServer.start().pointAppHere()
        }
    }

    @Before
    fun startServer() {
        server = StandInServer.start()
    }

    @After
    fun defaultGeocoder() {
        // Restores the default geocoder, which answers from the city database.
        server.geocoder = CityDbGeocoder()
    }

    /**
     * province and city are left empty; chosenCodes compares against the adCode 310100.
     */
    private val shanghai = SelectedCity(isLocation = false, adCode = "310100", province = "", city = "",
        lng = "121.490317", lat = "31.222771", address = "上海市")

    /** MainApp loads the saved cities as it starts; a test's own cities go in after that. */
    private fun startedWith(vararg cities: SelectedCity) {
        // Called with no cities, this only waits, which the no-city test relies on.
        waitUntil("saved cities") { appViewModel.mSelectedCities.value != null }
        cities.forEach { appViewModel.addSelectedCity(it) }
    }

    /** Starts the app; home shows the chosen cities' pages, or the add-city screen with none. */
    private fun startApp(): FragmentActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host's controller; its current destination shows whether add-city or home is
        // open.
        controller = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        idle()
        return activity
    }

    /** Pages home's pager to its last page and taps its add-city row, as a user does. */
    private fun openAddCity(): FragmentActivity {
        val activity = startApp()
        val home = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        val pager = home.requireView().findViewById<CustomerViewPager2>(R.id.home_viewpager)
        // The last page is the add-city page, reached without animation.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        idle()
        // single() fails unless exactly one add-city page is attached.
        val page = home.childFragmentManager.fragments.filterIsInstance<AddCityPageFragment>().single()
        tap(page.requireView().findViewById(R.id.layoutAddCity))
        idle()
        return activity
    }

    /**
     * One second of looper time per call, enough for click guards and short posted delays.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /** Room runs on IO threads: lets the main looper run until [done]. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The condition is checked after each idle and only then against the deadline, so a
            // condition met on the final pass still counts.
            idle()
            if (done()) return
            // On timeout, check throws an IllegalStateException naming what was awaited.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Real sleep gives the IO threads time to finish and post back.
            Thread.sleep(20)
        }
    }

    /** The row whose [textId] view reads [text], scrolled into view. */
    private fun row(list: RecyclerView, textId: Int, text: String): View {
        for (position in 0 until list.adapter!!.itemCount) {
            // RecyclerView binds only visible rows, so each position is scrolled into view before
            // its holder is read.
            list.scrollToPosition(position)
            idle()
            // A position that still has no holder is skipped rather than failing.
            val view = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (view.findViewById<TextView>(textId)?.text?.toString() == text) return view
        }
        // Reached only when no row in the whole list shows the text.
        throw AssertionError("no row \"$text\"")
    }

    /** The added city's weather has loaded and the screen has gone back home. */
    private fun backHomeWithWeather(city: () -> SelectedCity) {
        waitUntil("home") { controller.currentDestination!!.id == R.id.homeFragment }
        // The temperature text ends in ℃ once the weather response has been applied to that city.
        waitUntil("weather of the added city") { city().temperature!!.endsWith("℃") }
    }

    /**
     * The chosen cities' area codes, in list order.
     */
    private fun chosenCodes() = appViewModel.mSelectedCities.value!!.map { it.adCode }

    @Test
    fun searchFindsCitiesByNameAndPinyinAndGeocodesOneWithoutCoordinates() {
        // 襄都区 has no coordinates in the city table: the app asks the geocoder, by name within its
        // parent city (邢台市, 130500).
        server.geocoder = StandInServer.Geocoder { address, city ->
            if (address != "襄都区" || city != "130500") emptyList()
            else listOf(mapOf("formatted_address" to "河北省邢台市襄都区", "province" to "河北省", "city" to "邢台市",
                "district" to "襄都区", "adcode" to "130502", "location" to "114.507,37.071"))
        }
        startedWith(shanghai)
        val activity = openAddCity()
        val input = activity.findViewById<EditText>(R.id.etSearchContent)
        val results = activity.findViewById<RecyclerView>(R.id.searchRecycler)
        val adapter = results.adapter as CityWithParentAdapter
        // Matches on the adapter's items by area code, independent of how the rows are drawn.
        fun found(code: Int) = (0 until adapter.itemCount).any { adapter.getItem(it).areaCode == code }

        input.setText("北京")
        waitUntil("北京") { found(110100) }
        // The search results panel shows once there is input.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlSearch).visibility)
        row(results, R.id.placeName, "北京市")
        // A search for 北京 lists both a plain row and one with its parent; row() fails if either is
        // missing.
        row(results, R.id.placeName, "北京市 · 北京市")

        // Pinyin initials find 海淀区 (110108).
        input.setText("hdq")
        waitUntil("hdq") { found(110108) }
        row(results, R.id.placeName, "海淀区 · 北京市 · 北京市")

        input.setText("襄都")
        waitUntil("襄都") { found(130502) }
        row(results, R.id.placeName, "襄都区 · 邢台市 · 河北省").performClick()
        // The city is added only after the geocoder has answered, so the wait is for the list to
        // grow to two.
        waitUntil("geocoded city") { chosenCodes().size == 2 }

        val added = appViewModel.mSelectedCities.value!![1]
        assertEquals(listOf("310100", "130502"), chosenCodes())
        assertEquals(listOf("河北省", "邢台市", "襄都区", "河北省邢台市襄都区"),
            listOf(added.province, added.city, added.district, added.address))
        assertEquals("114.507" to "37.071", added.lng to added.lat)
        // The newly added second city becomes the current page.
        assertEquals(1, appViewModel.mCurrentPlace.value)
        backHomeWithWeather { appViewModel.mSelectedCities.value!![1] }
    }

    @Test
    fun quickAddShowsTheHotCitiesAndAddsOne() {
        startedWith(shanghai)
        val activity = openAddCity()
        val grid = activity.findViewById<RecyclerView>(R.id.quickAddRecycler)
        // The grid fills asynchronously; position 0 is its title row.
        waitUntil("hot cities") { grid.adapter!!.itemCount > 0 }

        assertEquals("热门城市", grid.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tv_recommend_city_title).text.toString())
        // Already chosen: shown selected, and a tap adds nothing.
        val chosen = row(grid, R.id.tv_area_name, "上海市")
        assertTrue(chosen.isSelected)
        chosen.performClick()
        idle()
        assertEquals(listOf("310100"), chosenCodes())

        val guangzhou = row(grid, R.id.tv_area_name, "广州市")
        assertFalse(guangzhou.isSelected)
        guangzhou.performClick()
        idle()
        // A city not yet chosen is appended after the existing one.
        assertEquals(listOf("310100", "440100"), chosenCodes())
        assertEquals("广州市", appViewModel.mSelectedCities.value!![1].address)
        backHomeWithWeather { appViewModel.mSelectedCities.value!![1] }
    }

    @Test
    fun stepByStepListsChildrenByParentAndAddsADistrict() {
        startedWith(shanghai)
        val activity = openAddCity()
        // The add-city pager's second page holds the step-by-step list.
        activity.findViewById<ViewPager>(R.id.addCityViewpager).currentItem = 1
        val list = activity.findViewById<RecyclerView>(R.id.place_recycle)
        val adapter = list.adapter as City4LevelAdapter
        // The first item's level shows the list's depth: 1 for cities and 2 for districts, as the
        // waits below expect.
        fun level() = adapter.getItem(0).level
        waitUntil("provinces") { adapter.itemCount > 0 }
        // The top level of the shipped database has 34 entries.
        assertEquals(34, adapter.itemCount)

        row(list, R.id.placeName, "河北省").performClick()
        waitUntil("cities of 河北省") { level() == 1 }
        // Every city listed has 河北省's code, 130000, as its parent.
        assertTrue((0 until adapter.itemCount).all { adapter.getItem(it).parentCode == 130000 })
        assertEquals("河北省", activity.findViewById<TextView>(R.id.tv_step_find_title).text.toString())

        row(list, R.id.placeName, "石家庄市").performClick()
        waitUntil("districts of 石家庄市") { level() == 2 }
        assertTrue((0 until adapter.itemCount).all { adapter.getItem(it).parentCode == 130100 })

        // Back climbs one level, to the cities of 河北省.
        activity.findViewById<View>(R.id.iv_step_find_back).performClick()
        idle()
        assertEquals(1, level())
        assertEquals("河北省", activity.findViewById<TextView>(R.id.tv_step_find_title).text.toString())

        row(list, R.id.placeName, "石家庄市").performClick()
        waitUntil("districts of 石家庄市") { level() == 2 }
        // Picks the first district with coordinates, so adding it needs no geocoding.
        val district = (0 until adapter.itemCount).map { adapter.getItem(it) }.first { it.hasGeo() }
        row(list, R.id.placeName, district.name).performClick()
        idle()
        assertEquals(listOf("310100", "${district.areaCode}"), chosenCodes())
        // The coordinates stored come from the district's database row.
        assertEquals(district.lng, appViewModel.mSelectedCities.value!![1].lng)
        backHomeWithWeather { appViewModel.mSelectedCities.value!![1] }
    }

    @Test
    fun withNoCityAnUnauditedVivoBuildAddsBeijing() {
        // Starts with no saved cities, so the app must supply one.
        startedWith()
        startApp()
        // With none saved, the app adds the city with code 100101 and address 北京 by itself.
        assertEquals(listOf("100101"), chosenCodes())
        assertEquals("北京", appViewModel.mSelectedCities.value!![0].address)
        backHomeWithWeather { appViewModel.mSelectedCities.value!![0] }
    }
}
