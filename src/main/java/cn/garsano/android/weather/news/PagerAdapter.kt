/*
 * Base for fragment pager adapters that must also give a title for each position. Both
 * constructors pass their host straight to CustomerFragmentStateAdapter.
 */
package cn.garsano.android.weather.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.garsano.android.weather.common.widget.viewpager2.adapter.CustomerFragmentStateAdapter

abstract class PagerAdapter : CustomerFragmentStateAdapter {
    abstract fun getPageTitle(position: Int): CharSequence?

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)
}
