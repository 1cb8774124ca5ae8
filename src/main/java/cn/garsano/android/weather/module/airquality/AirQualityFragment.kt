/*
 * Shows the current city's air quality as a vertical list with a current-AQI header, a strip of
 * hourly readings, an optional feed ad and a daily forecast, all read from cached weather data.
 * The four item objects are created once and live as long as the fragment. initData refills their
 * fields, rebuilds the shared dataList in a fixed order and redraws the adapter; it runs when the
 * view is created and on each pull-to-refresh. loadAd may fill the ad item later, and setExpress
 * then inserts it at position 2, between the hourly strip and the daily item.
 */
package cn.garsano.android.weather.module.airquality

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.garsano.android.ad.expressAd.FeedAdManager
import cn.garsano.android.ad.mySimpleListener.NativeAdLoadCallback
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.CurrentCity
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.navigateUp
import cn.garsano.android.weather.common.onSingleClick
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.model.AirQuality
import cn.garsano.android.weather.module.airquality.adapter.AqiDetailAdapter
import cn.garsano.android.weather.module.home.entity.CommonItemBean
import cn.garsano.android.weather.module.home.entity.HomeExpressBean
import cn.garsano.android.weather.module.main.view.MainActivity
import cn.garsano.android.weather.module.weatherDetail.adapter.ViewType
import cn.garsano.android.weather.module.weatherDetail.entity.AQI24HourBean

import com.bytedance.applog.AppLog
import com.bytedance.sdk.openadsdk.TTFeedAd

class AirQualityFragment : Fragment() {
    private val dataList = arrayListOf<CommonItemBean>()
    /**
     * The adapter holds this same dataList instance, so every change to the list must be followed
     * by a notify call on mAdapter.
     */
    private var mAdapter = AqiDetailAdapter(this@AirQualityFragment, dataList)
    private val topItem = AqiBean()
    private val hourlyItem = AQI24HourBean()
    /**
     * Ad row; it joins dataList only after its ad field has been set non-null by loadAd or by its
     * load callback.
     */
    private val expressBean = HomeExpressBean("", ViewType.TYPE_AIR_EXPRESS_AD)
    private val dailyItem = AqiBean(ViewType.TYPE_AIR_QUALITY_15DAY)
    /**
     * Read once, on first use; a missing bundle or key counts as false, which keeps the tab bar
     * and hides the back button.
     */
    private val hideMainTab by lazy {
        arguments?.getBoolean(
            "hideTab", false
        ) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.detail_title).text = CurrentCity.cityName
        val detail_start = requireView().findViewById<ImageView>(R.id.detail_start)
        detail_start.onSingleClick { it.navigateUp() }
        // In hide-tab mode the back button is shown and the host's tab bar is hidden; the nullable
        // cast skips hideTab when the fragment has no activity.
        if (hideMainTab) {
            ((activity) as MainActivity?)?.hideTab()
            requireView().findViewById<ImageView>(R.id.detail_start).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.detail_start).visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.mRvArticle)
            .setBackgroundColor(Color.parseColor("#f1f1f1"))
        requireView().findViewById<View>(R.id.titleBar).setBackgroundColor(android.graphics.Color.WHITE)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.mRvArticle).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.mRvArticle).adapter = mAdapter
        // Adds a dp_10 bottom gap under every row except the last, e.g. with 4 items rows 0 to 2
        // get the gap and row 3 gets none.
        requireView().findViewById<RecyclerView>(R.id.mRvArticle)
            .addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val adapter = parent.adapter ?: return
                    if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) return
                    outRect.set(0, 0, 0, resources.getDimension(R.dimen.dp_10).toInt())
                }
            })
        // Order matters: initData needs the adapter set above, and an ad found by loadAd is
        // inserted into the list initData has just built.
        initRefresh()
        initData()
        loadAd()

        //友盟统计
        if (MmkvUtil.getBoolean("on_start_air_quality_page", false)) {
            return
        }
        AppLog.onEventV3("on_start_air_quality_page")
        UMENG.log("on_start_air_quality_page", null)
        MmkvUtil.putBoolean("on_start_air_quality_page", true)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the hideTab call made in onViewCreated.
        if (hideMainTab) {
            ((activity) as MainActivity?)?.showTab()
        }
    }

    private fun initRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh)
            .setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(), R.color.bluebackground
                )
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh)
            .setColorSchemeColors(Color.WHITE)
        // Each pull reloads from the cache through initData, which also ends the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).setOnRefreshListener {
            initData()
        }
    }


    private fun initData() {
        // The spinner can stop at once because the reload below reads cached data directly instead
        // of waiting on a request.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mSrlRefresh).isRefreshing = false
        }
        // Rebuilding from scratch keeps the order top, hourly, ad, daily; the ad row is included
        // only if an ad is already held, so after a refresh it stays at index 2.
        dataList.clear()
        dataList.add(topItem)
        dataList.add(hourlyItem)
        if (expressBean.ad != null) dataList.add(expressBean)
        dataList.add(dailyItem)

        //top
        WeatherMmkv.getRealTime(CurrentCity.cityName)?.let {
            it.air_quality?.aqi?.let {
                // If the cached data or its aqi is missing, curAqi keeps its previous value, which
                // is 0 on first load.
                topItem.curAqi = it.chn.toInt()
            }
        }

        //24小时
        var index = 0
        WeatherMmkv.getHourly(CurrentCity.cityName)?.let {
            it.air_quality?.let { airQuality ->
                for ((idx, aqi) in airQuality.aqi.withIndex()) {
                    // The break keeps the earliest entry that falls in the current hour.
                    if (DateTimeUtil.isNowHour(aqi.datetime)) {
                        index = idx
                        break
                    }
                }
                // Step back one hour so the strip starts just before now. If the current hour is
                // found at index 5, it starts at 4 and ends at 29, clipped to the list size. If no
                // hour matches, it starts at 0.
                if (index > 0) index--
                var end = index + 25
                if (end > airQuality.aqi.size) end = airQuality.aqi.size
                // Keeps up to 25 entries; subList returns a view backed by airQuality.aqi, and an
                // empty list gives bounds 0 and 0, which is an empty strip.
                hourlyItem.aqi = AirQuality(airQuality.aqi.subList(index, end), mutableListOf())
            }
        }

        //15日
        WeatherMmkv.getDaily(CurrentCity.cityName)?.let {
            // When daily data is absent, dailyItem keeps its previous list, which may be null.
            it.air_quality?.aqi?.let {
                dailyItem.dailyList = it
            }
        }
        // One full redraw covers both the rebuilt list and the changed fields of the reused items.
        mAdapter.notifyDataSetChanged()
    }

    private fun loadAd() {
        // Runs at most once per fragment instance; the flag is set before the ad setting is
        // checked, so a disabled setting also blocks later tries.
        if (express1Loaded) {
            return
        }
        express1Loaded = true

        if (!MmkvUtil.showAd()) return
        Log.d("AirQualityFragment", "------------addFirstExpress---------------")
        // The ad can arrive two ways: a returned object is used at once, and the callback supplies
        // the first loaded ad later; setExpress adds the row only once, so a later ad only
        // replaces expressBean.ad.
        val adObj = FeedAdManager.getNativeAd("102376209", object : NativeAdLoadCallback() {
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
                Log.d("AirQualityFragment", "------------getNativeAd => onAdLoaded=${ads.size}---------------")
                if (ads.isNotEmpty()) {
                    expressBean.ad = ads[0]
                    setExpress(expressBean)
                }
            }
        })
        Log.d("AirQualityFragment", "------------getNativeAd=$adObj---------------")
        expressBean.ad = adObj
        setExpress(expressBean)
    }

    private fun setExpress(bean: HomeExpressBean) {
        // Returns early when the row is already listed or no ad is held.
        if (dataList.contains(bean) || bean.ad == null) return
        // Posting defers the insert until the RecyclerView's queued work has run; if the view is
        // gone, nothing is posted. Index 2 relies on the top and hourly rows coming first, as
        // initData orders them.
        view?.findViewById<RecyclerView>(R.id.mRvArticle)?.post {
            dataList.add(2, bean)
            mAdapter.notifyItemRangeInserted(2, 1)
        }
    }


    /**
     * Stored on the fragment instance rather than the view, so a recreated view does not load the
     * ad again.
     */
    private var express1Loaded = false
    }
