/*
 * Logs every speech-recognition callback under the tag "TTS". Only a final result has an effect:
 * it records through MmkvUtil that TTS is supported, then has Speech say a single space.
 */
package cn.garsano.android.weather.module.main.view

import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil

import net.gotev.speech.Speech
import net.gotev.speech.SpeechDelegate

class TtsSpeechDelegate : SpeechDelegate {


    override fun onStartOfSpeech() {
        Log.e("TTS", "onStartOfSpeech")
    }


    override fun onSpeechRmsChanged(value: Float) {
        Log.e("TTS", "onSpeechRmsChanged($value)")
    }

    override fun onSpeechPartialResults(results: List<String>?) {
        Log.e("TTS", "onSpeechPartialResults($results)")
    }

    override fun onSpeechResult(result: String?) {
        Log.e("TTS", "onSpeechResult($result)")
        MmkvUtil.setSupportTTS(true)

        Speech.getInstance().say(" ")
    }
}
