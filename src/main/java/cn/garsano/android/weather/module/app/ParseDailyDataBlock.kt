/*
 * Pairs up the per-day arrays of a Daily_2 by index into DailyWeather entries. It then caches the
 * list under the view model's current place name, and returns null when daily is null.
 */
package cn.garsano.android.weather.module.app

import android.text.TextUtils
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather

/**
 * 将逐日数据组装为 DailyWeather 列表，并通过 WeatherMmkv.putDailyList 按地名缓存。
 */
internal fun parseDailyDataBlock(daily: Daily.Daily_2?, model: WeatherViewModel<*>): Unit? {
    return daily?.let {
        val dailyList = ArrayList<DailyWeather>()
        // The size of skycon sets the day count, so every other array read here must hold at least
        // that many entries or indexing throws.
        for (i in 0 until daily.skycon.size) {
            val dW = DailyWeather(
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
            dailyList.add(dW)
        }
        // An empty list or a blank place name skips the write entirely.
        if (dailyList.isNotEmpty() && !TextUtils.isEmpty(model.mPlaceName.value)) {
            WeatherMmkv.putDailyList(model.mPlaceName.value!!, dailyList)
        }
    }
}
