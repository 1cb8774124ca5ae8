package cn.garsano.android.weather.module.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.navigation.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The calendar screens as MainActivity hosts them: the app's NavHostFragment over the app's graph,
 * started at [start] (the calendar tab unless told).
 */
internal class CalendarHost(start: Int = R.id.homeCalendarFragment, args: Bundle? = null) {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    val activity: AppCompatActivity = controller.get()
    private val host = NavHostFragment()

    init {
        activity.setTheme(R.style.AppTheme)
        controller.setup()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main_navigation)
        graph.setStartDestination(start)
        host.navController.setGraph(graph, args)
        idle()
    }

    val destination get() = host.navController.currentDestination?.id

    fun fragment(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = fragment().requireView().findViewById(id)

    fun text(id: Int) = view<TextView>(id).text.toString()

    /** Clicks after the app's single-click interval has passed. */
    fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view<View>(id).performClick()
        idle()
    }

    /** Opens the date picker from the title and answers it with the given day. */
    fun pickDate(year: Int, month: Int, day: Int) {
        click(R.id.detail_title)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.year)!!.value = year
        dialog.findViewById<NumberPicker>(R.id.month)!!.value = month
        dialog.findViewById<NumberPicker>(R.id.day)!!.value = day
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
