package cn.garsano.android.weather.news.listener

/**
 * What NewsFrameLayout reports to its host: the news list's scroll state and taps on the "more"
 * button of the channel tabs.
 */
interface OnScrollCallbackListener {
    fun onScrollStateChanged(newState: Int)

    fun onClickTabForMore()
}
