/*
 * Runs the decibel meter against a MediaRecorder shadow whose peak amplitude the test sets, and
 * reads the level from Calculator.dbCount. Each poll advances the main looper by 100 ms, and the
 * expected values assume one new reading per poll. The recording file must exist while the meter
 * runs and be gone after the activity pauses.
 */
package cn.garsano.android.weather.module.huawei.decibel

import android.media.MediaRecorder
import android.os.Looper
import cn.garsano.android.weather.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** A microphone that hears [amplitude]. */
@Implements(MediaRecorder::class)
class ShadowMicRecorder : ShadowMediaRecorder() {
    companion object {
        /**
         * A shared static value: each test sets it before the activity starts and between polls.
         */
        var amplitude = 0
    }

    @Implementation
    protected fun getMaxAmplitude(): Int = amplitude
}

/** The decibel meter once the tools tab has let it record (RECORD_AUDIO granted). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [ShadowMicRecorder::class])
class DBTestActivityTest {

    private fun poll() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun recordsIntoTheCacheFileAndShowsTheSmoothedLevel() {
        ShadowMicRecorder.amplitude = 1000
        val controller = Robolectric.buildActivity(DBTestActivity::class.java).setup()
        val activity = controller.get()
        // Runs work posted during setup before the file and the toast are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val file = File(activity.externalCacheDir, "DBTest.amr")
        assertTrue(file.exists())
        // No toast has been shown by the time setup is done.
        assertNull(ShadowToast.getTextOfLatestToast())

        // 20·log10(1000) = 60 dB, taken as it is
        poll()
        // The first reading is taken as it is, with no earlier level to smooth against.
        assertEquals(60f, Calculator.dbCount, 0.01f)
        // 20·log10(32767) ≈ 90.31 dB: the shown level moves a fifth of the way, to ≈ 66.06
        ShadowMicRecorder.amplitude = 32767
        poll()
        // The step is (90.31 − 60) / 5 ≈ 6.06, added to 60.
        assertEquals(66.06f, Calculator.dbCount, 0.01f)

        controller.pause()
        // Pausing the activity removes the cache file.
        assertFalse(file.exists())
    }
}
