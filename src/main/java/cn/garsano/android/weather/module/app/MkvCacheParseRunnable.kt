/*
 * Runnable that logs and then hands a cached WeatherBaseResp to the view model's
 * handleWeatherData, on whatever thread runs it.
 */
package cn.garsano.android.weather.module.app

import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.model.WeatherBaseResp

/**
 * 解析 MKV 天气缓存的任务。
 */
internal class MkvCacheParseRunnable(
    private val viewModel: WeatherViewModel<*>,
    private val mkvCache: WeatherBaseResp
) : Runnable {
    override fun run() {
        Log.d("loadWeatherMixed", "parse mkv weather cache")
        viewModel.handleWeatherData(mkvCache)
    }
}
