// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) CommonNavigator: a row of the
// adapter's tab views (scrolling, or sharing the width in adjust mode) with the indicator over
// them; it selects the pager's page and scrolls the selected tab into view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    /** The tabs share the width equally instead of scrolling. */
    var isAdjustMode = false

    /** Tabs passed over on the way to a far page are told (onEnter/onLeave) too. */
    var skimOver = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (parent != null) init()
        }

    private val observer = object : DataSetObserver() {
        override fun onChanged() = init()
    }
    private var scrollView: HorizontalScrollView? = null
    private val titles = ArrayList<IPagerTitleView>()
    private var indicator: IPagerIndicator? = null
    private var selected = 0
    private var scrollState = 0
    private var lastScroll = 0f

    fun getHorizontalScrollView(): HorizontalScrollView? = scrollView

    private fun init() {
        removeAllViews()
        titles.clear()
        val content = FrameLayout(context)
        val row = LinearLayout(context)
        content.addView(row, LayoutParams(if (isAdjustMode) MATCH_PARENT else WRAP_CONTENT, MATCH_PARENT))
        if (isAdjustMode) {
            scrollView = null
            addView(content, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        } else {
            val sv = HorizontalScrollView(context)
            sv.isHorizontalScrollBarEnabled = false
            sv.isFillViewport = true
            sv.addView(content, LayoutParams(WRAP_CONTENT, MATCH_PARENT))
            addView(sv, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            scrollView = sv
        }
        val a = adapter ?: return
        for (i in 0 until a.count) {
            val title = a.getTitleView(context, i)
            titles.add(title)
            row.addView(title as View, if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
                else LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }
        // The indicator gets only the pager's events: unlike the library's navigator, this stub
        // never hands it the tabs' positions (onPositionDataProvide), so it cannot place itself
        // under them.
        indicator = a.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(MATCH_PARENT, MATCH_PARENT)) }
        if (titles.isNotEmpty()) onPageSelected(selected.coerceIn(0, titles.size - 1))
    }

    private fun tells(index: Int) = skimOver || index == selected || scrollState == 1 // dragging

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val n = titles.size
        if (position !in 0 until n - 1) return
        val now = position + positionOffset
        val leftToRight = now >= lastScroll
        lastScroll = now
        val (from, to) = if (leftToRight) position to position + 1 else position + 1 to position
        val percent = if (leftToRight) positionOffset else 1 - positionOffset
        if (tells(from)) titles[from].onLeave(from, n, percent, leftToRight)
        if (tells(to)) titles[to].onEnter(to, n, percent, leftToRight)
    }

    override fun onPageSelected(position: Int) {
        indicator?.onPageSelected(position)
        selected = position
        val n = titles.size
        titles.forEachIndexed { i, t -> if (i == position) t.onSelected(i, n) else t.onDeselected(i, n) }
        val tab = titles.getOrNull(position) as? View ?: return
        // This stub scrolls the row only on selection, centring the tab after layout; the
        // library's navigator also moves the row along while the pager is dragged (followTouch).
        scrollView?.let { sv -> sv.post { sv.smoothScrollTo(tab.left - (sv.width - tab.width) / 2, 0) } }
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
        scrollState = state
    }

    override fun onAttachToMagicIndicator() = init()

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
    }
}
