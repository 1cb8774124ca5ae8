package cn.garsano.android.weather

import org.greenrobot.eventbus.EventBus
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import server.StandInServer

/**
 * Starts each test with a fresh default EventBus, as a fresh process would (an activity an earlier
 * test left open stays subscribed otherwise), and points the app at the in-process stand-in server before Robolectric creates the application of
 * any test: MainApp.onCreate already builds the Retrofit services, which read the base URLs once.
 */
class StandInServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        StandInServer.start().pointAppHere()
    }
}
