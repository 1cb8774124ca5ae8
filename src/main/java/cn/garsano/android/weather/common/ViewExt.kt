/*
 * Kotlin extension helpers for views: attaching fragment lists to ViewPager and ViewPager2
 * adapters, debouncing clicks, guarded Navigation calls and small view-tree utilities.
 * onSingleClick installs a listener, and determineTriggerSingleClick decides on each click whether
 * it passes. The last accepted click time is stored as a view tag, either on the clicked view or
 * on its activity's decor view, so that sharing views use one interval. The navigation helpers
 * catch IllegalStateException and return false instead of throwing.
 */
package cn.garsano.android.weather.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.SingleClickUtil
import cn.garsano.android.weather.common.widget.viewpager2.CustomerViewPager2
import cn.garsano.android.weather.common.widget.viewpager2.adapter.CustomerFragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    openLoadAnimation(mode)
}

fun ViewPager2.init(
    fragmentManager: FragmentManager,
    fragments: ArrayList<Fragment>,
    lifecycle: Lifecycle
): ViewPager2 {
    // The adapter reads the caller's list by reference, so later changes to that list are what it
    // sees at each position.
    this.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position] ?: Fragment()
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }
    return this
}

fun CustomerViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>
): CustomerViewPager2 {
    // Works like the ViewPager2 overload, but the adapter is built from a parent fragment through
    // CustomerFragmentStateAdapter.
    this.adapter = object : CustomerFragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }
    return this
}

fun ViewPager.init(fragmentManager: FragmentManager, fragments: ArrayList<Fragment>) {
    this.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragments[position] ?: Fragment()
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }
}

fun ViewPager.setScrollable(ability: Boolean) {
    // Only the view's activated state is set here; no touch handling is changed in this function.
    this.isActivated = ability
}

fun View.onSingleClick(
    interval: Int? = SingleClickUtil.singleClickInterval,
    isShareSingleClick: Boolean? = true,
    listener: View.OnClickListener? = null
) {
    // With no listener, any click listener already on the view is left in place.
    if (listener == null) return

    setOnClickListener {
        // Null interval or sharing flags fall back to the same defaults as omitting them.
        determineTriggerSingleClick(
            interval ?: SingleClickUtil.singleClickInterval,
            isShareSingleClick ?: true,
            listener
        )
    }
}

fun View.determineTriggerSingleClick(
    interval: Int = SingleClickUtil.singleClickInterval,
    isShareSingleClick: Boolean = true,
    listener: View.OnClickListener
) {
    // With sharing, the timestamp lives on the activity's decor view, so every sharing view in
    // that window is throttled by one clock; if the context chain holds no Activity, the view
    // itself is used.
    val decorView = if (isShareSingleClick) {
        getActivity(this)?.window?.decorView
    } else null  // 多个控件共享一个单次单击的间隔

    // 最终作用于的有效 View
    val validView = decorView ?: this

    // A missing tag, or one that is not a Long, counts as 0, so a first click passes once uptime
    // exceeds the interval.
    val lastSingleClickMillis =
        validView.getTag(R.id.single_click_tag_last_single_click_millis) as? Long ?: 0L

    // 判定真正触发单次点击的有效条件
    if (SystemClock.uptimeMillis() - lastSingleClickMillis >= interval) {
        // Example: interval 500, last accepted at 10000 ms. A click at 10300 is dropped and leaves
        // the tag as is; one at 10500 passes and moves the tag to 10500.
        validView.setTag(
            R.id.single_click_tag_last_single_click_millis,
            SystemClock.uptimeMillis()
        )

        // The listener receives the clicked view, not the decor view that holds the tag.
        listener.onClick(this)
    }
}

private fun getActivity(view: View): Activity? {
    var context: Context = view.context

    // Unwraps baseContext through ContextWrapper layers until an Activity appears, and returns
    // null if none does.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }

    return null
}

fun View.navigate(from: Int, action: Int, args: Bundle? = null): Boolean {

    return try {
        // The action runs only while the current destination is from; otherwise it returns false,
        // so a repeat call after navigation has moved on does nothing.
        if (Navigation.findNavController(this).currentDestination?.id == from) {
            Navigation.findNavController(this).navigate(action, args)
            return true
        } else false
    } catch (e: IllegalStateException) {

        // findNavController throws IllegalStateException when no NavController is attached to the
        // view; that case is logged and returns false.
        Log.e("ViewExt", "navigate on error ${e.message}")
        false
    }

}

fun View.navigateUp(): Boolean {
    return try {
        Navigation.findNavController(this).navigateUp()
    } catch (e: IllegalStateException) {
        Log.e("navigate", e.toString())
        false
    }
}

fun View.removeParent() {
    if (parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.visibleAll(root: View? = this) {
    // Forces VISIBLE on root and, recursively, on every descendant; an explicitly passed null root
    // throws here.
    root!!.visibility = View.VISIBLE
    if (root is ViewGroup) {
        for (i in 0 until root.childCount) {
            visibleAll(root.getChildAt(i))
        }
    }
}
