// Stand-in for UltimateBarX (com.zackratos.ultimatebarx): applies a BarConfig to the window's
// status bar, and pads a view by the status bar height.
package com.zackratos.ultimatebarx.ultimatebarx

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

fun Activity.statusBarOnly(block: BarConfig.() -> Unit) = statusBarOnly(this, block)

@JvmName("statusBarOnlyOf")
fun statusBarOnly(activity: Activity, block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    val window = activity.window
    // fitWindow = false lets the content draw under the status bar
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val lightSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    window.statusBarColor = if (config.light && !lightSupported) config.lvlColor else config.color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = config.light
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun View.addStatusBarTopPadding() {
    val res = context.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) res.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    layoutParams?.let { if (it.height > 0) it.height += height }
}
