package cn.garsano.android.weather

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import server.StandInServer

/**
 * Points the app at the in-process stand-in server before Robolectric creates the application of
 * any test: MainApp.onCreate already builds the Retrofit services, which read the base URLs once.
 */
class StandInServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        StandInServer.start().pointAppHere()
    }
}
