/*
 * These are Fragment extensions, usable within KeyBoardUtil's scope, that ask the host activity's
 * input method service to hide or show the soft keyboard.
 */
package cn.garsano.android.weather.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object KeyBoardUtil {
    fun Fragment.hideKeyboard() {
        // requireActivity throws if the fragment is detached. Hiding targets the focused view's
        // window, and HIDE_NOT_ALWAYS leaves a force-shown keyboard up.
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        inputMethodManager?.hideSoftInputFromWindow(
            requireActivity().currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        Log.d("KeyBoardUtil", "hideKeyboard inputmethod=${inputMethodManager}")
    }

    fun Fragment.showKeyboard(et: View) {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(et,
            0)

    }
}
