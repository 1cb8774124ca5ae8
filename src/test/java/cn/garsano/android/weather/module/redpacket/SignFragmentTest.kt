/*
 * Tests the red-packet sign-in screen in two ways: through MainActivity's red tab, and as a
 * SignFragment added alone to a themed AppCompatActivity. The standalone tests seed the
 * "jy_red_pack_mkv" MMKV store under "jy_red_pack_sign_rec" with a set of date strings. They then
 * call onRewardVerify as a verified reward video would and read the results back through SignMkv.
 * The assertions therefore rely on SignMkv using that same store and key.
 */
package cn.garsano.android.weather.module.redpacket

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.util.LocationUtil
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.redpacket.fragment.SignFragment
import cn.garsano.android.weather.module.redpacket.util.SignMkv
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The red-packet sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class SignFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun redTabOpensTheSignScreenWhoseVideoFindsNoFill() {
        MmkvUtil.privacyChecked()
        LocationUtil.LOCATION = null
        // Waits up to 15 seconds for MainApp to publish its saved cities, so the city added next
        // is not replaced.
        val end = System.currentTimeMillis() + 15_000
        while (appViewModel.mSelectedCities.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        appViewModel.addSelectedCity(SelectedCity(isLocation = false, adCode = "310101", province = "上海市",
            city = "上海市", district = "黄浦区", lng = "121.490317", lat = "31.222771", address = "黄浦区"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

        main.findViewById<RadioButton>(R.id.tabRed).performClick()
        idle()
        // The red tab navigates straight to the sign screen.
        assertEquals(R.id.signFragment, host.navController.currentDestination?.id)
        // The sign screen is the nav host's primary fragment once it is the current destination.
        val sign = host.childFragmentManager.primaryNavigationFragment as SignFragment

        // a red packet opens and its video is loaded: the ad network has none to give
        sign.requireView().findViewById<View>(R.id.tvTimer).performClick()
        idle()
        assertEquals("播放视频失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        // a main screen left open would still hear the app's events in later tests
        controller.pause().stop().destroy()
    }

    @Test
    fun finishingTodaysGoalAddsOneSignDay() {
        // One day is already signed before the screen opens.
        MMKV.mmkvWithID("jy_red_pack_mkv", MMKV.MULTI_PROCESS_MODE).encode("jy_red_pack_sign_rec", setOf("20240101"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme is set before setup so the fragment can inflate its AppCompat views.
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        val sign = SignFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sign).commitNow()
        val task2 = sign.requireView().findViewById<TextView>(R.id.tvTask2)
        // "1 /2" is one signed day of a two-day goal.
        assertEquals("累计打卡2天(1 /2)", task2.text)

        // each verified video counts towards today's goal of 6; the sixth finishes the day
        repeat(5) { sign.onRewardVerify(true, 0, null, 0, null) }
        assertEquals(1, SignMkv.getSignRecord().size)
        sign.onRewardVerify(true, 0, null, 0, null)
        // The sixth adds today to the record, giving two days.
        assertEquals(2, SignMkv.getSignRecord().size)
        assertEquals("累计打卡2天(2 /2)", task2.text)
        // With today's goal met, the button that opens packets is hidden.
        assertEquals(View.GONE, sign.requireView().findViewById<View>(R.id.tvTimer).visibility)

        // A seventh reward adds no second entry for today, but the opened-packet count still rises
        // to 7.
        sign.onRewardVerify(true, 0, null, 0, null)
        assertEquals(2, SignMkv.getSignRecord().size)
        assertEquals(7, SignMkv.getSignRedPackCount())
    }

    @Test
    fun sevenSignDaysRaiseTodaysGoalToEightBeforeItIsShown() {
        val mkv = MMKV.mmkvWithID("jy_red_pack_mkv", MMKV.MULTI_PROCESS_MODE)
        // Seven signed days, dated 20240101 to 20240107.
        mkv.encode("jy_red_pack_sign_rec", (1..7).map { "2024010$it" }.toSet())
        // Six packets are counted through SignMkv before the screen exists.
        repeat(6) { SignMkv.addSignRedPackCount() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        val sign = SignFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, sign).commitNow()

        // six packets opened today, of a goal of eight: the button still opens the next one
        assertEquals("6 / 8", sign.requireView().findViewById<TextView>(R.id.tvProgressToday).text)
        // Six is below eight, so the button stays visible.
        assertEquals(View.VISIBLE, sign.requireView().findViewById<View>(R.id.tvTimer).visibility)
    }
}
