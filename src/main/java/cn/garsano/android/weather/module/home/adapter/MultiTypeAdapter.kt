/*
 * Feeds the home screen's RecyclerView from a list of CommonItemBean, where each item's viewType
 * decides which layout and holder onCreateViewHolder builds. Binding runs through the payload
 * overload of onBindViewHolder. Its super call reaches the two-argument overload before bindData
 * hands the item to the holder. Several created holders are kept in fields so the host can reach
 * them later through homeItemHolder, getAqiHolder and getCurrentChildRecyclerView.
 * setFragmentCallback has to be called before the TYPE_HOME holder is created for that holder to
 * get the callback.
 */
package cn.garsano.android.weather.module.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.callback.FragmentCallback
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.Days16ItemBean
import cn.garsano.android.weather.module.home.entity.Days16NewItemBean
import cn.garsano.android.weather.module.home.entity.HomeNewsBean
import cn.garsano.android.weather.module.home.entity.WeatherChangeItemBean

class MultiTypeAdapter(
    activity: FragmentActivity?,
    fragment: Fragment,
    dataList: List<CommonItemBean>
) : RecyclerView.Adapter<BaseItemHolder<CommonItemBean>>() {

    private val TAG = "MultiTypeAdapter"
    private var mFragment: Fragment
    private var mContext: FragmentActivity? = null
    private var mList: List<CommonItemBean> = ArrayList()
    /**
     * Each stored holder field points at the latest holder created for its type, so a second
     * holder of the same type replaces the earlier reference.
     */
    private var m16DayHolder: Home16DaysHolder<Days16ItemBean>? = null
    private var m16DayHorizontalHolder: Home16DaysHorizontalHolder<Days16NewItemBean>? = null
    private var mNewsHolder: HomeNewsNativeHolder<HomeNewsBean>? = null
    private var mWeatherChangeHolder: HomeWeatherChangeHolder<WeatherChangeItemBean>? = null

    /**
     * Read only when the TYPE_HOME holder is created, so a callback set after that holder exists
     * does not reach it.
     */
    private var mCallback: FragmentCallback? = null

    init {
        this.mContext = activity
        this.mFragment = fragment
        // The list is kept as given, and getItemCount, getItemViewType and binding all read it
        // directly.
        this.mList = dataList
    }

    /**
     * 设置fragment的回调callback
     */
    fun setFragmentCallback(callback: FragmentCallback?) {
        this.mCallback = callback
    }

    private var mHomeItemHolder: ItemHolder<CommonItemBean>? = null
    private var mCalendarAirHolder: HomeCalendarAirHolder? = null

    /**
     * Null until a TYPE_HOME holder has been created.
     */
    val homeItemHolder: ItemHolder<CommonItemBean>? get() = mHomeItemHolder

    /**
     * Returns the holder built for TYPE_CALENDAR_AIR, or null before one exists.
     */
    fun getAqiHolder(): HomeCalendarAirHolder? = mCalendarAirHolder

    enum class UpdateType {
        MinutelyRain,
        RealTime,
        Ad,   //普通广告
        WeatherForecastVideo,
        LivingOperate,
        News,   //新闻
        NewsExpanded, //新闻展开
        NewsCollapsed, //新闻合并
        MiddleNews  //中间的新闻
    }

    /**
     * Picks the layout and holder from the value returned by getItemViewType. Ad types build their
     * holder only when MmkvUtil.showAd() is true. Otherwise they fall out of the when, like any
     * type with no branch here, and get the blank holder at the end.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseItemHolder<CommonItemBean> {
        when (type) {
            ViewType.TYPE_HOME -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home, viewGroup, false)
                mHomeItemHolder = ItemHolder<CommonItemBean>(view, mFragment, mCallback)
                return mHomeItemHolder as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_16_DAYS -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_16_days, viewGroup, false)
                m16DayHolder = Home16DaysHolder<Days16ItemBean>(view)
                return m16DayHolder as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_CALENDAR_AIR -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_calendar_aqi, viewGroup, false)
                val calendarHolder = HomeCalendarAirHolder(view)
                mCalendarAirHolder = calendarHolder
                return calendarHolder as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_LIVING -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_lifeindex, viewGroup, false)
                return LifeIndexHolder(view) as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_NEWS -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.empty_frame_layout, viewGroup, false)
                val holder: HomeNewsNativeHolder<HomeNewsBean>
                // Without an activity, the news holder is built from the fragment instead.
                if (mContext != null) {
                    holder = HomeNewsNativeHolder<HomeNewsBean>(view, mContext!!)
                    mNewsHolder = holder
                } else {
                    holder = HomeNewsNativeHolder<HomeNewsBean>(view, mFragment)
                    mNewsHolder = holder
                }
                return holder as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_EXPRESS_AD_1 -> {
                // showAd is checked only when the holder is created, so a later change to it
                // affects only holders built afterwards.
                if (MmkvUtil.showAd()) {
                    val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_express, viewGroup, false)
                    return HomeExpressAdHolder(view, mFragment) as BaseItemHolder<CommonItemBean>
                }
            }
            ViewType.TYPE_EXPRESS_AD_2 -> {
                if (MmkvUtil.showAd()) {
                    val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_express, viewGroup, false)
                    return HomeExpressAd2Holder(view, mFragment) as BaseItemHolder<CommonItemBean>
                }
            }
            ViewType.TYPE_EXPRESS_AD_3 -> {
                if (MmkvUtil.showAd()) {
                    val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_express, viewGroup, false)
                    return HomeExpressAd3Holder(view, mFragment) as BaseItemHolder<CommonItemBean>
                }
            }
            ViewType.TYPE_AIR_QUALITY -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_home_item_aqi, viewGroup, false)
                return HomeAqiHolder(view) as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_16_DAYS_NEW -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_16_days, viewGroup, false)
                m16DayHorizontalHolder = Home16DaysHorizontalHolder<Days16NewItemBean>(view)
                return m16DayHorizontalHolder as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_WEATHER_CHANGE -> {
                val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_home_item_weather_change, viewGroup, false)
                mWeatherChangeHolder = HomeWeatherChangeHolder<WeatherChangeItemBean>(view)
                return mWeatherChangeHolder as BaseItemHolder<CommonItemBean>
            }
            ViewType.TYPE_EXPRESS_AD_6 -> {
                if (MmkvUtil.showAd()) {
                    val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_express, viewGroup, false)
                    return HomeExpressAd6Holder(view, mFragment) as BaseItemHolder<CommonItemBean>
                }
            }
            ViewType.TYPE_EXPRESS_AD_4 -> {
                if (MmkvUtil.showAd()) {
                    val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_express, viewGroup, false)
                    return HomeExpressAd4Holder(view, mFragment) as BaseItemHolder<CommonItemBean>
                }
            }
            ViewType.TYPE_EXPRESS_AD_5 -> {
                if (MmkvUtil.showAd()) {
                    val view: View = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_item_home_express, viewGroup, false)
                    return HomeExpressAd5Holder(view, mFragment) as BaseItemHolder<CommonItemBean>
                }
            }
        }
        // Fallback for unhandled types and for ad types while ads are off. It wraps an empty View,
        // so the row shows no content.
        return BaseItemHolder(View(viewGroup.context))
    }

    /**
     * Reached through the super call in the payload overload. The holder at position 0 is cast to
     * ItemHolder, so the first list item needs TYPE_HOME.
     */
    override fun onBindViewHolder(holder: BaseItemHolder<CommonItemBean>, position: Int) {
        if (position == 0) {
            (holder as ItemHolder<*>).showBottomEndBanner()
        }
    }

    override fun onBindViewHolder(
        holder: BaseItemHolder<CommonItemBean>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder, so the position 0
        // banner step runs before bindData. The payloads themselves are not inspected here.
        super.onBindViewHolder(holder, position, payloads)
        // With an empty list there is nothing to index, so binding is skipped.
        if (mList.isEmpty()) return
        holder.bindData(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    override fun getItemViewType(position: Int): Int {
        // A negative position maps to type 0, which has no branch in onCreateViewHolder and so
        // gets the blank holder.
        if (position < 0) return 0

        //当没有数据
        if (mList == null || mList.size <= 0) return position
        val item = mList[position] ?: return position

        // Otherwise the type comes straight from the bean, so it must match a handled ViewType
        // constant to get a real holder.
        return item.viewType
    }

    /**
     * Returns the nested list inside the news holder. It gives null when no TYPE_NEWS holder has
     * been created yet or that holder has no child list.
     */
    fun getCurrentChildRecyclerView(): ChildRecyclerView? {
        if (mNewsHolder != null) {
            if (mNewsHolder!!.getChildRecyclerView() != null) {
                return mNewsHolder!!.getChildRecyclerView()
            }
        }
        return null
    }

}
