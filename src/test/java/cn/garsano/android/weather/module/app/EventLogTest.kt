package cn.garsano.android.weather.module.app

import android.os.Looper
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.constants.EventLogType
import cn.garsano.android.weather.module.main.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import java.time.Duration
import java.util.TimerTask

/** Event reports reach the event log; a failed one is posted again 10 s later. */
@RunWith(RobolectricTestRunner::class)
class EventLogTest {

    @Before
    fun consented() {
        MmkvUtil.privacyChecked()
        idleUntil { appViewModel.mSelectedCities.value != null }
    }

    private var main: ActivityController<MainActivity>? = null

    /** The server back up; the main screen closed, so it leaves the event bus before the next test. */
    @After
    fun close() {
        StandInServer.start()
        main?.pause()?.stop()?.destroy()
    }

    @Test
    fun startReportsTheActivationAndReportsAreRetriedAsTheCodeSays() {
        val atStart = pendingTasks().keys
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.main = it }.get()
        val uuid = CommonUtil.getBDCpuAdOuterId()
        fun reported(type: EventLogType) = StandInServer.start().events()
            .firstOrNull { it["uuid"] == uuid && it["reportType"] == type.value.toDouble() }

        // the first active day reports the real activation; with no oaid yet, it is posted again 10 s later
        idleUntil { reported(EventLogType.ACTIVE_REAL) != null }
        with(reported(EventLogType.ACTIVE_REAL)!!) {
            assertEquals(listOf("weather_ry", "1.8.9", 10809.0, "vivo", ""),
                listOf(this["appName"], this["appVersion"], this["versionCode"], this["channel"], this["oaid"]))
        }
        idleUntil { retriesSince(atStart).isNotEmpty() }
        assertTrue(retriesSince(atStart).isNotEmpty())

        // the event log is down: the report fails and is posted again 10 s later
        val beforeFailure = pendingTasks().keys
        StandInServer.start().stop()
        main.eventLog(EventLogType.SEC_STAY)
        idleUntil { retriesSince(beforeFailure).isNotEmpty() }
        StandInServer.start()
        assertNull(reported(EventLogType.SEC_STAY))

        // their time comes: run them as the timer would
        val ran = HashSet<Runnable>()
        idleUntil {
            (retriesSince(beforeFailure).keys - ran).forEach {
                GlobalTask.cancelTask(it)
                GlobalTask.background(it)
                ran += it
            }
            reported(EventLogType.SEC_STAY) != null
        }
        assertEquals("weather_ry", reported(EventLogType.SEC_STAY)!!["appName"])
    }

    /** Delayed tasks added since [before], due in 5 to 10 s. */
    private fun retriesSince(before: Set<Runnable>) = pendingTasks().filter { (task, timer) ->
        task !in before && timer.scheduledExecutionTime() - System.currentTimeMillis() in 5_000..10_000
    }

    /** GlobalTask's delayed tasks not yet run, each with its timer task. */
    @Suppress("UNCHECKED_CAST")
    private fun pendingTasks(): Map<Runnable, TimerTask> {
        val map = GlobalTask::class.java.getDeclaredField("taskMap").apply { isAccessible = true }
            .get(null) as Map<Runnable, TimerTask>
        while (true) {
            try {
                return HashMap(map)
            } catch (_: ConcurrentModificationException) {
            }
        }
    }

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
