package cn.garsano.android.weather.common.util

import android.widget.Toast

import cn.garsano.android.weather.module.app.MainApp

/**
 * Toasts over the application context, so callers need none.
 */
object ToastUtils {
    fun showLong(msg: String) = show(msg, Toast.LENGTH_LONG)

    fun showShort(msg: String) = show(msg, Toast.LENGTH_SHORT)

    private fun show(msg: String, duration: Int) {
        Toast.makeText(MainApp.instance, msg, duration).show()
    }
}
