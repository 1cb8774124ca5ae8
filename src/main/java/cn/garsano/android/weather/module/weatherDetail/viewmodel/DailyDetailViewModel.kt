/*
 * Loads a place's cached weather from WeatherMmkv and publishes it to the LiveData fields
 * inherited from WeatherViewModel. load15Weather reads the real-time, hourly and daily entries on
 * the IO dispatcher. It hands each entry that is present to a handler that switches to the Main
 * dispatcher before assigning a LiveData value. Hourly data is also flattened into a list of
 * HourlyWeather rows. The rows are built from parallel per-hour lists that share one index.
 */
package cn.garsano.android.weather.module.weatherDetail.viewmodel

import androidx.lifecycle.viewModelScope

import cn.garsano.android.weather.common.util.getAirLevel
import cn.garsano.android.weather.common.util.getSky
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.model.AirQuality
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.HourlyWeather
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.app.WeatherViewModel
import cn.garsano.android.weather.module.weatherDetail.repository.DailyDetailRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyDetailViewModel : WeatherViewModel<DailyDetailRepository>() {

    private val TAG = javaClass.name

    /**
     * 获得备天天气情况的接口
     */
    fun load15Weather(placeName: String) {
        viewModelScope.launch {
            // Cache reads run off the main thread. Each missing entry is skipped, so its LiveData
            // keeps its previous value.
            withContext(Dispatchers.IO) {
                //处理24小时天气情况
                WeatherMmkv.getRealTime(placeName)?.let {
                    handleRealTime(it)
                }

                WeatherMmkv.getHourly(placeName)?.let {
                    handleHourly(it)
                    // A startIdx of 0 is passed, but createHourly24 copies every field as given,
                    // so all hours reach genHourlyList.
                    val hourly24 = createHourly24(it, 0)
                    val response = genHourlyList(hourly24)
                    handleHourlyList(response)
                }

                //处理未来15天天气情况
                WeatherMmkv.getDailyList(placeName)?.let {
                    setDailyData(it)
                }
            }
        }
    }

    /**
     * Builds one row per entry of temperature. skycon, wind and air_quality.aqi are read at the
     * same index, so each must be at least as long as temperature or an IndexOutOfBoundsException
     * is thrown.
     */
    private fun genHourlyList(dailyData:Hourly):ArrayList<HourlyWeather>{
        val hourlyList = ArrayList<HourlyWeather>()

        for (idx in dailyData.temperature.indices) {
            // Keeps characters 11 to 15 of the datetime string; a string shorter than 16
            // characters throws.
            val htemperature = dailyData.temperature[idx].datetime.substring(11, 16)
            // toInt truncates toward zero, so 23.8 becomes 23.
            val htemp = dailyData.temperature[idx].value.toInt()
            val hsky = dailyData.skycon[idx]
            val hsky_info = getSky(dailyData.skycon[idx].value).info
            val hsky_icon = getSky(dailyData.skycon[idx].value).icon
            val hwindDirection = WeatherUtils.getWindDirection(dailyData.wind[idx].direction)
            val hwindSpeed = WeatherUtils.getwindSpeed(dailyData.wind[idx].speed)
            val hairQuality = getAirLevel(dailyData.air_quality.aqi[idx].value.chn).airLevel
            val hairQualityCode = dailyData.air_quality.aqi[idx].value.chn
            val hourlyWeather = HourlyWeather(
                htemp,
                hsky,
                hsky_info,
                htemperature,
                hsky_icon,
                hwindDirection,
                hwindSpeed,
                hairQuality,
                hairQualityCode
            )

            hourlyList.add(hourlyWeather)

        }
        return hourlyList
    }


    /**
     * 将每日数据存储到 LiveData
     */
    suspend fun setDailyData(dailysData:List<DailyWeather>) = viewModelScope.run {
        withContext(Dispatchers.Main){
            // LiveData.value may only be set on the main thread, hence the switch to Main.
            mDailyList.value = dailysData
        }
    }

    /**
     * 处理实时位置的天气情况
     */
    suspend fun handleRealTime(realtime: RealTime.Realtime) {
        // Any exception from the block is caught into a Result that is discarded, so it does not
        // reach load15Weather.
        viewModelScope.runCatching {
            withContext(Dispatchers.Main) {
                mRealTimeData.value = realtime
            }
        }
    }

    /**
     * 处理未来24小时天气情况
     */
    suspend fun handleHourly(hourly: Hourly) {
        viewModelScope.runCatching {
            withContext(Dispatchers.Main) {
                mHourlyData.value = hourly
            }
        }
    }

    suspend fun handleHourlyList(response: ArrayList<HourlyWeather>) {
        viewModelScope.runCatching {
            withContext(Dispatchers.Main) {
                mHourlyList.value = response
            }
        }
    }


    /**
     * Returns an empty list when list is null or size - 1 <= sIdx. Otherwise the end index is sIdx
     * + length or size - 1, whichever is smaller. With size 30, sIdx 0 and length 24, it returns
     * indices 0 to 23. With size 20, it returns indices 0 to 18.
     */
    private fun <T> subList(list: List<T>?, sIdx: Int, length: Int = 24): List<T> {
        return if (list == null || list.size - 1 <= sIdx) ArrayList<T>() else if (list.size - 1 > sIdx + length) list.subList(
            sIdx,
            sIdx + length
        ) else list.subList(
            sIdx,
            list.size - 1
        )
    }

    /**
     * Builds a new Hourly from the input's field values, with a new AirQuality made from aqi and
     * pm25. startIdx is not read.
     */
    private fun createHourly24(hourly:Hourly, startIdx: Int): Hourly {
        return Hourly(
            AirQuality(hourly.air_quality.aqi, hourly.air_quality.pm25),
            cloudrate = hourly.cloudrate,
            description = hourly.description,
            dswrf = hourly.dswrf,
            humidity = hourly.humidity,
            precipitation = hourly.precipitation,
            pressure = hourly.pressure,
            skycon = hourly.skycon,
            status = hourly.status,
            temperature = hourly.temperature,
            apparent_temperature = hourly.apparent_temperature,
            visibility = hourly.visibility,
            wind = hourly.wind
        )
    }
}
