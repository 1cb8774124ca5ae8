/*
 * Sets up the Speech library against Robolectric's TextToSpeech shadow and completes its
 * initialisation by hand. It then clears the TTS-supported flag, so the test can see
 * onSpeechResult both set the flag and speak. An existing Speech instance is shut down first in
 * case another test started one; runCatching ignores the failure when there is none.
 */
package cn.garsano.android.weather.module.main.view

import android.speech.tts.TextToSpeech
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.util.MmkvUtil
import net.gotev.speech.Speech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** A speech result marks TTS as supported and speaks through it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TtsSpeechDelegateTest {

    @Test
    fun speechResultMarksTtsSupportedAndSpeaks() {
        val app = RuntimeEnvironment.getApplication()
        runCatching { Speech.getInstance().shutdown() }
        Speech.init(app, app.packageName, null)
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Fires the captured init listener with SUCCESS, so the engine counts as ready before
        // anything is spoken.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // Starting from false makes the later true come from onSpeechResult.
        MmkvUtil.setSupportTTS(false)

        TtsSpeechDelegate().onSpeechResult("今天天气")

        assertTrue(MmkvUtil.isSupportTTS())
        // The text spoken is a single space, not the recognised words.
        assertEquals(" ", shadowOf(tts).lastSpokenText)
    }
}
