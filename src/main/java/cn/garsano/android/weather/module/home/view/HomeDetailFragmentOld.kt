/*
 * Shows the weather for one place, whose coordinates and name come from the fragment arguments.
 * initData asks HomeDetailViewModel for realtime, daily and hourly weather. The LiveData observers
 * registered in initDataObserver turn each result into views: current-condition texts, a
 * horizontal daily list, the first day's life-index texts and an hourly WeatherView chart. A swipe
 * refresh reruns initData, which also empties the shared hourly list. Each realtime result also
 * updates the chosen place and is posted on EventBus.
 */
package cn.garsano.android.weather.module.home.view

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.view.BaseLifeCycleFragment
import cn.garsano.android.weather.common.custom.HourlyWeatherItem
import cn.garsano.android.weather.common.custom.WeatherView
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.getAirLevel
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.common.util.getWindOri
import cn.garsano.android.weather.common.util.getWindSpeed
import cn.garsano.android.weather.databinding.HomeDetailFragmentOldBinding
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.home.adapter.HomeDailyAdapter
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel

import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

class HomeDetailFragmentOld : BaseLifeCycleFragment<HomeDetailViewModel, HomeDetailFragmentOldBinding>() {

    companion object {
        /**
         * Packs the arguments under the keys "lng", "lat", "name" and "key"; the lazy fields below
         * read the first three keys back, and "key" is not read anywhere in this class.
         */
        fun newInstance(
            placeName: String,
            lng: String,
            lat: String,
            placeKey: Int
        ): Fragment {
            val bundle = Bundle()
            bundle.putString("lng",lng)
            bundle.putString("lat",lat)
            bundle.putString("name",placeName)
            bundle.putInt("key",placeKey)
            // Setting the arguments through apply keeps them in the fragment's saved state, so
            // they are still there if the system recreates the fragment.
            return HomeDetailFragmentOld().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var mAdapterHome: HomeDailyAdapter
    /**
     * Read on first use; a missing argument becomes an empty string, and that string is passed
     * unchanged to the view model loads.
     */
    private val mLng: String by lazy { arguments?.getString("lng")?:"" }
    private val mLat: String by lazy { arguments?.getString("lat")?:"" }
    private val mPlaceName: String by lazy { arguments?.getString("name")?:"" }
    /**
     * Hourly items are appended on every hourly result and cleared only in initData while a swipe
     * refresh is showing, so two results without a refresh leave, e.g., 24 + 24 = 48 items.
     */
    var list: ArrayList<HourlyWeather> = ArrayList()

    override fun initView() {
        super.initView()
        initRefresh()
        setHasOptionsMenu(true)
        initAdapter()
    }

    private fun initRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.home_container).setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.material_blue))
        // Hands the view model to the binding so the layout's expressions can read it.
        mDataBinding.homeDetailViewModel = mViewModel
        requireView().findViewById<SwipeRefreshLayout>(R.id.home_container).setColorSchemeColors(Color.WHITE)
        // Pulling down calls initData, which stops the spinner and starts all three loads again.
        requireView().findViewById<SwipeRefreshLayout>(R.id.home_container).setOnRefreshListener {
            initData()
        }
    }

    override fun initData() {
        // isRefreshing is true only when a swipe started this call; the spinner is then stopped at
        // once, and the hourly list is emptied so the reloaded hours replace the old ones.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.home_container).isRefreshing){
            requireView().findViewById<SwipeRefreshLayout>(R.id.home_container).isRefreshing = false
            list.clear()
        }
        // The three loads are independent; their results arrive through the LiveData observed
        // below, in no fixed order.
        mViewModel.loadRealtimeWeather(mLng,mLat)
        mViewModel.loadDailyWeather(mLng,mLat)
        mViewModel.loadHourlyWeather(mLng,mLat)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // The fragment is the lifecycle owner, so callbacks stop once it is destroyed.
        mViewModel.mRealTimeData.observe(this) {
            if (it != null) {
                initCurrentData(it)
                // toInt truncates toward zero, so 23.7 becomes 23.
                mViewModel.updateChoosePlace(it.temperature.toInt(), it.skycon, mPlaceName)
                // areaCode is overwritten with the place name on the object held by the LiveData
                // before posting, so subscribers can tell which place the event is for.
                it.areaCode = mPlaceName
                EventBus.getDefault().post(it)
            }
        }
        mViewModel.mDailyData.observe(this) {
            if (it != null) {
                val list = ArrayList<Daily.DailyData>()
                val list1 = ArrayList<DailyWeather>()
                // The loop length comes from skycon, but astro, temperature and the other lists
                // are indexed with the same i, so each must have at least as many entries or an
                // IndexOutOfBoundsException is thrown.
                for (i in 0 until it.skycon.size) {
                    list.add(
                        Daily.DailyData(
                            it.astro[i].date,
                            it.skycon[i].value,
                            it.temperature[i].max,
                            it.temperature[i].min
                        )
                    )
                    list1.add(
                        DailyWeather(
                            it.astro[i].date,
                            it.skycon[i].value,
                            it.temperature[i].max,
                            it.temperature[i].min,
                            it.astro[i],
                            it.temperature[i],
                            it.skycon[i],
                            it.skycon_08h_20h[i],
                            it.skycon_20h_32h[i],
                            it.humidity[i],
                            it.pressure[i],
                            it.air_quality.aqi[i],
                            it.wind[i],
                            it.life_index.ultraviolet[i],
                            it.visibility[i]
                        )
                    )
                }
                // Only the DailyData list reaches the adapter.
                initDailyData(list)
                initDailyIndex(it.life_index)
            }
        }
        mViewModel.mHourlyData.observe(this) {
            if (it != null) {
                for (i in 0 until it.temperature.size){
                    // substring(11,16) takes the HH:mm part of a datetime written as
                    // yyyy-MM-ddTHH:mm…, e.g. "…T14:00…" gives "14:00"; a shorter string throws.
                    // skycon, wind and aqi must have as many entries as temperature.
                    this.list.add(
                        HourlyWeather(
                            it.temperature[i].value.toInt(),
                            it.skycon[i],
                            getSky(it.skycon[i].value).info,
                            it.temperature[i].datetime.substring(11,16),
                            getSky(it.skycon[i].value).icon,
                            getWindOri(it.wind[i].direction).ori,
                            getWindSpeed(it.wind[i].speed).speed,
                            getAirLevel(it.air_quality.aqi[i].value.chn).airLevel,
                            it.air_quality.aqi[i].value.chn
                        )
                    )
                }
                // Passes the field, i.e. the whole accumulated list, not just this result's hours.
                initHourlyView(list)
            }
        }
        // Called once, right after the observers are registered, not when data arrives.
        showSuccess()
    }

    private fun initAdapter() {
        // Starts with no data; setNewData fills it when the daily result comes in.
        mAdapterHome = HomeDailyAdapter(R.layout.daily_item_old, null)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.home_recycler).adapter = mAdapterHome
    }

    private fun initCurrentData(it: RealTime.Realtime) {
        // Truncated like the value sent to updateChoosePlace, so both show the same number.
        requireView().findViewById<TextView>(R.id.temp_text_view).text = "${it.temperature.toInt()} ℃"
        requireView().findViewById<TextView>(R.id.description_text_view).text = getSky(it.skycon).info
        requireView().findViewById<ImageView>(R.id.animation_view).setImageResource(getSky(it.skycon).icon)
        // humidity is a fraction: 0.65 × 100 = 65 %.
        requireView().findViewById<TextView>(R.id.humidity_text_view).text = "湿度: ${(it.humidity * 100).toInt()} %"
        requireView().findViewById<TextView>(R.id.wind_text_view).text = "风力: ${getWindSpeed(it.wind.speed).speed}"
        requireView().findViewById<TextView>(R.id.visible_text_view).text = "能见度: ${it.visibility} m"
        requireView().findViewById<TextView>(R.id.index_text_view).text = "空气质量: ${getAirLevel(it.air_quality.aqi.chn).airLevel}"
    }

    private fun initDailyData(dailyData: List<Daily.DailyData>) {
        mAdapterHome.setNewData(dailyData)
    }

    private fun initDailyIndex(lifeIndex: Daily.LifeIndex) {
        // Index 0 is the first day; an empty list for any of these four throws.
        requireView().findViewById<TextView>(R.id.coldRiskText).text = lifeIndex.coldRisk[0].desc
        requireView().findViewById<TextView>(R.id.dressingText).text = lifeIndex.dressing[0].desc
        requireView().findViewById<TextView>(R.id.ultravioletText).text = lifeIndex.ultraviolet[0].desc
        requireView().findViewById<TextView>(R.id.carWashingText).text = lifeIndex.carWashing[0].desc
    }

    private fun initHourlyView(list: ArrayList<HourlyWeather>) {
        // Serializes the full list to the log on every hourly update.
        Log.d("initHourly", Gson().toJson(list))
        requireView().findViewById<WeatherView>(R.id.weather_view).setList(list)
        requireView().findViewById<WeatherView>(R.id.weather_view).setLineWidth(6f)
        try {
            // A failure here is only printed, so the listeners below are still set.
            requireView().findViewById<WeatherView>(R.id.weather_view).setColumnNumber(5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The click callback is registered but does nothing.
        requireView().findViewById<WeatherView>(R.id.weather_view).setOnWeatherItemClickListener(object : WeatherView.OnWeatherItemClickListener {
            override fun onItemClick(itemView: HourlyWeatherItem?, position: Int, weatherModel: HourlyWeather) {

            }
        })
        // Keep parent views from intercepting touches while the chart is being scrolled
        requireView().findViewById<WeatherView>(R.id.weather_view).setOnTouchListener { view, event ->
            requireView().findViewById<WeatherView>(R.id.weather_view).requestDisallowInterceptTouchEvent(true)
            // Returning false lets WeatherView still handle the touch itself.
            false
        }
    }

    override fun getLayoutId(): Int {
        // The layout whose views (home_container, home_recycler, weather_view and the text views)
        // are looked up by id throughout this class.
        return R.layout.home_detail_fragment_old
    }

}
