package cn.garsano.android.weather.common

import android.annotation.SuppressLint
import android.view.View

/**
 * The root views of every window this process shows, read from WindowManagerGlobal. Empty when
 * the platform hides that list.
 */
object Window {
    val views: List<View>
        @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
        get() = try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            ArrayList(field.get(instance) as List<View>)
        } catch (e: Exception) {
            emptyList()
        }
}
