package cn.garsano.android.weather.lifecyler

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

/**
 * Tells its listeners when the app's first activity starts (foreground) and its last one stops
 * (background). Also knows the resumed activity that is not the app's own, such as an ad SDK's
 * full-screen page.
 */
class ForegroundCallbacks private constructor() : Application.ActivityLifecycleCallbacks {
    private val listeners = ArrayList<LifecycleListener>()
    private var startedCount = 0
    private var registered = false
    private var changingConfigurations = false
    private var adActivity: WeakReference<Activity>? = null

    val activeAdActivity: Activity?
        get() = adActivity?.get()

    fun register(app: Application) {
        if (registered) return
        registered = true
        app.registerActivityLifecycleCallbacks(this)
    }

    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    // An activity re-created for a configuration change is no move to the background and back.
    override fun onActivityStarted(activity: Activity) {
        if (startedCount++ == 0 && !changingConfigurations) {
            listeners.toList().forEach { it.onBecameForeground(activity) }
        }
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations
        if (--startedCount == 0 && !changingConfigurations) {
            listeners.toList().forEach { it.onBecameBackground(activity) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!activity.javaClass.name.startsWith(activity.packageName)) adActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (adActivity?.get() == activity) adActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        private val instance = ForegroundCallbacks()

        @JvmStatic
        fun get() = instance
    }
}
