/*
 * Stores weather data as JSON strings in one multi-process MMKV store, opened by ID on every call.
 * Whole responses are cached per coordinate pair, behind an on/off flag. Alert, realtime, hourly,
 * daily and daily-list values go through private generic put and get helpers under type-specific
 * key prefixes, and these ignore that flag. Readers return null when nothing usable is stored.
 */
package cn.garsano.android.weather.common.util

import android.util.Log
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.DailyWeather
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.WeatherBaseResp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object WeatherMmkv {
    private const val mapId = "weather_mmkv"
    /**
     * Holds the last flag value read from storage. It starts true, so caching is on until false is
     * stored, and it is the default when the key is absent.
     */
    private var isOpenCache = true

    /**
     * Writes only the stored flag; isOpenCache picks up the change on the next isWeatherCacheOpen
     * call.
     */
    fun setWeatherCacheOpen(isOpen: Boolean) {
        MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).putBoolean("is_cache_weather", isOpen)
    }

    fun isWeatherCacheOpen(): Boolean {
        isOpenCache = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).getBoolean("is_cache_weather", isOpenCache)
        return isOpenCache
    }

    /**
     * The key is longitude and latitude joined by a comma, e.g. "116.4,39.9". Nothing is written
     * while caching is off.
     */
    fun putWeatherCache(lng: String, lat: String, weather: WeatherBaseResp) {
        if (isWeatherCacheOpen()) {
            MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).encode(lng + "," + lat, Gson().toJson(weather))
        }
    }

    /**
     * Returns null if caching is off or the entry is missing or empty; a JSON parse exception is
     * not caught here.
     */
    fun getWeatherCache(lng: String, lat: String): WeatherBaseResp? {
        if (isWeatherCacheOpen()) {
            val response = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).decodeString(lng + "," + lat, null)
            if (response.isNullOrEmpty()) {
                return null
            }
            return Gson().fromJson(response, object : TypeToken<WeatherBaseResp>() {}.type)
        }
        return null
    }

    fun putAlert(key: String, value: RealTime.Alert) {
        putWeather<RealTime.Alert>("alert_$key", value)
    }

    fun getAlert(key: String): RealTime.Alert? {
        return getWeather("alert_$key")
    }

    fun putRealTime(key: String, value: RealTime.Realtime) {
        putWeather<RealTime.Realtime>("real_time_$key", value)
    }

    fun getRealTime(key: String): RealTime.Realtime? {
        return getWeather("real_time_$key")
    }

    fun putHourly(key: String, value: Hourly) {
        putWeather<Hourly>("hourly_$key", value)
    }

    fun getHourly(key: String): Hourly? {
        return getWeather("hourly_$key")
    }

    fun putDaily(key: String, value: Daily.Daily_2) {
        putWeather<Daily.Daily_2>("daily_$key", value)
    }

    fun getDaily(key: String): Daily.Daily_2? {
        return getWeather("daily_$key")
    }

    fun putDailyList(key: String, value: List<DailyWeather>) {
        putWeather<List<DailyWeather>>("daily_list_$key", value)
    }

    fun getDailyList(key: String): List<DailyWeather>? {
        return getWeather("daily_list_$key")
    }

    private fun <T> putWeather(key: String, value: T) {
        MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).encode(key, Gson().toJson(value, object: TypeToken<T>(){}.type))
    }

    /**
     * Reified so the TypeToken keeps T, which lets lists deserialize with their element type. A
     * missing key gives null, and any exception is logged under tag MMKV and also gives null.
     */
    private inline fun <reified T> getWeather(key: String): T? {
        try {
            val response = MMKV.mmkvWithID(mapId, MMKV.MULTI_PROCESS_MODE).decodeString(key)
            return Gson().fromJson(response, object: TypeToken<T>(){}.type)
        } catch (e: Exception) {
            Log.e("MMKV", e.message.toString())
        }
        return null
    }
}
