/*
 * Tests the manage-cities screen. Two cities are put into appViewModel, the app's main navigation
 * graph is hosted in a bare FragmentActivity, and the test navigates from home to the choose-place
 * destination. The home destination's class is swapped for a plain Fragment, so only the manage
 * screen does real work. openManage must run first in each test, since it sets the activity and
 * controller fields that the tests and helpers read. After each action, idle advances the main
 * looper so clicks, list updates and navigation complete.
 */
package cn.garsano.android.weather.module.chooseplace.view

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.eventViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.tap

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

/** The manage-cities screen of the started app, opened from home through the app's nav graph. */
@RunWith(RobolectricTestRunner::class)
class ChoosePlaceFragmentTest {

    /**
     * Neither city has isLocation set, so the list starts with the locate placeholder row.
     */
    private val haidian = SelectedCity(isLocation = false, adCode = "110108", province = "", city = "",
        lng = "116.310316", lat = "39.956074", address = "海淀区")
    private val shanghai = SelectedCity(isLocation = false, adCode = "310100", province = "", city = "",
        lng = "121.490317", lat = "31.222771", address = "上海市")

    /**
     * Set by openManage. Being lateinit, reading it before then throws.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var controller: NavController

    /** Two chosen cities, none located; home (a bare page here) opens the manage screen. */
    private fun openManage(): RecyclerView {
        // MainApp loads the saved cities as it starts; the test's cities go in after that.
        val end = System.currentTimeMillis() + 10_000
        // Gives up after ten seconds of wall-clock time and carries on anyway. Each pass runs
        // queued main-looper work, then sleeps 10 ms so work on other threads can post back.
        while (appViewModel.mSelectedCities.value == null && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        appViewModel.addSelectedCity(haidian)
        appViewModel.addSelectedCity(shanghai)
        // A plain FragmentActivity, not the app's main activity. The NavHostFragment is added into
        // android.R.id.content with commitNow, so its navController exists right away.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        controller = host.navController
        // Inflating the real graph keeps the real action ids. Only the home node's class name
        // changes, so the action starts from a home page that draws nothing.
        controller.graph = controller.navInflater.inflate(R.navigation.main_navigation).apply {
            (findNode(R.id.homeFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
        }
        controller.navigate(R.id.action_homeFragment_to_choosePlaceFragment)
        idle()
        // Looked up after idle, so the manage fragment's view and list exist.
        return activity.findViewById(R.id.mRvArticle)
    }

    /**
     * Runs the main-looper tasks due within one second of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * The !! throws if the row is not laid out, so only rows the list has bound can be read.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun listsTheChosenCitiesAndTappingOneMakesItTheCurrentPage() {
        val list = openManage()
        // Row 0 is the "locate" placeholder, since no chosen city is a located one.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.tvLocate).visibility)
        assertEquals(listOf("海淀区", "上海市"), (1..2).map { row(list, it).findViewById<TextView>(R.id.cityName).text.toString() })

        // Reset to false first, so the true checked below can only come from the tap.
        eventViewModel.changeCurrentPlace.value = false
        row(list, 1).performClick()
        idle()

        // Row 1 is the first city. Because the placeholder takes row 0, it maps to page index 0.
        assertEquals(0, appViewModel.mCurrentPlace.value)
        assertEquals(true, eventViewModel.changeCurrentPlace.value)
        // Choosing a city pops back to the home destination.
        assertEquals(R.id.homeFragment, controller.currentDestination!!.id)
    }

    @Test
    fun editModeDeletesACityButKeepsTheLastOne() {
        val list = openManage()
        // The title bar's end button switches the list into edit mode, which shows the delete
        // icons.
        tap(activity.findViewById<View>(R.id.titleBar).findViewById(R.id.detail_end))
        idle()
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.ivDelete).visibility)

        // Row 2 is Shanghai. Deleting it leaves Haidian stored, and the list drops to the
        // placeholder plus one row.
        row(list, 2).findViewById<View>(R.id.ivDelete).performClick()
        idle()
        assertEquals(listOf(haidian), appViewModel.mSelectedCities.value)
        assertEquals(2, list.adapter!!.itemCount)

        // Deleting the only remaining city is refused: the stored list still holds Haidian and a
        // toast is shown instead.
        row(list, 1).findViewById<View>(R.id.ivDelete).performClick()
        idle()
        assertEquals(listOf(haidian), appViewModel.mSelectedCities.value)
        assertEquals("至少留有一个城市", ShadowToast.getTextOfLatestToast())
    }
}
