/*
 * Takes a weather response, publishes each section whose status is "ok" to the view model's
 * fields, and caches that section under the current place name. Sections run in a fixed order:
 * realtime, daily, alert, then hourly. A missing or failed section skips only its own step. Field
 * assignments run inside withContext(Dispatchers.Main), while daily parsing and WeatherMmkv
 * caching run on the caller's context. Caching is skipped when mPlaceName is empty.
 */
package cn.garsano.android.weather.module.app

import android.text.TextUtils
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.model.AirQuality
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.WeatherBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeatherViewModel<*>.handleWeatherDataBody(obj: WeatherBaseResp?) {
    // A null response or any code other than 200 drops the whole update, and every field keeps its
    // previous value.
    if (null == obj) return
    if (200 != obj.code) return
    Log.d("mixedWeather", "obj=" + obj.data)
    val realtime: RealTime.Realtime? = obj.data.realtime
    val hourly: Hourly? = obj.data.hourly
    val daily: Daily.Daily_2? = obj.data.daily
    val alert: RealTime.Alert? = obj.data.alert
    //实时
    Log.d("mixedWeather", "realtime=$realtime")
    //逐小时
    Log.d("mixedWeather", "hourly15d=$hourly")
    Log.d("mixedWeather", "daily=$daily")
    if (null != realtime && realtime.status == "ok") {
        withContext(Dispatchers.Main) {
            mRealTimeData.value = realtime
            val keyPoint: String = obj.data.forecast_keypoint
            mKeyPointData.value = keyPoint
            mUpdateTimeData.value = System.currentTimeMillis()
            // Only an AQI object that already exists is changed in place. When mAqiData holds
            // null, nothing is created.
            mAqiData.value?.apply { aqiNow = realtime.air_quality.aqi }
        }
        if (!TextUtils.isEmpty(mPlaceName.value)) {
            WeatherMmkv.putRealTime(mPlaceName.value!!, realtime)
        }
    }

    if (null != daily && daily.status == "ok") {
        withContext(Dispatchers.Main) {
            mDailyData.value = daily
        }

        parseDailyData(daily)
        if (!TextUtils.isEmpty(mPlaceName.value)) {
            WeatherMmkv.putDaily(mPlaceName.value!!, daily)
        }
    }

    //预警
    if (null != alert && alert.status == "ok") {
        withContext(Dispatchers.Main) {
            mAlertData.value = alert
        }
        if (!TextUtils.isEmpty(mPlaceName.value)) {
            WeatherMmkv.putAlert(mPlaceName.value!!, alert)
        }
    }
    //逐小时
    if (null != hourly && hourly.status == "ok") {
        // A negative index skips only the hourly section, since it is the last step.
        var nowIndex = getNowIndex(hourly.temperature)
        if (nowIndex < 0) return
        // endIndex is taken before the step back, so with nowIndex 5 the slice runs from 4 to 29:
        // the previous hour plus the next 24. At index 0 there is no earlier hour to add.
        val endIndex = nowIndex + 24
        if (nowIndex > 0) nowIndex -= 1
        val newHourly = Hourly(
            AirQuality(
                subList(nowIndex, endIndex, hourly.air_quality.aqi),
                subList(nowIndex, endIndex, hourly.air_quality.pm25)
            ),
            subList(nowIndex, endIndex, hourly.cloudrate),
            hourly.description,
            subList(nowIndex, endIndex, hourly.dswrf),
            subList(nowIndex, endIndex, hourly.humidity),
            subList(nowIndex, endIndex, hourly.precipitation),
            subList(nowIndex, endIndex, hourly.pressure),
            subList(nowIndex, endIndex, hourly.skycon),
            hourly.status,
            subList(nowIndex, endIndex, hourly.temperature),
            subList(nowIndex, endIndex, hourly.apparent_temperature),
            subList(nowIndex, endIndex, hourly.visibility),
            subList(nowIndex, endIndex, hourly.wind)
        )
        withContext(Dispatchers.Main) {
            mHourlyData.value = newHourly
        }

        if (!TextUtils.isEmpty(mPlaceName.value)) {
            // The cache gets the full hourly response, not the trimmed window published above.
            WeatherMmkv.putHourly(mPlaceName.value!!, hourly)
        }
    }



}
