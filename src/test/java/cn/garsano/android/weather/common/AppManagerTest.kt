/*
 * Checks that AppManager.exitApp finishes both open activities and kills the current process.
 * ApplicationLifecycleListener is registered on the application before the activities are built,
 * so their lifecycle callbacks reach it. Robolectric's ShadowProcess records the kill instead of
 * ending the test JVM.
 */
package cn.garsano.android.weather.common

import org.robolectric.annotation.Config
import cn.garsano.android.weather.base.BaseApplication
import android.app.Activity
import android.os.Process

import org.robolectric.RuntimeEnvironment

import cn.garsano.android.weather.lifecyler.ApplicationLifecycleListener

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AppManagerTest {

    @Test
    fun exitAppFinishesEveryOpenActivityAndEndsTheProcess() {
        val app = RuntimeEnvironment.getApplication()
        app.registerActivityLifecycleCallbacks(ApplicationLifecycleListener())
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()

        // exitApp is handed only the second activity, yet the first must finish too.
        AppManager.getInstance().exitApp(second)

        assertTrue(first.isFinishing && second.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
