/*
 * Drives MainActivity in Robolectric to the about screen through the more button and tests two of
 * its actions against StandInServer: the fine-location switch, which changes the weather request
 * the main view model sends, and the update check, which reports no version for an older build and
 * downloads and opens a newer APK. setUp records privacy consent, waits for the app view model's
 * city list and adds Shanghai before each test. Since loading is asynchronous, idleUntil keeps
 * advancing the main looper and sleeping until its condition holds or 15 seconds pass.
 */
package cn.garsano.android.weather.module.about

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.update.UpdateUtil
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.main.viewModel.MainViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration

/** The settings behind home's "more" button; the update check and download. */
@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {
    /**
     * Added in setUp, so the main screen has a selected city to show.
     */
    private val shanghai = SelectedCity(isLocation = false, adCode = "310101", province = "上海市", city = "上海市",
        district = "黄浦区", lng = "121.490317", lat = "31.222771", address = "黄浦区")

    @Before
    fun setUp() {
        MmkvUtil.privacyChecked()
        // The stored city list must have loaded before a city is added to it.
        idleUntil { appViewModel.mSelectedCities.value != null }
        appViewModel.addSelectedCity(shanghai)
    }

    /**
     * Set by openAbout so close can tear down the activity; it stays null in a test that never
     * opens it.
     */
    private var main: ActivityController<MainActivity>? = null

    /** Closes the main screen, so it leaves the event bus before the next test. */
    @After
    fun close() {
        main?.pause()?.stop()?.destroy()
    }

    @Test
    fun fineLocationSwitchesTheSourceOfTheNextWeatherLoad() {
        val main = openAbout()
        val fine = main.findViewById<Switch>(R.id.switchFineLocation)
        val weather = ViewModelProvider(main)[MainViewModel::class.java]
        // Loads weather for a coordinate pair and returns the one recorded request path that
        // contains both values; single fails if two requests match.
        fun requestFor(lng: String, lat: String): String {
            weather.loadWeatherMixed(lng, lat)
            // The request does not finish synchronously, so the server's log is polled until it
            // shows up.
            idleUntil { StandInServer.start().requests().any { lng in it && lat in it } }
            return StandInServer.start().requests().single { lng in it && lat in it }
        }

        // The first click turns fine location on, and the stored flag must follow.
        fine.performClick()
        assertTrue(MmkvUtil.getUseFineLocationStatus())
        // With fine location on, the coordinates go into the path after v2.5 and one segment
        // matched by [^/]+, followed by weather.json and a query.
        assertTrue(requestFor("120.155070", "30.274084").matches(Regex("/v2\\.5/[^/]+/120\\.155070,30\\.274084/weather\\.json\\?.*")))

        // Clicking again turns it off, and the request goes to the fifteen-day API with the
        // coordinates as query parameters.
        fine.performClick()
        assertEquals("/api/weather/fifteen?lng=118.796877&lat=32.060255", requestFor("118.796877", "32.060255"))
    }

    @Test
    fun checkUpdateSaysNoVersionForAnOlderOneAndDownloadsANewerOne() {
        val server = StandInServer.start()
        // A 1.8.0 release on the vivo channel is older than the app, so the check must show the
        // no_version toast.
        server.addVersion("vivo", "1.8.0", "1", "旧版本", byteArrayOf(1))
        val main = openAbout()

        click(main.findViewById(R.id.tvCheckUpdate))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.no_version), ShadowToast.getTextOfLatestToast())

        // The test compares only these bytes with the downloaded file.
        val apk = byteArrayOf(0x50, 0x4b, 3, 4, 9, 9)
        server.addVersion("vivo", "1.9.0", "1", "新版本", apk)
        click(main.findViewById(R.id.tvCheckUpdate))
        // The dialog counts as ready once its ok button exists.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.update_id_ok) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("V 1.9.0", dialog.findViewById<TextView>(R.id.update_version_num).text.toString())

        // Storage permissions are granted first, so pressing ok goes straight to the download.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dialog.findViewById<View>(R.id.update_id_ok).performClick()
        // The download ends by starting an install activity, so the test waits until one is
        // queued.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // makeFile gives the file the download was written to, so reading it shows the bytes
        // arrived unchanged.
        assertArrayEquals(apk, UpdateUtil.makeFile(main).readBytes())
    }

    private fun openAbout(): MainActivity {
        // The controller is kept in main so close can destroy the activity after the test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.main = it }.get()
        // The NavHostFragment in R.id.fragment owns the controller whose current destination is
        // checked below.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).navController
        click(main.findViewById(R.id.ivMore))
        // The switch exists only once the about screen's view is built.
        idleUntil { main.findViewById<View>(R.id.switchFineLocation) != null }
        assertEquals(R.id.aboutFragment, nav.currentDestination?.id)
        return main
    }

    /** A second after the last click: the single-click guard drops quicker ones. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun idleUntil(cond: () -> Boolean) {
        // The deadline keeps a condition that never holds from hanging the test; the loop ends
        // quietly and the following assertion reports it.
        val end = System.currentTimeMillis() + 15_000
        while (!cond() && System.currentTimeMillis() < end) {
            // Moves the main looper's clock on by 50 ms and runs what is due, then sleeps so work
            // on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
