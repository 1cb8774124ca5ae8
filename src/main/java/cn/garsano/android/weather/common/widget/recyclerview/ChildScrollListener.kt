package cn.garsano.android.weather.common.widget.recyclerview

import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.home.view.CityDetailFragment

/**
 * onBottomScroll has an empty default body, so implementers override it only when they track the
 * advert area; every other method must be implemented.
 */
interface ChildScrollListener {
    /**
     * weather ui scroll listen ,notify title alpha
     */
    fun onScroll(alpha: Float)
    /**
     * advert ui scroll listen ,notify fragment trans
     */
    fun onBottomScroll(alpha: Float){}

    /**
     * fragment receive weather refresh request
     */
    fun onWeatherRefresh(isRefreshNet: Boolean)

    /**
     * fragment call place title to refresh place title ui
     */
    fun onUpateTitleTips(success: Boolean)

    /**
     * fragment auto refresh status
     */
    fun onAutoRefresh(autoStatus: Int)

    /**
     * notify activity check current fragment position and user is changed the position
     */
    fun isCurFragment(curFragment: CityDetailFragment): Boolean


    /**
     * fragment scrollStateChanged
     */
    fun scrollStateChanged(newState: Int)

    /**
     * notify receive city realtime bean
     */
    fun onUpdateRealTime(realTimeBean: RealTime)


    /**
     * receive one news title
     */
    fun onNewsTitleVisible(title: String?)
}
