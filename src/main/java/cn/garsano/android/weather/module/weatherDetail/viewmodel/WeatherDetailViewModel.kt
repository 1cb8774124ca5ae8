/*
 * Loads cached weather for one place and one day, then publishes it to LiveData for the detail
 * screen. load15Weather reads the current conditions, the matching daily entry and the hourly
 * series on the IO dispatcher. The hourly series are cut to a 24-entry window starting at the
 * requested day. Each result goes through its own setter, which moves the LiveData write to the
 * main thread.
 */
package cn.garsano.android.weather.module.weatherDetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.model.AirQuality
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.app.WeatherViewModel
import cn.garsano.android.weather.module.weatherDetail.repository.DailyDetailRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeatherDetailViewModel : WeatherViewModel<DailyDetailRepository>() {

    private val TAG = this.javaClass.name

    /**
     * Holds the 24-entry hourly window for the requested day and is written only by
     * setTodayHourly.
     */
    val mTodayHourly = MutableLiveData<Hourly>()
    /**
     * Holds the cached daily entry whose date falls on the requested day.
     */
    val mDailyWeather = MutableLiveData<DailyWeather>()

    // The end index never goes past size; an out-of-range start yields an empty list.
    private fun <T> subList(list: List<T>?, sIdx: Int, length: Int = 24): List<T> {
        // With the default length of 24 and a 30-item list, start 0 gives items 0 to 23, and start
        // 10 gives items 10 to 29.
        return if (list != null && list.size > sIdx) {
            if (list.size >= sIdx + length) list.subList(sIdx, sIdx + length) else list.subList(sIdx, list.size)
        } else {
            arrayListOf<T>()
        }
    }

    /**
     * Each hourly series is cut separately, so their lengths can differ: with 48 temperatures and
     * 30 cloud rates, startIdx 24 keeps temperatures 24 to 47 and cloud rates 24 to 29;
     * description and status are copied unchanged.
     */
    internal fun createHourly24(hourly: Hourly, startIdx: Int): Hourly {
        return Hourly(
            AirQuality(
                aqi = subList(hourly.air_quality.aqi, startIdx),
                pm25 = subList(hourly.air_quality.pm25, startIdx)
            ),
            cloudrate = subList(hourly.cloudrate, startIdx), description = hourly.description,
            dswrf = subList(hourly.dswrf, startIdx), humidity = subList(hourly.humidity, startIdx),
            precipitation = subList(hourly.precipitation, startIdx),
            pressure = subList(hourly.pressure, startIdx),
            skycon = subList(hourly.skycon, startIdx),
            status = hourly.status, temperature = subList(hourly.temperature, startIdx),
            apparent_temperature = subList(hourly.apparent_temperature, startIdx),
            visibility = subList(hourly.visibility, startIdx),
            wind = subList(hourly.wind, startIdx)
        )
    }

    /**
     * date is in epoch milliseconds, since it is passed to java.util.Date. The three cache reads
     * are independent, so a missing entry skips only its own LiveData.
     */
    fun load15Weather(placeName: String, date: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val realTime = WeatherMmkv.getRealTime(placeName)
                if (realTime != null) {
                    setRealTime(realTime)
                }
                // If the list is null or no entry falls on that day, mDailyWeather keeps its
                // earlier value.
                val dailyWeather = WeatherMmkv.getDailyList(placeName)?.firstOrNull {
                    DateTimeUtil.isSameDay(it.date, Date(date))
                }
                if (dailyWeather != null) {
                    setDailyWeather(dailyWeather)
                }
                val hourly = WeatherMmkv.getHourly(placeName)
                if (hourly != null) {
                    // A negative index means the day was not found, and the hourly window is not
                    // published.
                    val dayIdx = getDayIndex(date, hourly.temperature)
                    if (dayIdx >= 0) {
                        setTodayHourly(createHourly24(hourly, dayIdx))
                    }
                }
            }
        }
    }

    /**
     * Launches a new coroutine on Main, because LiveData.value must be set on the main thread; the
     * caller does not wait for the write.
     */
    internal suspend fun setTodayHourly(hourly: Hourly) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mTodayHourly.value = hourly
            }
        }
    }

    internal suspend fun setDailyWeather(dailyWeather: DailyWeather) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mDailyWeather.value = dailyWeather
            }
        }
    }

    /**
     * mRealTimeData is inherited, and it is written the same way as the other two setters.
     */
    internal suspend fun setRealTime(realTime: RealTime.Realtime) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mRealTimeData.value = realTime
            }
        }
    }
}
