package cn.garsano.android.weather.news.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll state of a channel's news list, handed from the pages up to NewsFrameLayout.
 */
interface OnNewsScrollListener {
    fun onScrollStateChanged(recV: RecyclerView, state: Int)
}
