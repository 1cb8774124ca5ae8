/*
 * Supplies a ViewPager2 with pages from a fixed fragment list: the page count is the list size,
 * and each position returns the fragment already stored at that index.
 */
package cn.garsano.android.weather.module.weatherDetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class DetailFragAdapter(
    val fragList: List<Fragment>,
    lifecycle: Lifecycle,
    fManager: FragmentManager
) : FragmentStateAdapter(fManager, lifecycle) {
    override fun getItemCount() = fragList.size

    override fun createFragment(position: Int) = getItem(position)
    fun getItem(position: Int): Fragment {
        return fragList[position]
    }
}
