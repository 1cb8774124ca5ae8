/*
 * Base view holder for the card rows of the home list. It captures the item's context and root
 * view at construction, can hold a Fragment whose lifecycle it exposes, and leaves bindData as a
 * no-op for subclasses to override with their bean type. The protected helpers edit the item's
 * current layout params in place. Those params must be RecyclerView.LayoutParams, or the cast
 * throws. Each helper sets full width and a dp_10 side margin; they differ in top and bottom
 * margins, height and visibility, and in whether they apply the params or only return them.
 */
package cn.garsano.android.weather.module.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.weather.R
import cn.garsano.android.weather.module.home.entity.CommonItemBean

open class BaseItemHolder<T : CommonItemBean>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var mContext: Context?
    var mFragment: Fragment? = null

    /**
     * Null when the holder was built through the primary constructor, without a fragment.
     */
    val lifecycle: Lifecycle?
        get() {
            if (mFragment != null) return mFragment!!.lifecycle
            return null
        }
    var rootView: View? = null


    init {
        mContext = itemView.context
        rootView = itemView
    }

    /**
     * The primary constructor's init runs first, so mContext and rootView are set before the
     * fragment is stored.
     */
    constructor(itemView: View, fragment: Fragment) : this(itemView) {
        mFragment = fragment
    }

    open fun bindData(bean: T) {
    }

    /**
     * Margins are dp_10 on the left, right and bottom, with no top margin. The params object is
     * the one the view already holds, but this method does not call setLayoutParams, so the caller
     * decides when to apply it.
     */
    protected fun getCustomLayoutParams(viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val layoutParams = viewGroup.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        layoutParams.setMargins(tpMargin, 0, tpMargin, tpMargin)
        return layoutParams
    }

    /**
     * Same as getCustomLayoutParams, except the top margin is also dp_10, which gives equal
     * margins on all four sides.
     */
    protected fun getLayoutParams(viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val layoutParams = viewGroup.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        layoutParams.setMargins(tpMargin, tpMargin, tpMargin, tpMargin)
        return layoutParams
    }

    /**
     * Uses a dp_60 bottom margin instead of dp_10, leaving extra space below the card, and applies
     * the params directly.
     */
    protected fun setBottomNoNewsLayoutParams(viewGroup: ViewGroup) {
        val layoutParams = viewGroup.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        val bottomMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_60).toInt()
        layoutParams.setMargins(tpMargin, 0, tpMargin, bottomMargin)
        viewGroup.setLayoutParams(layoutParams)
    }

    /**
     * Produces the same margins as getCustomLayoutParams: no top margin and dp_10 on the other
     * sides.
     */
    protected fun getNoSpaceLayoutParams(viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val layoutParams = viewGroup.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        layoutParams.setMargins(tpMargin, 0, tpMargin, tpMargin)
        return layoutParams
    }


    /**
     * Unlike the get variants, this both shows the view and applies the params, so it restores a
     * card collapsed by setViewGone.
     */
    protected fun setNormalBottomMargin(viewGroup: ViewGroup) {
        viewGroup.setVisibility(View.VISIBLE)

        val layoutParams = viewGroup.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        layoutParams.setMargins(tpMargin, 0, tpMargin, tpMargin)
        viewGroup.setLayoutParams(layoutParams)
    }

    /**
     * Collapses the card with a height of 0, no bottom margin and GONE visibility, so its slot
     * takes no vertical space. The side margins are still set to dp_10.
     */
    protected fun setViewGone(view: View) {
        val layoutParams = view.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = 0
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        val bottomMargin = 0
        layoutParams.setMargins(tpMargin, 0, tpMargin, bottomMargin)
        view.setLayoutParams(layoutParams)
        view.setVisibility(View.GONE)
    }

    /**
     * Applies the same margins as setNormalBottomMargin and also returns the params, but leaves
     * visibility unchanged.
     */
    protected fun setViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val layoutParams = viewGroup.getLayoutParams() as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val tpMargin = mContext!!.getResources()
            .getDimension(R.dimen.dp_10).toInt()
        layoutParams.setMargins(tpMargin, 0, tpMargin, tpMargin)
        viewGroup.setLayoutParams(layoutParams)
        return layoutParams
    }
}
