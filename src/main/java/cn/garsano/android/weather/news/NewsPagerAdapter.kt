/*
 * Supplies one page per news channel to a fragment-state pager. setData fills channelList, and the
 * page count and titles come from it. createFragment builds a NewsPageFragment with that channel's
 * id and records it in mFragmentList by position, so getChildRecyclerView can return that page's
 * list. The scroll listener is passed only to fragments created after setOnNewsScrollListener.
 */
package cn.garsano.android.weather.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.news.listener.OnNewsScrollListener

class NewsPagerAdapter : PagerAdapter {
    private val channelList = arrayListOf<CpuChannel>()

    private val mFragmentList = mutableListOf<Fragment>()

    private var newsScrollListener:OnNewsScrollListener?=null

    constructor(fragment: Fragment) : super(fragment)

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity)

    fun setData(list: List<CpuChannel>) {
        // An empty list is ignored and the old channels stay. Otherwise the list is replaced and
        // the pager is notified.
        if (list.isNotEmpty()) {
            channelList.clear()
            channelList.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position in 0 until channelList.size) {
            channelList[position].name
        } else ""
    }

    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
       // Returns null for positions never created, and for slots holding a padding Fragment.
       return if (mFragmentList.isEmpty() || position >= mFragmentList.size) {
            null
        } else {
            val fragment = mFragmentList[position]
            if (fragment is NewsPageFragment) {
                fragment.getRecyclerView()
            } else {
                null
            }
        }
    }

    override fun getItemCount(): Int {
        return channelList.size
    }

    override fun createFragment(position: Int): Fragment {

        // Positions outside channelList get a blank Fragment that is not recorded in
        // mFragmentList.
        return if (position < channelList.size && null != channelList[position]) {
            val fragment = NewsPageFragment(channelList[position].id)
            fragment?.setOnNewsScrollListener(newsScrollListener)
            if (position < mFragmentList.size) {
                mFragmentList[position] = fragment
            } else {
                // Pads with blank fragments so the list index matches the position. Creating
                // position 3 with one entry adds two blanks, then stores the fragment at index 3.
                while (mFragmentList.size < position) {
                    mFragmentList.add(Fragment())
                }
                mFragmentList.add(fragment)
            }
            fragment
        } else {
            Fragment()//默认空白页
        }

    }

    fun setOnNewsScrollListener(listener:OnNewsScrollListener){
        newsScrollListener = listener
    }
}
