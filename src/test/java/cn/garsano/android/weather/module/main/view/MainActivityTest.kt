/*
 * Starts the real MainActivity under Robolectric and checks tab navigation and the start-up
 * location flow. Each test begins with consent given and no cached location. It first waits for
 * MainApp to publish its saved cities, so that cities the test adds are not replaced. Positions
 * for the locator are given through amap.location.* system properties, which the After hook clears
 * so one test's position does not reach the next. Much of the work runs off the main thread, so
 * idleUntil advances the looper in steps until a condition holds or 15 seconds pass.
 */
package cn.garsano.android.weather.module.main.view

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.util.LocationUtil
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.app.MainApp
import com.amap.api.location.AMapLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main shell's tabs, and the located city. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * A fixed, non-located city, so home has a page to show.
     */
    private val shanghai = SelectedCity(isLocation = false, adCode = "310101", province = "上海市", city = "上海市",
        district = "黄浦区", lng = "121.490317", lat = "31.222771", address = "黄浦区")

    @Before
    fun consented() {
        MmkvUtil.privacyChecked()
        // Resets the static location so each test starts with none cached.
        LocationUtil.LOCATION = null
        // MainApp loads the saved cities at start; wait for that before changing them
        idleUntil { appViewModel.mSelectedCities.value != null }
    }

    @After
    fun noPosition() {
        listOf("lat", "lng", "adcode", "province", "city", "district").forEach { System.clearProperty("amap.location.$it") }
    }

    @Test
    fun tabsSwitchTheDestinationAndTheBarHidesOffThem() {
        appViewModel.addSelectedCity(shanghai)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host's controller is the one whose destinations the tabs change.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        val bar = main.findViewById<View>(R.id.tabGroup)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)

        main.findViewById<RadioButton>(R.id.tabAir).performClick()
        idleUntil { nav.currentDestination?.id == R.id.aqiDetailFragment }
        assertEquals(R.id.aqiDetailFragment, nav.currentDestination?.id)
        // The bar stays visible on a tab destination.
        assertEquals(View.VISIBLE, bar.visibility)

        // 工具 has no direct action to 空气: that tab goes through home and stays open
        main.findViewById<RadioButton>(R.id.tabTools).performClick()
        idleUntil { nav.currentDestination?.id == R.id.toolsTabFragment }
        main.findViewById<RadioButton>(R.id.tabAir).performClick()
        // A plain idle is enough here: the assertion checks that the air tab ended up open and
        // checked after the route through home.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.aqiDetailFragment, nav.currentDestination?.id)
        assertTrue(main.findViewById<RadioButton>(R.id.tabAir).isChecked)

        main.findViewById<RadioButton>(R.id.tabWeather).performClick()
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertTrue(main.findViewById<RadioButton>(R.id.tabWeather).isChecked)

        // the home title opens the city manager, which is no tab destination (a second later: single-click guard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.tvPlaceName).performClick()
        idleUntil { nav.currentDestination?.id == R.id.choosePlaceFragment }
        assertEquals(R.id.choosePlaceFragment, nav.currentDestination?.id)
        // The bar is hidden on a destination that is not a tab.
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun locatingPutsTheLocationCityFirst() {
        System.setProperty("amap.location.lat", "39.928359")
        System.setProperty("amap.location.lng", "116.416334")
        System.setProperty("amap.location.adcode", "110101")
        System.setProperty("amap.location.province", "北京市")
        System.setProperty("amap.location.city", "北京市")
        System.setProperty("amap.location.district", "东城区")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Records that location permission was given, which together with the granted permissions
        // lets start-up locate.
        MmkvUtil.setLocationPms(true)
        appViewModel.addSelectedCity(shanghai)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the located city has joined the one added above.
        idleUntil { appViewModel.mSelectedCities.value!!.size == 2 }

        val cities = appViewModel.mSelectedCities.value!!
        assertTrue(cities[0].isLocation)
        assertEquals("110101", cities[0].adCode)
        assertEquals("东城区", cities[0].district)
        // The city added earlier keeps its data and moves to second place.
        assertEquals(shanghai, cities[1])
    }

    @Test
    fun locateFailureWithNoCityShowsTheAlert() {
        // location was granted once but is no longer: the locator fails at once
        MmkvUtil.setLocationPms(true)

        // No permissions are granted and no city is added before start.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // single() fails unless exactly one AlertDialog was shown.
        val alert = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
        assertEquals("定位失败", shadowOf(alert).title)
    }

    @Test
    fun locatingWithNoPositionFoundReportsAFailure() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // no fix from AMap nor from the device's own provider: the caller hears of the failure
        var failed = false
        // Asks the locator directly after start; locationFail sets the flag from whichever thread
        // reports it.
        MainApp.instance.locationUtil.startOrGetCacheLocation(object : LocationUtil.OnGetLocation {
            override fun getLocation(extras: AMapLocation) {}
            override fun locationFail() { failed = true }
        })
        idleUntil { failed }
        assertTrue(failed)
    }

    /**
     * Advancing the looper and also sleeping real time lets background threads post back between
     * checks.
     */
    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        // On timeout the loop simply ends, so the assertion that follows reports the failure.
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
