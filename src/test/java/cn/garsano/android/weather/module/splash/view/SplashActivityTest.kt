package cn.garsano.android.weather.module.splash.view

import android.content.Intent
import android.os.Looper
import android.view.View
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.dialog.LaunchPermissionDialog
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher asks for privacy consent once, then goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstRunAgreeStoresConsentAndGoesOnToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as LaunchPermissionDialog
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.tv_next).performClick()

        assertTrue(MmkvUtil.isPrivacyChecked())
        assertFalse(dialog.isShowing)
        // the audit answer (the stand-in ad SDK has no splash ad) leads on to MainActivity
        assertEquals(MainActivity::class.java.name, startedAfterAudit(splash)?.component?.className)
        assertFalse(MmkvUtil.isVisitorMode())
    }

    @Test
    fun firstRunRejectEntersVisitorModeAndGoesOn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as LaunchPermissionDialog

        dialog.findViewById<View>(R.id.tv_exit).performClick()

        assertFalse(MmkvUtil.isPrivacyChecked())
        assertTrue(MmkvUtil.isVisitorMode())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun secondRunSkipsTheDialog() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as LaunchPermissionDialog).findViewById<View>(R.id.tv_next).performClick()
        ShadowDialog.reset()
        // a new process starts the application again, now with the consent stored (SDK init)
        MainApp.instance.onCreate()

        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent()).setup().get()

        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, startedAfterAudit(splash)?.component?.className)
    }

    /** Runs the main looper until the splash has started its next activity (the audit is a network call). */
    private fun startedAfterAudit(splash: SplashActivity): Intent? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
