/*
 * Serves a fixed list of fragments to a pager. Each FragmentItem supplies both the fragment for
 * its position and that page's title.
 */
package cn.garsano.android.weather.module.searchplace.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cn.garsano.android.weather.module.searchplace.model.FragmentItem

class AddCityFragmentAdapter(fm: FragmentManager, fList: ArrayList<FragmentItem>)
    : FragmentStatePagerAdapter(fm) {

    /**
     * Holds its own copy of the constructor list, so adding to or removing from the caller's list
     * later does not change the page count.
     */
    private val fragmentItems:ArrayList<FragmentItem> = ArrayList()
    init {
        fragmentItems.clear()
        fragmentItems.addAll(fList)
    }
    override fun getCount(): Int {
        return fragmentItems.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentItems.get(position).fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return fragmentItems.get(position).name
    }
}
