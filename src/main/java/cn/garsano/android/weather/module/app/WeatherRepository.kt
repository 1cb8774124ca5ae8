/*
 * Wraps the network services inherited from ApiRepository in suspend calls, mostly one-line
 * pass-throughs. getWeatherMixCY also converts the combined caiYunService response into a
 * WeatherBaseResp or throws.
 */
package cn.garsano.android.weather.module.app

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.base.repository.ApiRepository
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.model.WeatherBaseResp
import java.net.ConnectException
import java.util.Calendar
import okhttp3.RequestBody

open class WeatherRepository(var loadState: MutableLiveData<State>) : ApiRepository() {

    suspend fun loadRealtimeWeather(lng: String, lat: String, alert: Boolean = false) =
        caiYunService.loadRealtimeWeather(lng, lat, alert)

    suspend fun loadDailyWeather(lng: String?, lat: String?) =
        caiYunService.loadDailyWeather(lng, lat)

    suspend fun loadHourlyWeather(lng: String?, lat: String?) =
        caiYunService.loadHourlyWeather(lng, lat)

    suspend fun getWeatherMixed(lng: String, lat: String) =
        weatherService.getWeatherMixed(lng, lat)

    suspend fun getWeatherMixCY(lng: String, lat: String): WeatherBaseResp {
        // 当天零点的秒级时间戳
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        // Local midnight of the current day in seconds: a call at 15:30 yields the timestamp of
        // 00:00 that same day.
        val dailyEnd = calendar.timeInMillis / 1000

        val caiyun = caiYunService.loadWeatherMix(lng, lat, dailyEnd = dailyEnd)
        // An "ok" status is wrapped with code 200, the only code AppViewModel.cacheWeather stores;
        // any other status becomes a ConnectException with an empty message.
        if (caiyun.status == "ok") {
            return WeatherBaseResp(200, "", caiyun.result)
        }
        throw  ConnectException("")
    }

    suspend fun eventLog(body: RequestBody) =
        logService.eventReport(body)


}
