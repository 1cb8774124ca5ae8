/*
 * Hosts the app's NavHostFragment in a bare AppCompatActivity and inflates the main navigation
 * graph with a chosen start destination and arguments. It exposes the current destination, the
 * shown fragment and that fragment's views. Each step that posts work ends by draining the main
 * looper, and close() drives the activity through pause, stop and destroy.
 */
package cn.garsano.android.weather

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.garsano.android.weather.common.navigation.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Screens of the main graph as MainActivity hosts them: the app's NavHostFragment over the app's
 * graph, started at [start].
 */
internal open class GraphHost(start: Int, args: Bundle?) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity = controller.get()
    private val host = NavHostFragment()

    init {
        // The theme must be set before setup so that views inflate with the app's attributes.
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main_navigation)
        // Replaces the graph's own start destination so a test can open any screen directly with
        // its arguments.
        graph.setStartDestination(start)
        host.navController.setGraph(graph, args)
        idle()
    }

    val destination get() = host.navController.currentDestination?.id

    fun fragment(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)

    /** Clicks after the app's single-click interval has passed. */
    fun click(v: View) {
        // One second of fake looper time passes first so the click is not dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        idle()
    }

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
