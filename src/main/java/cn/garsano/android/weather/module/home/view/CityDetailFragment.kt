/*
 * Shows one city's weather page as a vertical list of section beans held in mDataList, which
 * MultiTypeAdapter renders, while view-model LiveData observers fill those beans in place and
 * notify only their rows by looking up each bean's current index. The city comes either from a
 * position in the app's selected-city list or from a name and coordinates passed in the arguments.
 * initView must run before data arrives, because it rebuilds the list and resets the feed-ad
 * flags. Pull-to-refresh, resume and an activity resume event all lead to requestData, going first
 * through a location fix when the city is a location city. As the list scrolls, feed-ad beans are
 * inserted at fixed spots, header collapse and alpha values are computed and pushed to a
 * ChildScrollListener, and first-time analytics events are logged with flags kept in MmkvUtil.
 */
package cn.garsano.android.weather.module.home.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.ad.bannerAd.BannerAdLoadEvent
import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.expressAd.OnResumeEvent
import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.BuildConfig
import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.UMENG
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
import cn.garsano.android.weather.constants.EventLogType
import cn.garsano.android.weather.databinding.CityDetailFragmentBinding
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.model.Skycon
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.home.adapter.HomeNewsNativeHolder
import cn.garsano.android.weather.module.home.adapter.ItemHolder
import cn.garsano.android.weather.module.home.adapter.MultiTypeAdapter
import cn.garsano.android.weather.module.home.entity.AirQualityBean
import cn.garsano.android.weather.module.home.entity.AqiCalendarBean
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.Days16ItemBean
import cn.garsano.android.weather.module.home.entity.Days16NewItemBean
import cn.garsano.android.weather.module.home.entity.HomeExpressBean
import cn.garsano.android.weather.module.home.entity.HomeItemBean
import cn.garsano.android.weather.module.home.entity.HomeNewsBean
import cn.garsano.android.weather.module.home.entity.LifeIndexBean
import cn.garsano.android.weather.module.home.entity.WeatherChangeItemBean
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel
import cn.garsano.android.weather.module.main.view.MainActivity
import com.amap.api.location.AMapLocation
import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.gson.Gson
import kotlinx.android.synthetic.main.city_detail_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.roundToInt

/**
 * Fragment bound to city_detail_fragment. The section beans are long-lived fields, so data updates
 * change them in place and then only need notifyItemChanged on their current position.
 */
class CityDetailFragment
    : BaseLifeCycleFragment<HomeDetailViewModel, CityDetailFragmentBinding>() {
    // Coordinates and place name are kept as strings and passed unchanged to loadWeatherMixed.
    // mPlaceName also gates requestData and is matched against BannerAdLoadEvent.cityName.
    private var mLng = ""
    private var mLat = ""
    private var mPlaceName = ""
    // Selected-city record when the fragment was built by position. refreshLocation and the data
    // setters write address, coordinates, temperature and sky value back into this same object.
    private var myCity: SelectedCity? = null
    // Header bean, always at list index 0. That is why the setters that change it call
    // notifyItemChanged(0) directly instead of using indexOf.
    private val homeItemBean = HomeItemBean()
    private val home16DaysBean = Days16ItemBean()
    // Backing list handed by reference to MultiTypeAdapter in initAdapter, so every change to it
    // must be followed by a matching notify call on the adapter.
    private val mDataList = ArrayList<CommonItemBean>()
    private val homeCalendarAqiBean = AqiCalendarBean()
    private val homeLifeIndexBean = LifeIndexBean()
    private val homeNew16DaysBean = Days16NewItemBean()
    private val homeWeatherChangeBean = WeatherChangeItemBean()
    private val homeAirQualityBean = AirQualityBean()
    private var bannerAd: TTNativeExpressAd? = null

    // One bean per feed-ad slot. setExpress adds each one to mDataList at most once, and it then
    // stays in the list until initView clears it.
    private val expressBean1 = HomeExpressBean("$mPlaceName 1",
        14)
    private val expressBean2 = HomeExpressBean("$mPlaceName 2",
        15)
    private val expressBean3 = HomeExpressBean("$mPlaceName 3",
        16)
    private val expressBean4 = HomeExpressBean("$mPlaceName 4",
        17)
    private val expressBean5 = HomeExpressBean("$mPlaceName 5",
        18)
    private val expressBean6 = HomeExpressBean("$mPlaceName 6",
        19)
    private  val homeNewsBean = HomeNewsBean()

    // In-memory copies of the flags persisted under "logged_on_next_page" and
    // "logged_on_next_page2", read in initView. isLogActive is only kept in memory.
    var firstDayNextPageLogged = false
    var secondDayNextPageLogged = false
    var isLogActive = false
    // Read lazily from the arguments. -1 marks a fragment built from a name and coordinates rather
    // than from a list position, and initData branches on it.
    private val position by lazy {
        arguments?.getInt("position", -1) ?: -1
    }

    // Puts the first feed ad right after the header, at index 1. The loaded flag is set before any
    // check, so later scroll or request calls return early even when no ad comes back. isBZ
    // flavors load through a separate callback. Other flavors receive a native ad both as the
    // immediate return value and through onFeedAdLoad, and both paths call setExpress, whose
    // contains check keeps a single copy.
    private fun addFirstExpress() {
        if (express1Loaded) return
        express1Loaded = true
        if (MmkvUtil.showAd()) {
            Log.d("cityDetailFragment", "------------addFirstExpress---------------")
            if (isBZ()) {
                FeedAdManager.loadGmBeiziTestNative { ad ->
                    expressBean1.ad = ad
                    setExpress(1, expressBean1)
                }
            } else {
                val ad: TTNativeAd? = FeedAdManager.getNativeAd("AD_SLOT_ID_FEED_1",
                    object : NativeAdLoadCallback() {
                        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                            Log.d("cityDetailFragment",
                                "------------getNativeAd => onAdLoaded=${ads.size}---------------")
                            // Only the first ad of a delivered batch is used. An empty batch adds
                            // nothing.
                            if (ads.isNotEmpty()) {
                                expressBean1.ad = ads[0]
                                setExpress(1, expressBean1)
                            }
                        }
                    })
                Log.d("cityDetailFragment", "------------getNativeAd=$ad---------------")
                // The immediate result may be null. setExpress then skips the insert, and the
                // callback path can still add the row later.
                expressBean1.ad = ad
                setExpress(1, expressBean1)
            }
        }
    }

    // Inserts the bean at index i only when it is not already in the list and it carries an ad or
    // an ad view, then reports one inserted row. Each insert pushes later rows down, so callers
    // look positions up with indexOf at insert time. For example, putting ad 1 at index 1 moves
    // home16DaysBean from 1 to 2.
    private fun setExpress(i: Int, expressBean: HomeExpressBean) {
        if (!mDataList.contains(expressBean)
            && (expressBean.ad != null || expressBean.adView != null)
        ) {
            mDataList.add(i, expressBean)
            mMultiTypeAdapter?.notifyItemRangeInserted(i, 1)
        }
    }

    // Second slot at index 3. Flavors whose name starts with "beizi" never get it, but the flag is
    // still set, so this check runs only once per initView.
    private fun addSecExpress() {
        if (express2Loaded) return
        express2Loaded = true
        if (BuildConfig.FLAVOR.startsWith("beizi")) {
            return
        }
        if (MmkvUtil.showAd()) {
            Log.d("cityDetailFragment", "------------addSecExpress---------------")
            val ad: TTNativeAd? = FeedAdManager.getNativeAd("AD_SLOT_ID_FEED_2",
                object : NativeAdLoadCallback() {
                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                        if (ads.isNotEmpty()) {
                            expressBean2.ad = ads[0]
                            setExpress(3, expressBean2)
                        }
                    }
                })
            expressBean2.ad = ad
            setExpress(3, expressBean2)
        }
    }

    // For non-isBZ flavors the third slot goes just after the life-index row. The immediate insert
    // uses the index computed before the request, and the callback recomputes it, because other
    // ads may have been inserted in between. For isBZ flavors it goes before the current last row.
    private fun addThirdExpress() {
        if (express3Loaded) return
        express3Loaded = true
        if (!MmkvUtil.showAd()) return
        Log.d("cityDetailFragment", "------------addThirdExpress---------------")
        if (isBZ()) {
            FeedAdManager.loadGmBeiziTestNative { ad ->
                expressBean3.ad = ad
                setExpress(mDataList.size - 1, expressBean3)
            }
        } else {
            val insertIndex = mDataList.indexOf(homeLifeIndexBean) + 1
            val ad: TTNativeAd? = FeedAdManager.getNativeAd("AD_SLOT_ID_FEED_3",
                object : NativeAdLoadCallback() {
                    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                        if (ads.isNotEmpty()) {
                            expressBean3.ad = ads[0]
                            setExpress(mDataList.indexOf(homeLifeIndexBean) + 1, expressBean3)
                        }
                    }
                })
            expressBean3.ad = ad
            setExpress(insertIndex, expressBean3)
        }
    }

    // Fourth slot, right after homeNew16DaysBean. Both insert paths look up that bean's index when
    // they run, so earlier ad rows are accounted for.
    private fun addFourthExpress() {
        if (express4Loaded) return
        express4Loaded = true
        if (!MmkvUtil.showAd()) return
        Log.d("cityDetailFragment", "------------addFourthExpress---------------")
        val mainFeedIndex = mDataList.indexOf(homeNew16DaysBean)
        val ad: TTNativeAd? = FeedAdManager.getNativeAd("AD_SLOT_ID_FEED_4",
            object : NativeAdLoadCallback() {
                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                    if (ads.isNotEmpty()) {
                        expressBean4.ad = ads[0]
                        setExpress(mDataList.indexOf(homeNew16DaysBean) + 1, expressBean4)
                    }
                }
            })
        expressBean4.ad = ad
        setExpress(mDataList.indexOf(homeNew16DaysBean) + 1, expressBean4)
    }

    // Fifth slot, right after the weather-change row. The index is recomputed on each insert path.
    private fun addFifthExpress() {
        if (express5Loaded) return
        express5Loaded = true
        if (!MmkvUtil.showAd()) return
        Log.d("cityDetailFragment", "------------addFifthExpress---------------")
        val ad: TTNativeAd? = FeedAdManager.getNativeAd("AD_SLOT_ID_FEED_5",
            object : NativeAdLoadCallback() {
                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                    if (ads.isNotEmpty()) {
                        expressBean5.ad = ads[0]
                        setExpress(mDataList.indexOf(homeWeatherChangeBean) + 1, expressBean5)
                        Log.d("cityDetailFragment",
                            "onFeedAdLoad expressBean5.ad=${expressBean5.ad}")
                    }
                }
            })
        expressBean5.ad = ad
        setExpress(mDataList.indexOf(homeWeatherChangeBean) + 1, expressBean5)
        Log.d("cityDetailFragment", "expressBean5.ad=${ad}")
    }

    // Sixth slot is appended. Using mDataList.size at call time puts it after every row present
    // then, including earlier ads.
    private fun addSixthExpress() {
        if (express6Loaded) return
        express6Loaded = true
        if (!MmkvUtil.showAd()) return
        Log.d("cityDetailFragment", "------------addSixthExpress---------------")
        val ad: TTNativeAd? = FeedAdManager.getNativeAd("AD_SLOT_ID_FEED_6",
            object : NativeAdLoadCallback() {
                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                    if (ads.isNotEmpty()) {
                        expressBean6.ad = ads[0]
                        setExpress(mDataList.size, expressBean6)
                    }
                }
            })
        expressBean6.ad = ad
        setExpress(mDataList.size, expressBean6)
    }

    // Pull-to-refresh goes through refreshLocation, so a location city gets a new fix before its
    // weather is requested.
    private fun initRefresh() {
        home_container.setOnRefreshListener {
            refreshLocation()
        }
    }

    // Registers with the default EventBus on attach so the @Subscribe methods get
    // BannerAdLoadEvent and OnResumeEvent. The isRegistered check keeps a second register call
    // from being made for the same fragment.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // Unregisters on detach, pairing with onAttach, so no events reach a detached fragment.
    override fun onDetach() {
        super.onDetach()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // Rebuilds the list in a fixed order: header, 16-day, AQI calendar, life index, new 16-day,
    // weather change, air quality. That gives seven rows at positions 0 to 6 before any ads. The
    // ad flags are reset so ads can be inserted again into the fresh list, and the adapter is
    // created only after the list is filled.
    override fun initView() {
        super.initView()
        mDataList.clear()
        express1Loaded = false
        express2Loaded = false
        express3Loaded = false
        express4Loaded = false
        express5Loaded = false
        express6Loaded = false
        mDataList.add(homeItemBean)
        mDataList.add(home16DaysBean)
        mDataList.add(homeCalendarAqiBean)
        mDataList.add(homeLifeIndexBean)
        mDataList.add(homeNew16DaysBean)
        mDataList.add(homeWeatherChangeBean)
        mDataList.add(homeAirQualityBean)
        initRefresh()
        setHasOptionsMenu(true)
        initAdapter()
        // Persisted log flags and the active-day count are read here, before any scroll can call
        // logOnNextPage.
        firstDayNextPageLogged = MmkvUtil.getBoolean("logged_on_next_page", false)
        secondDayNextPageLogged = MmkvUtil.getBoolean("logged_on_next_page2", false)
        activeDays = MmkvUtil.getActiveDays()
    }

    // Chooses where the city comes from. When position is outside the selected-city list, the
    // fields keep their earlier values. If mPlaceName is still empty, requestData returns without
    // loading.
    override fun initData() {
        scrollToNewsLogged = MmkvUtil.getBoolean("on_scroll_to_news_page", false)
        if (position < 0) {
            mLng = arguments?.getString("lng") ?: ""
            mLat = arguments?.getString("lat") ?: ""
            mPlaceName = arguments?.getString("name") ?: ""
        } else {
            val cities = getAppViewModel().mSelectedCities.value
            cities?.let {
                if (it.size > position) {
                    myCity = it[position]
                    mLng = myCity?.lng ?: ""
                    mLat = myCity?.lat ?: ""
                    mPlaceName = myCity?.address ?: ""
                }
            }
        }
    }

    // Guards loadIconAd so it starts at most one request per fragment instance. The flag is never
    // cleared.
    private var isBannerLoading = false
    // Requests one native ad for the icon slot with the sizes 120 and 70, stores the first
    // delivered ad in the header bean as floatAd and redraws row 0. Errors are only logged.
    private fun loadIconAd() {
        if (isBannerLoading) {
            return
        }
        isBannerLoading = true
        FeedAdManager.loadNativeAd("AD_SLOT_ID_ICON", 120, 70,
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, msg: String?) {
                    Log.d("bannerAd",
                        "onError code=$code msg=$msg")
                }

                override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                    Log.d("bannerAd",
                        "onFeedAdLoad ad=${ads?.get(0)}")
                    homeItemBean.floatAd = ads?.get(0)
                    homeItemBean.refresh = true
                    mMultiTypeAdapter?.notifyItemChanged(0)
                }
            })
    }

    // Time of the last requestData. onResume and onActivityResume start an auto-refresh only when
    // more than two minutes (120,000 ms) have passed since then.
    private var lastUpdateTime = 0L
    // Only a selected city flagged isLocation asks for a location. On success it overwrites the
    // fields and the city record, sets the CurrentCity name, requests data and posts the
    // AMapLocation on EventBus for other subscribers. On failure it requests with the previous
    // coordinates. Every other city goes straight to requestData.
    private fun refreshLocation() {
        if (myCity != null && myCity!!.isLocation) {
            MainApp.getInstance().locationUtil.startOrGetCacheLocation(
                object : LocationUtil.OnGetLocation {
                    override fun getLocation(location: AMapLocation) {
                        mPlaceName = location.getDisplayName()
                        mLng = location.longitude.toString()
                        mLat = location.latitude.toString()
                        myCity?.address = mPlaceName
                        myCity?.adCode = location.adCode
                        myCity?.lng = mLng
                        myCity?.lat = mLat
                        CurrentCity.setCityName(mPlaceName)
                        requestData()
                        EventBus.getDefault().post(location)

                    }

                    override fun locationFail() {
                        requestData()
                    }
                })
        } else {
            requestData()
        }
    }

    // Returns without loading when the place name is empty. Otherwise it may add the first ad,
    // stamps lastUpdateTime, hands the place to the view model, and starts the mixed weather load,
    // whose results arrive through the observers in initDataObserver.
    private fun requestData() {
        Log.d("CityDetailFragment", "request data mPlaceName=$mPlaceName")
        if (mPlaceName.isEmpty()){
            return
        }
        if (!BuildConfig.FLAVOR.startsWith("beizi")){
            addFirstExpress()
        }
        lastUpdateTime = System.currentTimeMillis()
        mViewModel.mPlaceName.value = mPlaceName
        mViewModel.loadWeatherMixed(mLng, mLat, mPlaceName)
        // Ends a running refresh spinner as soon as the load has started. The mRealTimeData
        // observer also ends it, passing a success flag.
        finishRefresh()
    }

    // Each observer fills its bean and redraws the affected rows. setDailyData writes isNight into
    // mRealtime, so that value only takes effect when realtime data arrived first.
    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mKeyPointData.observe(this, Observer {
            homeItemBean.keyPoint = it
        })
        mViewModel.mAlertData.observe(this) {
            if (it != null) {
                setWarnList(it.content)
            }
        }

        mViewModel.mRealTimeData.observe(this) {
            setRealTimeData(it)
            // Passes whether realtime data arrived, so a null result ends the refresh as failed.
            home_container.finishRefresh(it != null)
        }
        mViewModel.mDailyData.observe(this) {
            setDailyData(it)
        }
        mViewModel.mHourlyData.observe(this) {
            // The hourly description goes into the header bean before the hourly rows are built.
            // The notifyItemChanged(0) in setHourlyData redraws both.
            homeItemBean.keyPointHour = it.description
            setHourlyData(it)
        }
        showSuccess()
    }

    private fun setWarnList(warnList: List<AlertWeather>) {
        homeItemBean.warnList = warnList
    }

    private var mRealtime: RealTime.Realtime? = null
    // Null input is ignored. Otherwise the city record, the header bean and both AQI beans are
    // updated, and the record is kept in mRealtime so setDailyData and setHourlyData can adjust it
    // later.
    private fun setRealTimeData(realTime: RealTime.Realtime?) {
        realTime?.let {
            Log.d("", Gson().toJson(realTime))
            mViewModel.updateChoosePlace(realTime.temperature.toInt(),
                realTime.skycon,
                mPlaceName)
            // toInt truncates toward zero, so 23.7 becomes "23℃" and -0.5 becomes "0℃".
            myCity?.temperature = realTime.temperature.toInt().toString() + "℃"
            myCity?.skycon = realTime.skycon
            // areaCode is overwritten with the place name before the record is stored and posted.
            realTime.areaCode = mPlaceName
            homeItemBean.realTime = realTime
            homeItemBean.cityName = mPlaceName
            homeItemBean.refresh = true
            homeCalendarAqiBean.aqi = realTime.air_quality
            homeAirQualityBean.aqi = realTime.air_quality
            // Redraws the header and the rows that show the AQI.
            mMultiTypeAdapter?.run {
                notifyItemChanged(0)
                notifyItemChanged(mDataList.indexOf(homeCalendarAqiBean))
                notifyItemChanged(mDataList.indexOf(homeAirQualityBean))
            }
            mRealtime = realTime
            // Posts the record on EventBus 400 ms later, and only when its time is 0 or no more
            // than 1 × 60 × 60 × 1000 = 3,600,000 ms old. Older records are left for setHourlyData
            // to restamp.
            if (realTime.time == 0L || System.currentTimeMillis() - realTime.time <= 1 * 60 * 60 * 1000L) {
                home_container?.postDelayed({
                    EventBus.getDefault().post(realTime)
                }, 400)
            }
        }

    }

    // Walks the daily arrays by the indices of skycon and reads astro, temperature, life_index,
    // air_quality and the other arrays at the same i. Each of those arrays must be at least as
    // long as skycon.
    private fun setDailyData(daily: Daily.Daily_2?) {
        daily?.let {
            var lastDaily: DailyWeather? = null
            val day16 = ArrayList<DailyWeather>()
            for (i in daily.skycon.indices) {
                // Only the entry dated today fills the life-index bean, the city summary and the
                // night flag. If no entry is today, those keep their previous values.
                if (DateTimeUtil.isToday(daily.astro[i].date)) {
                    homeLifeIndexBean.comfort =
                        daily.life_index.comfort[i]
                    homeLifeIndexBean.coldRisk =
                        daily.life_index.coldRisk[i]
                    homeLifeIndexBean.carWashing =
                        daily.life_index.carWashing[i]
                    homeLifeIndexBean.dressing =
                        daily.life_index.dressing[i]
                    homeLifeIndexBean.ultraviolet =
                        daily.life_index.ultraviolet[i]
                    homeLifeIndexBean.aqi = daily.air_quality.aqi[i]
                    homeLifeIndexBean.skyCon = daily.skycon[i]
                    // The summary uses truncated values, so min 12.6 and max 20.3 give "12~20℃".
                    myCity?.temperature =
                        daily.temperature[i].min.toInt().toString() + "~" + daily.temperature[i].max.toInt() + "℃"
                    myCity?.skycon = daily.skycon[i].value

                    val isNightNow = DateTimeUtil.isNightNow(
                        daily.astro[i].sunrise.time,
                        daily.astro[i].sunset.time
                    )
                    Log.d("dailyData", "onReceiveRealtime: isNight = $isNightNow")
                    // Has an effect only when realtime data has already been stored in mRealtime.
                    // Otherwise the night flag is dropped.
                    mRealtime?.isNight = isNightNow

                }
                val dailyWeather = DailyWeather(
                    daily.astro[i].date,
                    daily.skycon[i].value,
                    daily.temperature[i].max,
                    daily.temperature[i].min,
                    daily.astro[i],
                    daily.temperature[i],
                    daily.skycon[i],
                    daily.skycon_08h_20h[i],
                    daily.skycon_20h_32h[i],
                    daily.humidity[i],
                    daily.pressure[i],
                    daily.air_quality.aqi[i],
                    daily.wind[i],
                    daily.life_index.ultraviolet[i],
                    daily.visibility[i]
                )

                // Links neighbours: each day gets the next day's temperature and the following day
                // gets this one's. The first day has no lastDayTemp and the last day has no
                // nextDayTemp.
                lastDaily?.run {
                    this.nextDayTemp = dailyWeather.temperature
                    dailyWeather.lastDayTemp = this.temperature
                }
                day16.add(dailyWeather)
                lastDaily = dailyWeather
            }
            // The same list instance is shared by the header and three section beans. Each is
            // flagged for refresh, and the non-header rows are redrawn by their current indexes.
            homeItemBean.dailyList = day16
            homeItemBean.refresh = true

            home16DaysBean.weatherList = day16
            home16DaysBean.refresh = true

            homeNew16DaysBean.weatherList = day16
            homeNew16DaysBean.refresh = true
            homeWeatherChangeBean.weatherList = day16
            homeWeatherChangeBean.refresh = true

            mMultiTypeAdapter?.run {
                notifyItemChanged(mDataList.indexOf(home16DaysBean))
                notifyItemChanged(mDataList.indexOf(homeLifeIndexBean))
                notifyItemChanged(mDataList.indexOf(homeNew16DaysBean))
                notifyItemChanged(mDataList.indexOf(homeWeatherChangeBean))
            }
        }
    }

    // Builds one row per temperature entry and reads skycon, wind and air_quality at the same
    // index, so those arrays must be at least as long. Neighbouring rows are linked as in
    // setDailyData.
    private fun setHourlyData(hourly: Hourly?) {
        hourly?.let {
            val hour24 = ArrayList<HourlyWeather>()
            var preWeather: HourlyWeather? = null
            val currentHH00 = DateTimeUtil.getCurHH00()
            for (i in 0 until hourly.temperature.size) {
                // Characters 11 to 15 of the datetime hold HH:mm. When they read "14:00" and
                // getCurHH00 returns "14:00", the row is labelled "现在" instead of the time.
                val time: String = hourly.temperature[i].datetime.substring(11, 16)
                val temp: Int = hourly.temperature[i].value.toInt()
                val skyCon: Skycon = hourly.skycon[i]
                val skyConDesc: String =
                    getSky(hourly.skycon[i].value).info
                val timeValue: String = if (time == currentHH00) {
                    "现在"
                } else {
                    time
                }
                val skyConIcon = getSky(hourly.skycon[i].value).icon
                val winDir = WeatherUtils.getWindDirection(
                    hourly.wind[i].direction
                )
                val winLevel: String = WeatherUtils.getwindSpeed(hourly.wind[i].speed)
                val airLevel: String = getAirLevel(
                    hourly.air_quality.aqi[i].value.chn
                ).airLevel
                val aqi: Double = hourly.air_quality.aqi[i].value.chn
                val hourlyWeather = HourlyWeather(
                    temp,
                    skyCon,
                    skyConDesc,
                    timeValue,
                    skyConIcon,
                    winDir,
                    winLevel,
                    airLevel,
                    aqi
                )
                if (time == currentHH00) {
                    // Refresh a stale realtime record from the current hour's forecast
                    mRealtime?.let {
                        // The sky value is replaced whenever the current hour matches. Time is
                        // reset and the record reposted only when it is more than 3,600,000 ms
                        // old.
                        it.skycon = hourlyWeather.skycon.value
                        if (System.currentTimeMillis() - it.time > 1 * 60 * 60 * 1000L) {
                            it.time = System.currentTimeMillis()
                            homeItemBean.realTime = it
                            EventBus.getDefault().post(it)
                        }
                    }
                }
                // The previous row gets this row's temperature as nextTemp, and this row gets the
                // previous one's as preTemp.
                preWeather?.let {
                    it.nextTemp = hourlyWeather.temp
                    hourlyWeather.preTemp = it.temp
                }
                hour24.add(hourlyWeather)
                preWeather = hourlyWeather

            }

            homeItemBean.hour24Data = hour24
            homeItemBean.refresh = true

            // Only the header is redrawn, because hour24Data lives in the header bean.
            mMultiTypeAdapter?.notifyItemChanged(0)
        }
    }

    // Created in initAdapter and null before it, which is why callers reach it with ?. calls.
    var mMultiTypeAdapter: MultiTypeAdapter? = null
    private fun initAdapter() {
        recycler_view.layoutManager =
            LinearLM(context, LinearLayoutManager.VERTICAL, false)
        mMultiTypeAdapter = MultiTypeAdapter(activity, this, mDataList)
          recycler_view.adapter = mMultiTypeAdapter

        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                parent.adapter?.run {
                    // Every row except the last gets a bottom gap of R.dimen.dp_10.
                    if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                        outRect.set(0, 0, 0,
                            resources.getDimension(R.dimen.dp_10).toInt())
                    }
                }
            }
        })
        // The parent list asks whether it may scroll and which child list is current. Scrolling is
        // allowed only when the listener says this is not the current fragment, and with no
        // listener isCurrentFragment returns true, so scrolling is refused.
        recycler_view.setEnableListener(object : ParentRecyclerView.EnableListener {
            override fun enableScroll(): Boolean {
                return !isCurrentFragment()
            }

            override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                return mMultiTypeAdapter?.getCurrentChildRecyclerView()
            }
        })

        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mChildScrollListener?.scrollStateChanged(newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snap the header to fully expanded or collapsed once scrolling stops
                    val h = screenHeight
                    // With h = 300 px, a perc of 0.3 scrolls back by 90 px to expand the header,
                    // and a perc of 0.6 scrolls on by 120 px to collapse it. A perc of exactly 0
                    // or 1 is left alone.
                    if (perc > 0 && perc < 0.5) {
                        recycler_view.smoothScrollBy(0, -(h * perc).roundToInt())
                    } else if (perc >= 0.5 && perc < 1) {
                        recycler_view.smoothScrollBy(0, (h * (1 - perc)).roundToInt())
                    }
                    recyclerView.layoutManager?.let {
                        (it as LinearLayoutManager).findFirstVisibleItemPosition()
                        val findLastVisibleItemPosition =
                            it.findLastVisibleItemPosition()
                        // Feed ads are inserted lazily as deeper items become visible
                        if (findLastVisibleItemPosition > 0) {
                            addFirstExpress()
                        }
                        // The thresholds count list positions, including ad rows already inserted.
                        // A last visible position of 2 triggers the second ad and, for non-isBZ
                        // flavors, the third.
                        if (findLastVisibleItemPosition > 1) {
                            addSecExpress()
                            if (!isBZ()) {
                                addThirdExpress()
                            }
                        }
                        if (findLastVisibleItemPosition > 3) {
                            if (isBZ()) {
                                addThirdExpress()
                            }
                        }
                        if (findLastVisibleItemPosition > 4) {
                            addFourthExpress()
                        }
                        if (findLastVisibleItemPosition > 5) {
                            addFifthExpress()
                        }
                        if (findLastVisibleItemPosition > 6) {
                            addSixthExpress()
                        }

                        // scrollToNewsLogged is loaded from MmkvUtil, so this event is logged once per
                        // install. The return leaves the whole listener callback.
                        if (recyclerView.findViewHolderForLayoutPosition(findLastVisibleItemPosition)
                            is HomeNewsNativeHolder<*>
                        ) {
                            if (scrollToNewsLogged){
                                return
                            }
                            AppLog.onEventV3("on_scroll_to_news_page")
                            UMENG.log("on_scroll_to_news_page")
                            MmkvUtil.putBoolean("on_scroll_to_news_page", true)
                            scrollToNewsLogged = true

                            Log.e("applog",
                                "log event ---------->log event on scroll to news page")

                        }
                    }
                }
            }

            // Does nothing without a listener. Otherwise it updates perc via updateLayout,
            // computes the header alpha and the refresh enable state, and leaving the header for a
            // later row triggers logOnNextPage.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mChildScrollListener == null) return
                mMultiTypeAdapter?.run {
                    recyclerView.layoutManager?.let {
                        it as LinearLayoutManager
                        updateLayout(it)
                        val top = it.findFirstVisibleItemPosition()
                        if (top < 0) return
                        if (top == 0) {
                            val firstView: View = it.findViewByPosition(0) ?: return
                            // Alpha grows as the header scrolls up over 80% of its height. For a
                            // 500 px header the area is 400, so a top of -100 gives 1 - (300 /
                            // 400) = 0.25 and a top of -400 gives 1. Pull-to-refresh is enabled
                            // only while the header is the first visible row.
                            val ratio = 0.8
                            val floatActionAreaHeight: Int =
                                (firstView.getHeight() * ratio).toInt()
                            val screenHeight = firstView.getHeight()
                            val offset = firstView.getTop()
                            mAlpha =
                                if (offset < floatActionAreaHeight) 1f - ((floatActionAreaHeight + offset).toFloat() / floatActionAreaHeight) else 1f
                            home_container.setEnableRefresh(true)
                        } else {
                            logOnNextPage()
                            home_container.setEnableRefresh(false)
                        }
                        mChildScrollListener?.onScroll(mAlpha)

                        // The news title fades in over the last 100 dp before the news row reaches
                        // the top. With maxOffset = 300 px and the row top at 150, mBottomAlpha is
                        // 0.5. Above that range the alpha is 0 and the title is cleared.
                        val maxOffset = DisplayUtil.dip2px(this@CityDetailFragment.context!!, 100)
                        val bottomHolder =
                            recyclerView.findViewHolderForLayoutPosition(it.findLastVisibleItemPosition())
                        if (bottomHolder is HomeNewsNativeHolder<*>) {
                            val bottomOffset = bottomHolder.itemView.top.toFloat()
                            // The news background switches once the row's top is less than 1 px
                            // from the list top.
                            bottomHolder.setNewsBackground(bottomOffset < 1)
                            if (bottomOffset <= maxOffset) {
                                mBottomAlpha =
                                    1f - (bottomOffset / (maxOffset.toFloat()))
                                mChildScrollListener?.run {
                                    // The title is the realtime sky description followed by the
                                    // truncated temperature and "℃".
                                    onNewsTitleVisible((mViewModel.mRealTimeData.value?.skyconDesc()
                                        .toString() + ' ' + mViewModel.mRealTimeData.value?.temperature?.toInt() + '℃'))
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

        })
    }

    // True only for the exact flavors "beizi" and "beiziTest". addSecExpress and requestData test
    // startsWith("beizi") instead, so the two checks can group flavors differently.
    private fun isBZ(): Boolean {
        return BuildConfig.FLAVOR == "beizi" || (BuildConfig.FLAVOR == "beiziTest")
    }
    private var scrollToNewsLogged = false
    // Fires the active events only when the host activity is a MainActivity. Otherwise it does
    // nothing.
    private fun privateEvent() {
        if (activity is MainActivity){
            (activity as MainActivity).eventLog(EventLogType.ACTIVE)
            (activity as MainActivity).customizedActiveEvent()
        }
    }
    private var activeDays = 0
    // activeDays 0 fires the first-day events and 1 fires the second-day one. firstDayNextPageLogged and
    // secondDayNextPageLogged are persisted, but isLogActive is not, so privateEvent can fire again in a new
    // fragment instance on day 0.
    private fun logOnNextPage() {
        // The lock keeps each flag check and its set together. The in-memory flag is set before
        // logging, and the log methods persist it.
        synchronized(this) {
            if (!isLogActive && activeDays == 0) {
                privateEvent()
                isLogActive = true
            }
            // The first-day and second-day branches are exclusive, because each needs a different
            // activeDays value.
            if (!firstDayNextPageLogged && activeDays == 0) {
                firstDayNextPageLogged = true
                logFirstDayNextPage()
            }else if (!secondDayNextPageLogged && activeDays == 1){
                secondDayNextPageLogged = true
                logSecondDayNextPage()
            }
        }
    }

    // Persists the flag first, so a later instance reads it in initView and does not log again.
    private fun logFirstDayNextPage() {
        MmkvUtil.putBoolean("logged_on_next_page", true)
        AppLog.onEventV3("on_home_next_page")
        AppLog.onEventV3("on_customized_active")
        UMENG.log("on_home_next_page")
        Log.e("applog", "log event ---------->log event on next page")
    }

    private fun logSecondDayNextPage() {
        MmkvUtil.putBoolean("logged_on_next_page2", true)
        AppLog.onEventV3("on_home_next_page_2")
        UMENG.log("on_home_next_page_2")
        Log.e("applog", "log event ---------->log event on next page 2")
    }
    private var mChildScrollListener: ChildScrollListener? = null
    // Hides the news title right away, so a new listener starts from a hidden title until
    // onScrolled reports otherwise.
    fun setOnChildScrollListener(listener: ChildScrollListener?) {
        mChildScrollListener = listener
        listener?.onNewsTitleVisible(null)
    }


    // Header collapse fraction used by the snap logic and the header holder. It is 0 when the
    // header is fully shown and 1 when collapsed or when row 0 is not first.
    var perc = 0f

    // Computes perc from the header's top. With h = 300 and top = -90, perc = 1 - (210 / 300) =
    // 0.3. A top of 0 gives 0, and a top at or below -h gives 1 or more, which is clamped to 1.
    // The result goes to the header holder along with an item callback.
    private fun updateLayout(layoutManager: LinearLayoutManager) {
        val topPosition = layoutManager.findFirstVisibleItemPosition()
        if (topPosition < 0) return
        if (topPosition == 0) {
            val firstView: View = layoutManager.findViewByPosition(0) ?: return
            val top = firstView.top
            val h = screenHeight
            perc = if (top < h) {
                1 - ((top + h).toFloat() / h)
            } else {
                1f
            }
        } else {
            perc = 1f
        }
        if (perc >= 1) {
            perc = 1f
        }
        mMultiTypeAdapter?.homeItemHolder?.updateLayout(perc)
        mMultiTypeAdapter?.homeItemHolder?.setOnItemClickListener(
            object :
                ItemHolder.HomeItemCallback {
                override fun onItemClick(position: ItemHolder.HomeItemCallback.ItemPosition) {

                }

            })
    }

    var mCurrentY = 0
    var mLastY = 0
    var newsScrollDistance = 0

    // 100 dp in pixels, computed from the application context when the fragment is built. It
    // serves as h for both perc and the snap distances.
    var screenHeight = DisplayUtil.dip2px(MainApp.getInstance() as Context, 100)

    private var mAlpha = 0f
    private var mBottomAlpha = 0f
    // Asks the listener whether this fragment is the current page, and defaults to true when no
    // listener is set.
    private fun isCurrentFragment(): Boolean {
        return mChildScrollListener?.isCurFragment(this) ?: true
    }

    // Banner events are matched by city name, so only this city's header row is redrawn.
    @Subscribe
    fun bannerEvent(event: BannerAdLoadEvent) {
        if (event.cityName == mPlaceName) {
            mMultiTypeAdapter?.notifyItemChanged(0)
        }
    }

    // Re-sends the current header alpha so the host matches this page, then auto-refreshes if the
    // last request is more than two minutes old.
    override fun onResume() {
        super.onResume()
        Log.d(this::class.java.name, "onResume" + mPlaceName)
        mChildScrollListener?.onScroll(mAlpha)
        if (System.currentTimeMillis() - lastUpdateTime > 2 * 60 * 1000L) {
            finishRefresh()
            home_container.autoRefresh()
        }
    }

    // Same two-minute rule as onResume, driven by the activity's resume event.
    @Subscribe
    fun onActivityResume(event: OnResumeEvent){
        Log.d(this::class.java.name, "onActResumeEvent")
        if (System.currentTimeMillis() - lastUpdateTime > 2 * 60 * 1000L) {
            finishRefresh()
            home_container.autoRefresh()
        }
    }

    // Checks that the view is present and refreshing before finishing, so calls made with no view
    // or no active refresh do nothing.
    private fun finishRefresh() {
        if (home_container != null && home_container.isRefreshing) {
            home_container.finishRefresh()
        }
    }

    // On becoming visible, pushes this page's header alpha to the listener so the shared header
    // matches it.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d("CityDetailFrgmt", "city=$mPlaceName visibility=$isVisibleToUser")
        if (isVisibleToUser) {
            mChildScrollListener?.onScroll(mAlpha)
        }
    }

    override fun getLayoutId() = R.layout.city_detail_fragment

    companion object {
        /**
         * Builds a page for an entry in the app's selected-city list. initData reads the city from
         * there.
         */
        fun newInstance(
            position: Int
        ) =
            CityDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }

        /**
         * Builds a page from a name and coordinates. With no "position" key, position reads as -1
         * and initData takes these arguments.
         */
        fun newInstance(placeName: String, lng: String, lat: String) =
            CityDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("lng", lng)
                    putString("lat", lat)
                    putString("name", placeName)
                }
            }
    }


    // Set at the start of each matching add method and cleared in initView, so each ad slot is
    // tried at most once per rebuilt list.
    private var express1Loaded = false
    private var express2Loaded = false
    private var express3Loaded = false
    private var express4Loaded = false
    private var express5Loaded = false
    private var express6Loaded = false

    // Turns off predictive item animations, and catches IndexOutOfBoundsException from layout,
    // logging it instead of letting it propagate.
    class LinearLM(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {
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
