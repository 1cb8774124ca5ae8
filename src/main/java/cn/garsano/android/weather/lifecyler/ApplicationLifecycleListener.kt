/*
 * Each created activity is added to AppManager's stack and each destroyed one removed, so the
 * stack follows the system's lifecycle calls. The resumed activity is kept only weakly, and
 * getCurrActivity reads that reference.
 */
package cn.garsano.android.weather.lifecyler

import android.app.Activity
import android.app.Application
import android.os.Bundle

import cn.garsano.android.weather.common.AppManager

import java.lang.ref.WeakReference

/**
 * Keeps AppManager's activity stack and the activity last resumed.
 */
class ApplicationLifecycleListener : Application.ActivityLifecycleCallbacks {
    /**
     * Weak so this listener never keeps a finished activity alive; get() can return null once the
     * activity is collected, even before onActivityDestroyed clears the field.
     */
    private var currActivity: WeakReference<Activity>? = null

    fun getCurrActivity(): Activity? = currActivity?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppManager.instance.addActivity(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppManager.instance.removeActivity(activity)
        // Cleared only when the destroyed activity is the one remembered, so destroying an older
        // activity leaves a newer resumed one in place.
        if (currActivity?.get() == activity) currActivity = null
    }
}
