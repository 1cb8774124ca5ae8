/*
 * Makes the activity draw edge to edge beneath a see-through status bar.
 */
package cn.garsano.android.weather.common.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /**
     * Lays the content out under a transparent status bar.
     */
    @Suppress("DEPRECATION")
    fun setTransparentForWindow(activity: Activity) {
        val window = activity.window
        // A translucent status bar ignores statusBarColor, which takes effect only while system
        // bar backgrounds are drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // OR keeps the flags already set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
