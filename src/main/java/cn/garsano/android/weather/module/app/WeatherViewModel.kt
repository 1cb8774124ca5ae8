/*
 * Loads weather for a longitude and latitude from the repository and publishes the results through
 * LiveData fields that the UI observes. loadWeatherMixed checks the app view model's memory cache
 * first. On a miss it arms a fallback to a stored copy that fires after 2 seconds, then fetches
 * from the network, which cancels that fallback when it succeeds. Every outcome goes through
 * handleWeatherData, which launches the parsing in viewModelScope. Event uploads are held while
 * the app is in the background and retried every 10 seconds.
 */
package cn.garsano.android.weather.module.app

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garsano.android.weather.base.viewmodel.BaseViewModel
import cn.garsano.android.weather.common.getAppViewModel
import cn.garsano.android.weather.common.initiateRequest
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.thread.GlobalTask
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.constants.EventLogType
import cn.garsano.android.weather.model.AqiDetailData
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.HourlyData
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.Temperature
import cn.garsano.android.weather.model.WeatherBaseResp
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class WeatherViewModel<T : WeatherRepository> : BaseViewModel<T>() {

    /**
     * Uses the runtime class, so subclasses log under their own name.
     */
    private val TAG = this::class.java.name
    //消息队列
    private val handler = Handler()
    /**
     * Starts at 0, so observers get a value before any load finishes.
     */
    val mUpdateTimeData = MutableLiveData<Long>(0)
    val mKeyPointData = MutableLiveData<String>()
    val mRealTimeData = MutableLiveData<RealTime.Realtime>()
    val mDailyData = MutableLiveData<Daily.Daily_2>()
    val mDailyList = MutableLiveData<List<DailyWeather>>()
    val mHourlyData = MutableLiveData<Hourly>()
    val mHourlyList = MutableLiveData<List<HourlyWeather>>()
    val mAlertData = MutableLiveData<RealTime.Alert>()
    val mPlaceName = MutableLiveData<String>()
    /**
     * Starts with an empty AqiDetailData, so observers never get null from this field before the
     * first load.
     */
    val mAqiData = MutableLiveData<AqiDetailData>(AqiDetailData())

    /**
     * LiveData values are assigned directly here, so the block passed to initiateRequest must run
     * on the main thread.
     */
    fun loadRealtimeWeather(lng: String, lat: String, alert: Boolean = false) {
        initiateRequest({
            mRealTimeData.value =
                mRepository.loadRealtimeWeather(lng, lat, alert).result.realtime
        }, loadState)
    }

    fun loadDailyWeather(lng: String?, lat: String?) {
        initiateRequest({
            mDailyData.value = mRepository.loadDailyWeather(lng, lat).result.daily
        }, loadState)
    }

    fun loadHourlyWeather(lng: String?, lat: String?) {
        initiateRequest({
            mHourlyData.value = mRepository.loadHourlyWeather(lng, lat).result.hourly
            Log.d(TAG, Gson().toJson(mHourlyData.value))
        }, loadState)
    }

    fun loadWeatherMixed(lng: String, lat: String, city: String = "") {
        initiateRequest({
            // A memory cache hit skips both the stored copy and the network request.
            val weather = this@WeatherViewModel.getAppViewModel().getCacheWeather(lng, lat)
            if (weather != null) {
                Log.d("mixedWeather", "handle memory cache=" + weather)
                handleWeatherData(weather)
            } else {
                var runnable: Runnable? = null

                WeatherMmkv.getWeatherCache(lng, lat)?.let {
                    // Only stored entries younger than 14 days (1,209,600,000 ms, which fits in an
                    // Int) are scheduled as a fallback.
                    if (System.currentTimeMillis() - it.time < 1000 * 60 * 60 * 24 * 14) {
                        // Show the stored weather if the network answer is late
                        runnable = MkvCacheParseRunnable(this@WeatherViewModel, it)
                        // 设置定时器
                        handler.postDelayed(runnable!!, 2000)
                    }
                }

                try {
                    val mixedWeather =
                        if (MmkvUtil.getUseFineLocationStatus()) {
                            mRepository.getWeatherMixCY(lng, lat)
                        } else {
                            mRepository.getWeatherMixed(lng, lat)
                        }
                    // Any code other than 200 leaves the fallback scheduled and caches nothing, so
                    // the stored copy still appears after 2 seconds.
                    if (mixedWeather.code == 200) {
                        runnable?.let {
                            // 移除定时
                            handler.removeCallbacks(it)
                        }
                        // Zero timestamps are replaced with the current time, so the cached and
                        // displayed data carries a real fetch time.
                        if (mixedWeather.time == 0L) {
                            mixedWeather.time = System.currentTimeMillis()
                        }
                        if (mixedWeather.data.realtime.time == 0L) {
                            mixedWeather.data.realtime.time = System.currentTimeMillis()
                        }
                        handleWeatherData(mixedWeather)
                        // 缓存数据
                        this@WeatherViewModel.getAppViewModel()
                            .cacheWeather(lng, lat, mixedWeather)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so coroutine cancellation spreads instead of being
                    // logged as a request error.
                    throw e
                } catch (e: Exception) {
                    Log.e("weather", "request weather data" + e)
                    UMENG.log("HTTP_REQUEST_ON_ERROR", HashMap<String, String>().apply {
                        this["msg"] = "loadWeatherMixed---" + e.message.toString()
                        this["error"] = "loadWeatherMixed---" + e
                    })
                    // The fallback is not removed on this path, so stored data can still be shown
                    // 2 seconds after this null is handled.
                    handleWeatherData(null)
                }
            }
        }, loadState)
    }

    fun handleWeatherData(weatherBaseResp: WeatherBaseResp?) {
        // Runs in viewModelScope, so the launched work stops when the ViewModel is cleared.
        viewModelScope.launch {
            handleWeatherDataAsync(weatherBaseResp)
        }
    }

    /**
     * Parses on the IO dispatcher. runCatching discards any failure, so the caller always
     * continues.
     */
    suspend fun parseDailyData(daily: Daily.Daily_2?) {
        runCatching {
            withContext(Dispatchers.IO) {
                parseDailyDataBlock(daily, this@WeatherViewModel)
            }
        }
    }

    /**
     * Takes items from offset up to at most days. For example, offset 0 and days 7 give items 0–6
     * of a list of 10, all 5 items of a list of 5, and an empty list for null. offset must not
     * exceed that end index.
     */
    internal fun <T> subList(offset: Int, days: Int, list: List<T>?): List<T> {
        return list?.let {
            if (list.size > days) {
                list.subList(offset, days)
            } else {
                list.subList(offset, list.size)
            }
        } ?: ArrayList<T>()
    }

    /**
     * Returns the index of the first entry whose datetime falls in the current hour. It returns -1
     * for a null or empty list, or when nothing matches.
     */
    fun getNowIndex(list: List<Temperature>?): Int {
        list?.let {
            if (list.isNotEmpty()) {
                for (hourlyWeather in list) {
                    if (DateTimeUtil.isNowHour(hourlyWeather.datetime)) {
                        return list.indexOf(hourlyWeather)
                    }
                }
            }
        }
        return -1
    }

    /**
     * Works like getNowIndex, but matches entries against the given time instead of now.
     */
    fun getDayIndex(time: Long, list: List<Temperature>?): Int {
        list?.let {
            if (list.isNotEmpty()) {
                for (hourlyWeather in list) {
                    if (DateTimeUtil.isDayHour(time, hourlyWeather.datetime)) {
                        return list.indexOf(hourlyWeather)
                    }
                }
            }
        }
        return -1
    }

    /**
     * 事件上传
     */
    fun eventLog(reportType: EventLogType) {
        // No request is sent while the app is in the background. The upload is postponed instead.
        if (MainApp.instance.isBackground()) {
            repost(reportType)
            return
        }
        initiateRequest({ this@WeatherViewModel.eventLogRequest(reportType) }, loadState)
    }

    fun repost(reportType: EventLogType) {
        Log.d("reportType", "delay rePost($reportType)")
        // The delayed call goes back through eventLog, which checks again, so retries repeat every
        // 10,000 ms until the app is in the foreground.
        GlobalTask.backgroundDelay({
            eventLog(reportType)
        }, 10 * 1000)
    }

}
