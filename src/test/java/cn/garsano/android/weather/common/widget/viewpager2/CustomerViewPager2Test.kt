/*
 * Runs CustomerViewPager2 with a three-page CustomerFragmentStateAdapter inside a real
 * FragmentActivity: it jumps straight to the last page, then measures, lays out and idles so that
 * page's fragment is created and resumed. The plain Application is used, so the app's own startup
 * does not run. The assertions cover the current item, the page-change callback and the fragment's
 * view being attached to the window.
 */
package cn.garsano.android.weather.common.widget.viewpager2

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.garsano.android.weather.common.widget.viewpager2.adapter.CustomerFragmentStateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The pager shows its adapter's fragments and reports the page it moves to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerViewPager2Test {

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context)
    }

    @Test
    fun pagesThroughTheAdapterFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = CustomerViewPager2(activity)
        pager.id = View.generateViewId()
        activity.setContentView(pager, FrameLayout.LayoutParams(400, 800))
        // The fragments are built up front so the test can inspect the instance at position 2
        // later.
        val pages = List(3) { PageFragment() }
        pager.adapter = object : CustomerFragmentStateAdapter(activity) {
            override fun createFragment(position: Int) = pages[position]
            override fun getItemCount() = pages.size
        }
        val selected = ArrayList<Int>()
        // Records every selected position, so the order of reports can be checked.
        pager.registerOnPageChangeCallback(object : CustomerViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected.add(position)
            }
        })
        pager.setOffscreenPageLimit(1)

        // The jump is requested before the pager has been measured or laid out.
        pager.setCurrentItem(2, false)
        // Measuring and laying out by hand at the same 400 by 800 size makes the pager place its
        // pages now instead of waiting for a frame.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 400, 800)
        // Idling runs the fragment transactions the adapter queued on the main looper.
        ShadowLooper.idleMainLooper()

        assertEquals(2, pager.currentItem)
        // Only the last report is checked, since earlier selections such as page 0 may come first.
        assertEquals(2, selected.last())
        assertTrue(pages[2].isResumed)
        assertTrue(pages[2].requireView().isAttachedToWindow)
    }
}
