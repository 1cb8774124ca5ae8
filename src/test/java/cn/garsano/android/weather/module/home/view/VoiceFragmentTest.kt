/*
 * Starts the main screen through DetailFixture, reports the shadowed TextToSpeech engine ready,
 * and checks the voice screen. The screen must speak exactly the voiceText argument it is given,
 * show the city and tomorrow's 24 hours, and raise music volume to half the maximum while
 * speaking, then set it back. The first test reaches the voice screen from the home voice button.
 * The second navigates there directly with fixed arguments and steps the main looper one task at a
 * time to watch the volume.
 */
package cn.garsano.android.weather.module.home.view

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.widget.Hour24ItemView
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.weatherDetail.DetailFixture
import cn.garsano.android.weather.module.weatherDetail.DetailFixture.idleUntil
import cn.garsano.android.weather.tap
import net.gotev.speech.Speech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** The voice screen speaks the text it is given over Android TTS, louder while it speaks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class VoiceFragmentTest {

    @Before
    fun dropSpeechOfEarlierApps() {
        // Shuts down a Speech instance left over from an earlier test's app; runCatching ignores
        // any exception, as when there is none.
        runCatching { Speech.getInstance().shutdown() }
    }

    /** Starts the main screen and lets the TTS engine report ready, as a device's engine does. */
    private fun startMainWithTts(): ActivityController<MainActivity> {
        val main = DetailFixture.startMain()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return main
    }

    /**
     * Text of the latest speak call on the newest TTS instance, or null if nothing was spoken.
     */
    private fun lastSpoken(): String? = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText

    @Test
    fun homeVoiceButtonOpensTheVoiceScreenWhichSpeaksTheText() {
        val main = startMainWithTts()
        tap(DetailFixture.onHome(main.get(), R.id.home_item_top_voice_bg))
        // Waits until the voice screen is current and the last spoken text is not a single space.
        idleUntil("the voice screen speaks") { DetailFixture.current(main.get()) is VoiceFragment && lastSpoken() != " " }
        val voice = DetailFixture.current(main.get())!!
        // The text the home page composed and handed over is what is spoken.
        val text = voice.requireArguments().getString("voiceText")!!
        assertTrue(text.isNotBlank())
        assertEquals(text, lastSpoken())
        val page = voice.requireView()
        assertEquals(DetailFixture.city.address, page.findViewById<TextView>(R.id.tvCityNameToday).text)
        idleUntil("tomorrow's 24 hours are shown") {
            page.findViewById<Hour24ItemView>(R.id.tomorrow24View)
                .findViewById<RecyclerView>(R.id.item_home_hour24_recyclerview)?.adapter?.itemCount == 24
        }
        DetailFixture.close(main)
    }

    @Test
    fun speakingRaisesMusicVolumeToHalfAndRestoresItAfter() {
        val main = startMainWithTts()
        val audio = main.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Truncates toward zero: a maximum of 15 would give half = 7.
        val half = (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.5).toInt()
        // Starts at 1, below half, so both the raise and the restore show up in the readings.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        DetailFixture.navController(main.get()).navigate(R.id.action_home_to_voice, Bundle().apply {
            putString("cityName", DetailFixture.city.address)
            putString("voiceText", "海淀区今天多云")
            putString("windLevelToday", "3级")
            putString("windLevelTomorrow", "5级")
        })
        // Step the main thread one task at a time: the utterance starts, then completes.
        val volumes = mutableListOf<Int>()
        val looper = shadowOf(Looper.getMainLooper())
        // 200 single steps, recording the volume after each one, so the list captures both the
        // rise and the return. Once the queue is empty, a step only reads the volume again.
        repeat(200) {
            if (!looper.isIdle) looper.runOneTask()
            volumes += audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
        assertEquals("海淀区今天多云", lastSpoken())
        // The peak must equal half, and the final reading must be the starting 1.
        assertEquals(half, volumes.maxOrNull())
        assertEquals(1, volumes.last())
        // the screen shows the wind levels handed to it, today's under today
        assertEquals("3级", DetailFixture.current(main.get())!!.requireView().findViewById<TextView>(R.id.tvWindLevelToday).text)
        DetailFixture.close(main)
    }
}
