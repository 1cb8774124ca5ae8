/*
 * Builds a two-destination graph by hand on the project's NavHostFragment and checks that going
 * from tab 1 to tab 2 and back hides and reshows the first TabFragment instead of replacing it.
 * TabFragment counts its onCreateView calls, so a rebuilt view would show up as a second count.
 * The main looper is idled after each navigation step because the fragment transactions settle
 * there.
 */
package cn.garsano.android.weather.common.navigation

import org.robolectric.annotation.Config
import cn.garsano.android.weather.base.BaseApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import android.os.Looper

class TabFragment : Fragment() {
    /**
     * Raised on each onCreateView; it stays at 1 while the fragment keeps its view.
     */
    var viewsMade = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewsMade++
        return FrameLayout(inflater.context)
    }
}

/** A tab left for another keeps its fragment and view, so its initView runs only once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NavHostFragmentTest {

    @Test
    fun tabKeepsItsFragmentAndViewWhenNavigatingAwayAndBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow attaches the host at once, so navController can be read on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val controller = host.navController
        // The navigator registered under the name fragment; each destination it creates is given
        // TabFragment as its class.
        val fragments = controller.navigatorProvider.getNavigator<Navigator<FragmentNavigator.Destination>>("fragment")
        // Setting the graph navigates to its start destination, 1.
        controller.graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            listOf(1, 2).forEach { id ->
                addDestination(fragments.createDestination().apply {
                    this.id = id
                    setClassName(TabFragment::class.java.name)
                })
            }
            setStartDestination(1)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment of the shown destination is the child manager's primary navigation
        // fragment.
        val home = host.childFragmentManager.primaryNavigationFragment as TabFragment
        val homeView = home.requireView()

        controller.navigate(2)
        shadowOf(Looper.getMainLooper()).idle()
        // Leaving the tab hides its fragment rather than removing it.
        assertTrue(home.isHidden)
        controller.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(home, host.childFragmentManager.primaryNavigationFragment)
        assertSame(homeView, home.requireView())
        assertEquals(1, home.viewsMade)
        // Only the first fragment is left, so tab 2's fragment was removed when it was popped.
        assertEquals(1, host.childFragmentManager.fragments.size)
    }
}
