/*
 * Hosts ToolsFragment in a bare FragmentActivity tied to a NavHostController that holds the app's
 * main graph. Each button's effect can then be read either as the next started activity or as the
 * controller's current destination. The fields are built in declaration order: the activity, then
 * the controller (already moved from home to tools), then the fragment. The fragment's view gets
 * the controller attached so that Navigation lookups from it resolve to nav.
 */
package cn.garsano.android.weather.module.huawei

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.module.huawei.decibel.DBTestActivity
import cn.garsano.android.weather.module.web.WebActivity
import cn.studyjams.s2.sj0196.Converter.LengthConverter
import cn.studyjams.s2.sj0196.Converter.TemperatureConverter
import com.example.advancedcalculator.module.CalcActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Stands for the fragment navigator: it only keeps the back stack. */
@Navigator.Name("fragment")
class BackStackNavigator : Navigator<NavDestination>() {
    /**
     * Plain destinations are enough, because the tests only compare destination ids.
     */
    override fun createDestination() = NavDestination(this)
}

/** The tools tab on the app's nav graph, reached from home as the tab bar does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ToolsFragmentTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val nav = NavHostController(activity).apply {
        // The navigator must be registered before setGraph. The graph's destinations need a
        // navigator named "fragment" to be inflated.
        navigatorProvider.addNavigator(BackStackNavigator())
        setGraph(R.navigation.main_navigation)
        // Puts the controller on tools by the same action the tab bar uses, so the actions leaving
        // tools are valid from here.
        navigate(R.id.action_home_to_tools)
    }
    private val fragment = ToolsFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        // Without this the fragment's buttons would find no controller when they navigate.
        Navigation.setViewNavController(it.requireView(), nav)
    }

    /** Clicks a button after the shared single-click interval has passed. */
    private fun click(id: Int) {
        // One second of looper time passes before each click, so a time-based click guard lets
        // every click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(id).performClick()
        // Runs whatever the click posted, such as a navigation or a permission check, before the
        // caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent it returns. Each call therefore sees only what was
     * started since the last call, and null when nothing was.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun eachToolButtonStartsItsScreen() {
        // Pairs each button with the activity class it must start; three buttons share the
        // calculator screen.
        val screens = listOf(
            R.id.btnExchange to CalcActivity::class.java,
            R.id.btnRelation to CalcActivity::class.java,
            R.id.btnCalc to CalcActivity::class.java,
            R.id.btnLoan to WebActivity::class.java,
            R.id.btnBmi to BMIActivity::class.java,
            R.id.btnSpirit to Spirit::class.java,
            R.id.btnCompass to Compass::class.java,
            R.id.btnLength to LengthConverter::class.java,
            R.id.btnTemperature to TemperatureConverter::class.java,
        )
        val titles = mutableListOf<String?>()
        // The buttons are clicked in list order, and started()!! fails at once if a button
        // launched nothing.
        for ((button, screen) in screens) {
            click(button)
            val intent = started()!!
            assertEquals(screen.name, intent.component!!.className)
            // Titles are collected for every button, but only the first four are compared below.
            titles += intent.getStringExtra("title")
            if (button == R.id.btnLoan) {
                // The loan button opens the web screen on a bundled asset page rather than a
                // native calculator.
                assertEquals("file:///android_asset/loanCalc/index.html", intent.getStringExtra("url"))
            }
        }
        assertEquals(listOf("汇率计算器", "称呼计算器", "计算器", "房贷计算器"), titles.take(4))
    }

    @Test
    fun calendarAndWeatherButtonsNavigate() {
        click(R.id.btnCalendar)
        assertEquals(R.id.homeCalendarFragment, nav.currentDestination!!.id)

        // Returns to tools by the calendar's own action, so the weather button is pressed from the
        // tools destination.
        nav.navigate(R.id.action_calendar_to_tools)
        click(R.id.btnWeather)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun decibelStartsTheMeterOnceRecordingIsAllowed() {
        // With RECORD_AUDIO already granted, the decibel button starts the meter directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(R.id.btnDecibel)
        assertEquals(DBTestActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun visitorModeStartsNoSensorToolWithoutThePrivacyAlert() {
        // With privacy rejected, neither sensor button may start an activity; started() being null
        // shows that nothing was launched.
        MmkvUtil.privacyReject()
        click(R.id.btnSpirit)
        click(R.id.btnCompass)
        assertNull(started())
    }
}
