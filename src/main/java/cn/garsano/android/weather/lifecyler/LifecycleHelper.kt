package cn.garsano.android.weather.lifecyler

import android.app.Application

object LifecycleHelper {
    /**
     * The listener hears when the app comes to the foreground and goes to the background.
     */
    fun registerActivityLifecycle(app: Application, listener: LifecycleListener) {
        ForegroundCallbacks.get().register(app)
        ForegroundCallbacks.get().addListener(listener)
    }
}
