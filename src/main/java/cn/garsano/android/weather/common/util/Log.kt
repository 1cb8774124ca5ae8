/*
 * Covers six levels (v, d, i, w, e, wtf). For each level the one-argument form delegates to its
 * two-argument form, which calls the android.util.Log method of the same name, so every message is
 * logged at the level its method names.
 */
package cn.garsano.android.weather.common.util

/**
 * The app's logger: android.util.Log under one default tag, callable as Log.d(msg) and
 * Log.d(tag, msg) from Kotlin and statically from Java.
 */
object Log {
    /**
     * The tag for every one-argument overload; changing it moves all those messages under a new
     * tag in logcat.
     */
    private const val TAG = "weather"

    @JvmStatic fun v(msg: String?) = v(TAG, msg)
    /**
     * Kotlin's toString on a null String? returns the text "null", so a null message is logged as
     * that word instead of being passed on as null.
     */
    @JvmStatic fun v(tag: String?, msg: String?) { android.util.Log.v(tag, msg.toString()) }
    @JvmStatic fun d(msg: String?) = d(TAG, msg)
    @JvmStatic fun d(tag: String?, msg: String?) { android.util.Log.d(tag, msg.toString()) }
    @JvmStatic fun i(msg: String?) = i(TAG, msg)
    @JvmStatic fun i(tag: String?, msg: String?) { android.util.Log.i(tag, msg.toString()) }
    @JvmStatic fun w(msg: String?) = w(TAG, msg)
    @JvmStatic fun w(tag: String?, msg: String?) { android.util.Log.w(tag, msg.toString()) }
    @JvmStatic fun e(msg: String?) = e(TAG, msg)
    @JvmStatic fun e(tag: String?, msg: String?) { android.util.Log.e(tag, msg.toString()) }
    @JvmStatic fun wtf(msg: String?) = wtf(TAG, msg)
    @JvmStatic fun wtf(tag: String?, msg: String?) { android.util.Log.wtf(tag, msg.toString()) }
}
