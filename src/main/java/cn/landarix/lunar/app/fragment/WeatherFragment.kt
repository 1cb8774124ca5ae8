/*
 * Shows the weather for one city in a nested, vertically scrolling list and keeps it current.
 * Coordinates and a place name come from the fragment arguments or from the shared selected-city
 * list. A pull-to-refresh, either from the user or from autoRefresh on resume, runs relocation
 * when needed and then a view-model load. LiveData observers write the results into long-lived
 * bean objects held in mDataList and notify fixed adapter positions. Scroll callbacks turn the
 * first item's offset into header alpha and a snap fraction for ChildScrollListener. EventBus
 * carries realtime and location updates out, and banner and resume events in.
 */
package cn.landarix.lunar.app.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.garsano.android.ad.bannerAd.BannerAdLoadEvent
import cn.garsano.android.ad.expressAd.OnResumeEvent
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.getDisplayName
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.DisplayUtil
import cn.garsano.android.weather.common.util.LocationUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.common.util.getAirLevel
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.common.widget.recyclerview.ChildRecyclerView
import cn.garsano.android.weather.common.widget.recyclerview.ChildScrollListener
import cn.garsano.android.weather.common.widget.recyclerview.ParentRecyclerView
import cn.garsano.android.weather.databinding.CityDetailFragmentBinding
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.home.adapter.HomeNewsNativeHolder
import cn.garsano.android.weather.module.home.adapter.ItemHolder
import cn.garsano.android.weather.module.home.adapter.MultiTypeAdapter
import cn.garsano.android.weather.module.home.entity.AqiCalendarBean
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.Days16ItemBean
import cn.garsano.android.weather.module.home.entity.HomeItemBean
import cn.garsano.android.weather.module.home.entity.LifeIndexBean
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel

import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WeatherFragment : BaseLifeCycleFragment<HomeDetailViewModel, CityDetailFragmentBinding>() {

    /**
     * Fraction of the first item scrolled past screenHeight, clamped to at most 1, written by
     * updateLayout; read when scrolling goes idle to decide which way to snap.
     */
    var perc: Float = 0f

    private var activeDays: Int = 0
    /**
     * Host-side receiver for header alpha, bottom alpha, scroll state and news-title text; every
     * call on it is null-safe, so nothing is sent until setOnChildScrollListener runs.
     */
    private var mChildScrollListener: ChildScrollListener? = null
    var mMultiTypeAdapter: MultiTypeAdapter? = null
    /**
     * Last alpha worked out for the header from item 0's offset; re-sent on resume and when the
     * page becomes visible.
     */
    private var mAlpha: Float = 0f
    private var mBottomAlpha: Float = 0f
    /**
     * 100 dp converted to pixels; serves as the scroll distance over which perc goes from 0 to 1.
     */
    var screenHeight = DisplayUtil.dip2px(MainApp.instance, 100)
    /**
     * Time of the last load request, starting at 0 so the first resume counts as stale.
     */
    private var lastUpdateTime: Long = 0
    private var scrollToNewsLogged = false

    /**
     * Latest realtime object; hourly and daily handlers change it in place (skycon, time,
     * isNight).
     */
    private var mRealtime: RealTime.Realtime? = null
    /**
     * Defaults to -1 when no arguments or no "position" key exist; newInstance never sets that
     * key, so those instances read coordinates from their own arguments.
     */
    private val position by lazy { arguments?.getInt("position", -1) ?: -1 }

    private var mLng: String = ""
    private var mLat: String = ""
    private var mPlaceName: String = ""
    private val homeItemBean = HomeItemBean()
    private val home16DaysBean = Days16ItemBean()
    /**
     * Shared by reference with MultiTypeAdapter, so the beans added in initView are the objects
     * the observers later change.
     */
    private val mDataList by lazy { arrayListOf<CommonItemBean>() }
    private val homeCalendarAqiBean = AqiCalendarBean()
    private var myCity: SelectedCity? = null
    private val homeLifeIndexBean = LifeIndexBean()

    companion object {
        // Only fills the "lng", "lat" and "name" keys; initData reads them back because position
        // stays -1.
        fun newInstance(placeName: String, lng: String, lat: String) = WeatherFragment().apply {
            val bundle = Bundle()
            bundle.putString("lng", lng)
            bundle.putString("lat", lat)
            bundle.putString("name", placeName)
            arguments = bundle
        }
    }

    override fun getLayoutId(): Int {
        return cn.rouyun.weather.app.R.layout.fragment_weather
    }

    override fun initView() {
        super.initView()
        // Cleared first so that recreating the view does not add the two beans again.
        mDataList.clear()
        mDataList.add(homeItemBean)
        mDataList.add(homeLifeIndexBean)
        initRefresh()
        setHasOptionsMenu(true)//设置菜单栏可用
        initAdapter()
    }

    /**
     * A pull gesture, or autoRefresh from onResume and onActivityResume, ends up here and starts
     * refreshLocation.
     */
    private fun initRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.home_container).run {
            setOnRefreshListener {
                refreshLocation()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // re-attach safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        scrollToNewsLogged = MmkvUtil.getBoolean("on_scroll_to_news_page", false)
        if (position < 0) {
            mLng = arguments?.getString("lng") ?: ""
            mLat = arguments?.getString("lat") ?: ""
            mPlaceName = arguments?.getString("name") ?: ""
        } else {
            // With an index beyond the list, all three fields stay empty, and requestData then
            // just ends the refresh.
            val cs = appViewModel.mSelectedCities.value
            if (cs != null && cs.size > position) {
                val city = cs[position]
                // myCity is only set on this path, so the relocation branch in refreshLocation
                // applies only to cities taken from the shared list.
                myCity = city
                mLng = city.lng
                mLat = city.lat
                mPlaceName = city.address
            }
        }
        requireView().findViewById<TextView>(R.id.tvWeatherCity).text = mPlaceName
    }

    /**
     * A location-type city is located first, then loaded with the new coordinates, or with the old
     * ones on failure. When the audit check fails, the spinner stops and nothing loads. Any other
     * city loads at once.
     */
    private fun refreshLocation() {
        if (myCity?.isLocation == true) {
            if (MmkvUtil.isAuditPass()) {
                MainApp.instance.locationUtil.startOrGetCacheLocation(
                    object : LocationUtil.OnGetLocation {
                        override fun getLocation(location: AMapLocation) {
                            mPlaceName = location.getDisplayName()
                            mLng = location.longitude.toString()
                            mLat = location.latitude.toString()
                            // The shared SelectedCity is changed in place, so other readers of
                            // mSelectedCities see the new address and coordinates.
                            myCity?.address = mPlaceName
                            myCity?.adCode = location.adCode
                            myCity?.lng = mLng
                            myCity?.lat = mLat
                            CurrentCity.setCityName(mPlaceName)
                            requestData()
                            // Broadcasts the fix so other subscribers can use the new location.
                            EventBus.getDefault().post(location)
                        }

                        override fun locationFail() {
                            requestData()
                        }
                    })
            } else {
                finishRefresh()
            }
        } else {
            requestData()
        }
    }

    private fun requestData() {
        Log.d("CityDetailFragment", "request data mPlaceName=$mPlaceName")
        // An empty name means initData found no city, so no request is made.
        if (mPlaceName.isEmpty()) {
            finishRefresh()
        } else {
            lastUpdateTime = System.currentTimeMillis()
            mViewModel.mPlaceName.value = mPlaceName
            mViewModel.loadWeatherMixed(mLng, mLat, mPlaceName)
            // Stops the spinner right after the load starts; the realtime observer also calls
            // finishRefresh with a success flag.
            finishRefresh()
        }
    }

    override fun initDataObserver() {
        super.initDataObserver()

        // Each observer only changes a bean field; the adapter sees the change when a later notify
        // call rebinds.
        mViewModel.mKeyPointData.observe(this) {
            homeItemBean.keyPoint = it
        }

        mViewModel.mAlertData.observe(this, { alertContent ->
            alertContent?.run {
                setWarnList(alertContent.content)
            }
        })

        mViewModel.mRealTimeData.observe(this, { realTime ->
            setRealTimeData(realTime)
            // A null realtime ends the refresh as failed and a non-null one as successful.
            requireView().findViewById<SmartRefreshLayout>(R.id.home_container).finishRefresh(realTime != null)
        })

        mViewModel.mDailyData.observe(this, { daily ->
            setDailyData(daily)
        })

        mViewModel.mHourlyData.observe(this, { hourly ->
            homeItemBean.keyPointHour = hourly.description
            setHourlyData(hourly)
        })

        showSuccess()
    }

    private fun setWarnList(list: List<AlertWeather?>?) {
        // Null entries are dropped, and a null list stays null.
        homeItemBean.warnList = list?.filterNotNull()
    }

    private fun setRealTimeData(realTime: RealTime.Realtime?) {
        realTime?.run {
            Log.d("", Gson().toJson(this))

            // Temperature is cut down, not rounded: 23.7 becomes 23, stored on myCity as "23℃".
            mViewModel.updateChoosePlace(realTime.temperature.toInt(), realTime.skycon, mPlaceName)
            myCity?.temperature = realTime.temperature.toInt().toString() + "℃"
            myCity?.skycon = realTime.skycon
            // areaCode is replaced with the place name before the object is shared.
            realTime.areaCode = mPlaceName
            homeItemBean.realTime = this
            homeItemBean.cityName = mPlaceName
            homeItemBean.refresh = true
            homeCalendarAqiBean.aqi = realTime.air_quality
            // Rebinds adapter positions 0 to 2, so the home and following items pick up refresh =
            // true.
            mMultiTypeAdapter?.notifyItemRangeChanged(0, 3)
            mRealtime = realTime
            // time is the realtime object's own stamp. It is posted when that stamp is 0 or under
            // an hour old. The 400 ms delay lets the rebind above run first.
            if (time == 0L || ((System.currentTimeMillis() - time) <= 60 * 60 * 1000)) {
                requireView().findViewById<SmartRefreshLayout>(R.id.home_container)?.postDelayed({
                    EventBus.getDefault().post(realTime)
                }, 400)
            }
        }
    }

    private fun setDailyData(daily: Daily.Daily_2?) {
        daily?.run {
            val dailyWeatherList = arrayListOf<DailyWeather>()
            // skycon sets the loop range, and astro, temperature, life_index, air_quality, wind,
            // humidity, pressure and visibility are indexed in parallel, so each must have at
            // least as many entries.
            for (it in skycon.indices) {
                // Only today's entry feeds the life-index bean, the city summary and the night
                // flag; every entry still goes into the list.
                if (DateTimeUtil.isToday(astro[it].date)) {
                    homeLifeIndexBean.comfort = this.life_index.comfort[it]
                    homeLifeIndexBean.coldRisk = this.life_index.coldRisk[it]
                    homeLifeIndexBean.carWashing = this.life_index.carWashing[it]
                    homeLifeIndexBean.dressing = this.life_index.dressing[it]
                    homeLifeIndexBean.ultraviolet = this.life_index.ultraviolet[it]
                    homeLifeIndexBean.aqi = this@run.air_quality.aqi[it]
                    homeLifeIndexBean.skyCon = this@run.skycon[it]
                    // Range text from today's min and max, cut to whole degrees: 12.6 and 20.9
                    // give "12~20℃".
                    myCity?.temperature = temperature[it].min.toInt()
                        .toString() + "~" + temperature[it].max.toInt()
                        .toString() + "℃"
                    myCity?.skycon = skycon[it].value
                    val isNight = DateTimeUtil.isNightNow(astro[it].sunrise.time, astro[it].sunset.time)
                    Log.d("dailyData", "onReceiveRealtime: isNight = $isNight")

                    // Has no effect if the daily data arrives before any realtime.
                    mRealtime?.isNight = isNight
                }
                dailyWeatherList.add(
                    DailyWeather(
                        astro[it].date,
                        skycon[it].value,
                        temperature[it].max,
                        temperature[it].min,
                        this@run.astro[it],
                        this@run.temperature[it],
                        skycon[it],
                        skycon_08h_20h[it],
                        skycon_20h_32h[it],
                        this@run.humidity[it],
                        this@run.pressure[it],
                        this@run.air_quality.aqi[it],
                        this@run.wind[it],
                        this@run.life_index.ultraviolet[it],
                        this@run.visibility[it]
                    )
                )
            }

            homeItemBean.dailyList = dailyWeatherList
            homeItemBean.refresh = true

            // The same list instance backs both the home item and the 16-day bean.
            home16DaysBean.weatherList = dailyWeatherList
            home16DaysBean.refresh = true
            // Rebinds positions 1 and 2.
            mMultiTypeAdapter?.notifyItemRangeChanged(1, 2)
        }
    }

    private fun setHourlyData(hourly: Hourly?) {
        hourly?.run {
            val hourlyWeatherList = arrayListOf<HourlyWeather>()
            var preWeather: HourlyWeather? = null
            // Current hour as an "HH:00" string, matched below against each entry's time to find
            // the current slot.
            val hh00 = DateTimeUtil.getCurHH00()
            for (i in temperature.indices) {
                // Characters 11 to 15 of a "yyyy-MM-ddTHH:mm…" timestamp give "HH:mm", so an entry
                // for 14:00 yields "14:00".
                val datetime = this.temperature[i].datetime.substring(11, 16)
                // The entry for the current hour gets a fixed word instead of its clock time;
                // every other entry keeps its "HH:mm".
                var weatherNow = HourlyWeather(
                    this.temperature[i].value.toInt(),
                    this.skycon[i],
                    getSky(this.skycon[i].value).info,
                    if (datetime == hh00) "现在" else datetime,
                    getSky(this.skycon[i].value).icon,
                    WeatherUtils.getWindDirection(this.wind[i].direction),
                    WeatherUtils.getwindSpeed(this.wind[i].speed),
                    getAirLevel(this.air_quality.aqi[i].value.chn).airLevel,
                    this@run.air_quality.aqi[i].value.chn
                )

                // The current-hour slot updates the cached realtime sky. If the realtime stamp is
                // over an hour old, it gets a fresh stamp and is posted again, which also lets
                // setRealTimeData's one-hour check pass next time.
                if (datetime == hh00) {
                    mRealtime?.let {
                        it.skycon = weatherNow.skycon.value
                        if (System.currentTimeMillis() - it.time > 60 * 60 * 1000) {
                            it.time = System.currentTimeMillis()
                            homeItemBean.realTime = it
                            EventBus.getDefault().post(it)
                        }
                    }
                }

                // Links neighbours so each item knows the temperature before and after it; the
                // first item's preTemp and the last item's nextTemp are never set here.
                if (preWeather != null) {
                    preWeather.nextTemp = weatherNow.temp
                    weatherNow.preTemp = preWeather.temp
                }

                hourlyWeatherList.add(weatherNow)
                preWeather = weatherNow
            }

            homeItemBean.hour24Data = hourlyWeatherList
            homeItemBean.refresh = true
            // Only position 0 shows hourly data, so only it is rebound.
            mMultiTypeAdapter?.notifyItemChanged(0)
        }
    }

    private fun initAdapter() {
        // LinearLM keeps a layout-time index error from ending the layout pass.
        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).layoutManager = LinearLM(context, RecyclerView.VERTICAL, false)
        mMultiTypeAdapter = MultiTypeAdapter(activity, this, mDataList)
        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).adapter = mMultiTypeAdapter
        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val adapter = parent.adapter
                if (adapter != null) {
                    // Adds a dp_10 bottom gap under every item except the last.
                    if (parent.getChildAdapterPosition(view) != adapter.itemCount - 1) {
                        outRect.set(0, 0, 0, resources.getDimension(com.chad.library.R.dimen.dp_10).toInt())
                    }
                }
            }
        })
        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).setEnableListener(object : ParentRecyclerView.EnableListener {
            override fun enableScroll(): Boolean {
                // isCurrentFragment always returns true, so this always reports false to
                // ParentRecyclerView.
                return !isCurrentFragment()
            }

            override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                // Gives the parent list the nested child list that the adapter currently exposes,
                // so the two can share scroll.
                return mMultiTypeAdapter?.getCurrentChildRecyclerView()
            }
        })
        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // No listener means no alpha work at all, so perc also stays unchanged until a
                // listener is set.
                if (mChildScrollListener != null && mMultiTypeAdapter != null) {
                    val layoutManager = recyclerView.layoutManager
                    layoutManager?.run {
                        val ll = layoutManager as LinearLayoutManager
                        // Runs before the alpha step so perc and the home holder match the same
                        // offset.
                        updateLayout(ll)
                        val firstVisibleItemPosition = ll.findFirstVisibleItemPosition()
                        if (firstVisibleItemPosition < 0) {
                            return@run
                        }
                        if (firstVisibleItemPosition == 0) {
                            val view = ll.findViewByPosition(0)
                            view?.run {
                                // Alpha rises as item 0 scrolls up through 80% of its height. For
                                // a 1000 px item the limit is 800, and top = -200 gives 1 -
                                // 600/800 = 0.25.
                                val criticalOffset = (0.8 * height).toInt()
                                if (top < criticalOffset) {
                                    mAlpha = 1 - (criticalOffset + top) / criticalOffset.toFloat()
                                } else {
                                    mAlpha = 1f
                                }
                                // Pull-to-refresh is allowed only while item 0 is on screen.
                                requireView().findViewById<SmartRefreshLayout>(R.id.home_container)?.setEnableRefresh(true)
                            } ?: return@run
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.home_container)?.setEnableRefresh(false)
                        }

                        mChildScrollListener?.onScroll(mAlpha)

                        // Bottom fade runs over 100 dp. With that equal to 300 px, a news holder
                        // whose top is 150 px gives 1 - 150/300 = 0.5.
                        val displayHeight = DisplayUtil.dip2px(requireContext(), 100)
                        val lastViewHolder = recyclerView.findViewHolderForLayoutPosition(ll.findLastVisibleItemPosition())
                        if (lastViewHolder is HomeNewsNativeHolder<*>) {
                            val top = lastViewHolder.itemView.top.toFloat()
                            // The news item switches background once its top reaches the list top
                            // (less than 1 px).
                            lastViewHolder.setNewsBackground(top < 1.0f)
                            if (top <= displayHeight) {
                                mBottomAlpha = 1.0f - top / displayHeight
                                mChildScrollListener?.run {
                                    // Title text is the realtime sky description plus the
                                    // whole-degree temperature, for example "Sunny 23℃".
                                    onNewsTitleVisible(mViewModel.mRealTimeData.value?.skyconDesc() + " " + mViewModel.mRealTimeData.value?.temperature?.toInt() + "℃")
                                }
                            } else {
                                mBottomAlpha = 0f
                                mChildScrollListener?.onNewsTitleVisible(null)
                            }
                            mChildScrollListener?.onBottomScroll(mBottomAlpha)
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mChildScrollListener?.scrollStateChanged(newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val height = screenHeight
                    // Snaps to the nearer end once scrolling stops. With height 300, perc 0.2
                    // scrolls by -60 back to the top, and perc 0.7 scrolls by 90 to full collapse.
                    // A perc of exactly 0 or 1 does not move.
                    if (perc > 0f && perc < 0.5) {
                        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).smoothScrollBy(0, -(perc * height).roundToInt())
                    } else if (perc >= 0.5 && perc < 1) {
                        requireView().findViewById<ParentRecyclerView>(R.id.recycler_view).smoothScrollBy(0, ((1 - perc) * height).roundToInt())
                    }

                    // 向上滑到新闻页后打点一次
                    val layoutManager = recyclerView.layoutManager
                    layoutManager?.run {
                        val ll = layoutManager as LinearLayoutManager
                        // Read but not used by the check below, which only looks at the last
                        // visible holder.
                        val firstVisibleItemPosition = ll.findFirstVisibleItemPosition()
                        val lastViewHolder = recyclerView.findViewHolderForLayoutPosition(ll.findLastVisibleItemPosition())
                        if (lastViewHolder is HomeNewsNativeHolder<*>) {
                            // scrollToNewsLogged comes from MMKV in initData and is only set in memory here.
                            // The log line fires at most once per instance, and never if the
                            // stored flag was true.
                            if (!scrollToNewsLogged) {
                                scrollToNewsLogged = true
                                Log.e("applog", "log event ---------->log event on scroll to news page")
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Gets perc from item 0's top. If item 0 is not first, perc is 1. Otherwise it is
     * -top/screenHeight, so top = -50 with height 300 gives 50/300 ≈ 0.17. A missing view or an
     * empty list leaves the old value.
     */
    private fun updateLayout(layoutManager: LinearLayoutManager) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition < 0) {
            return
        }
        var perc = 1f
        if (firstVisibleItemPosition == 0) {
            val view = layoutManager.findViewByPosition(0)
            if(view==null){
                return
            }
            val top = view.top
            val height = screenHeight
            perc = if (top < height) {
                1 - (height + top) / height.toFloat()
            } else {
                1f
            }
        }
        // Values above 1 are clamped so the holder and the snap logic only get 0 to 1.
        this.perc = perc
        if (perc >= 1) {
            this.perc = 1f
        }
        val homeItemHolder: ItemHolder<CommonItemBean>? = mMultiTypeAdapter?.homeItemHolder
        homeItemHolder?.updateLayout(this.perc)
        // A new no-op click callback is set on every scroll step.
        homeItemHolder?.setOnItemClickListener(object : ItemHolder.HomeItemCallback {
            override fun onItemClick(position: ItemHolder.HomeItemCallback.ItemPosition) {
            }
        })
    }

    @Subscribe
    fun bannerEvent(event: BannerAdLoadEvent) {
        // Every fragment gets the event, so the name check limits the rebind to the matching city.
        if (event.cityName == mPlaceName) {
            mMultiTypeAdapter?.notifyItemChanged(0)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(javaClass.name, "onResume$mPlaceName")
        mChildScrollListener?.onScroll(mAlpha)
        // After two minutes without an update, any hanging refresh is stopped first. autoRefresh
        // then runs on every resume, stale or not.
        if (System.currentTimeMillis() - lastUpdateTime > 2 * 60 * 1000) {
            finishRefresh()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.home_container).autoRefresh()
    }

    @Subscribe
    fun onActivityResume(event: OnResumeEvent) {
        Log.d(javaClass.name, "onActResumeEvent")
        // Unlike onResume, this reloads only when the data is over two minutes old.
        if (System.currentTimeMillis() - lastUpdateTime > 2 * 60 * 1000) {
            finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.home_container).autoRefresh()
        }
    }

    private fun finishRefresh() {
        // finishRefresh on the layout is only called while it is refreshing.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.home_container) != null && requireView().findViewById<SmartRefreshLayout>(R.id.home_container).isRefreshing) {
            requireView().findViewById<SmartRefreshLayout>(R.id.home_container).finishRefresh()
        }
    }

    fun setOnChildScrollListener(onChildScrollListener: ChildScrollListener?) {
        this.mChildScrollListener = onChildScrollListener
        // A newly set listener starts with no news title until the next scroll shows one.
        mChildScrollListener?.onNewsTitleVisible(null)
    }

    private fun isCurrentFragment(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("CityDetailFrgmt", "city=$mPlaceName visibility=$isVisibleToUser")
        if (isVisibleToUser) {
            // Re-sends the last header alpha so the host matches this page when it is shown.
            mChildScrollListener?.onScroll(mAlpha)
        }
    }

    /**
     * Turns off predictive item animations and catches IndexOutOfBoundsException during child
     * layout. The error is logged and the layout pass returns instead of throwing.
     */
    class LinearLM(context: Context?, orientation: Int, reverseLayout: Boolean) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                Log.e("TAG", "meet a IOOBE in RecyclerView")
            }
        }
    }
}
