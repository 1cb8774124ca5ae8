package cn.garsano.android.weather.common

import android.app.Activity
import android.content.Context
import android.os.Process

/**
 * The stack of live activities, oldest first. ApplicationLifecycleListener adds each activity on
 * create and removes it on destroy.
 */
class AppManager private constructor() {
    private val activityStack = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        activityStack.toList().forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }

    /**
     * Finishes every activity, then ends the process.
     */
    fun exitApp(context: Context?) {
        finishAllActivity()
        Process.killProcess(Process.myPid())
    }

    companion object {
        @JvmField
        val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
