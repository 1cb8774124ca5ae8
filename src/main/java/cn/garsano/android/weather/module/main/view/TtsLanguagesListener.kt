/*
 * Logs at error level, under the tag "TTS", either the languages the speech engine reports as
 * supported or the reason it is unsupported. It changes no state.
 */
package cn.garsano.android.weather.module.main.view

import cn.garsano.android.weather.common.util.Log

import net.gotev.speech.SupportedLanguagesListener
import net.gotev.speech.UnsupportedReason

class TtsLanguagesListener : SupportedLanguagesListener {
    override fun onSupportedLanguages(supportedLanguages: List<String>?) {
        Log.e("TTS", "onSupportedLanguages(list=${supportedLanguages.toString()})")
    }

    override fun onNotSupported(reason: UnsupportedReason?) {
        Log.e("TTS", "onNotSupported(name=${reason?.name})")
    }
}
