/*
 * Suspends the caller while handleWeatherDataBody runs on the IO dispatcher; resp may be null.
 */
package cn.garsano.android.weather.module.app

import cn.garsano.android.weather.model.WeatherBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程中处理天气数据。
 */
internal suspend fun WeatherViewModel<*>.handleWeatherDataAsync(resp: WeatherBaseResp?) {
    withContext(Dispatchers.IO) {
        this@handleWeatherDataAsync.handleWeatherDataBody(resp)
    }
}
