/*
 * Keeps app-wide UI state: the user's selected-city list, the index of the current place, a
 * one-hour in-memory weather cache and the result of an update check. City edits change the list
 * inside mSelectedCities in place, publish it, then persist a cloned snapshot through mRepository
 * in viewModelScope. Weather enters the cache only through cacheWeather, which stamps the time and
 * also writes to WeatherMmkv, and getCacheWeather reads it back by the same "lng,lat" key.
 * checkUpdate posts a JSON body built from BuildConfig and publishes the matching channel entry in
 * mUpdateData.
 */
package cn.garsano.android.weather.module.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garsano.android.weather.BuildConfig
import cn.garsano.android.weather.base.callback.UnPeekLiveData
import cn.garsano.android.weather.base.viewmodel.BaseViewModel
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.initiateRequest
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.model.AppVersion
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.model.WeatherBaseResp
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class AppViewModel : BaseViewModel<AppRepository>() {

    /**
     * Index of the current place in the selected-city list; addSelectedCity sets it to the
     * position where the new city landed.
     */
    var mCurrentPlace: UnPeekLiveData<Int> = UnPeekLiveData()
    /**
     * 版本更新
     */
    val mUpdateData = MutableLiveData<AppVersion>()

    val mSelectedCities = MutableLiveData<ArrayList<SelectedCity>>()

    /**
     * 天气缓存数据，key 为 "经度,纬度"，一小时内有效
     */
    private val cacheWeather = HashMap<String, WeatherBaseResp>()

    fun getCacheWeather(lng: String, lat: String): WeatherBaseResp? {
        val weatherData = cacheWeather["$lng,$lat"]
        Log.d("httpCache", "lng=$lng&lat=$lat ${weatherData}")
        weatherData?.apply {
            // Stale entries are ignored but not removed: stored at 10:00, a read at 10:59 returns
            // it, a read at 11:01 returns null.
            if (System.currentTimeMillis() - this@apply.time < 60 * 60 * 1000) {
                return weatherData
            }
        }
        return null
    }

    fun cacheWeather(lng: String, lat: String, cache: WeatherBaseResp?) {
        cache?.run {
            // Only code 200 responses are cached, so errors never reach getCacheWeather or
            // WeatherMmkv; the time set here is what the one-hour check compares against.
            if (cache.code == 200) {
                cache.time = System.currentTimeMillis()
                cacheWeather["$lng,$lat"] = cache
                WeatherMmkv.putWeatherCache(lng, lat, cache)
            }
        }
    }


    fun loadSelectedCity() {
        viewModelScope.launch {
            mSelectedCities.value = mRepository.loadSelectedCities()
        }
    }

    fun addSelectedCity(city: SelectedCity) {
        // Creates the list on first add so the in-place edits below have a target.
        if (mSelectedCities.value == null) {
            mSelectedCities.value = ArrayList()
        }
        mSelectedCities.value?.run {
            var position = 0
            if (city.isLocation) {
                //定位的需要插在第一位
                if (this.isNotEmpty() && this[0].isLocation) { // 原定位为第一位
                    this.removeAt(0)
                    this.add(0, city)
                } else {
                    this.add(0, city)
                    position = 0
                    //如果不插在第一位还有一种情况是新的定位和原有常用地点里的一个位置一样，移除原有常用地点
                    removeOld(this, city)
                }
            } else {
                this.add(city)
                // A regular city goes last, e.g. a list of 3 becomes 4 and the current place
                // becomes index 3.
                position = this.size - 1
            }
            mSelectedCities.postValue(this)
            saveSelectedCities(this)
            changeCurrentPlace(position)
        }
    }

    /**
     * 添加定位的时候删除原有的在同一个位置的选中城市
     */
    private fun removeOld(list: ArrayList<SelectedCity>, newLoc: SelectedCity) {
        val needDelete = ArrayList<SelectedCity>()
        list.forEach {
            val province = it.province.isEmpty()
            val city = it.city.isEmpty()
            // Drops only entries with blank province and city that are not locations and share the
            // address; the new city at index 0 is a location, so it is kept.
            if (province && city && !it.isLocation && it.address == newLoc.address) {
                needDelete.add(it)
            }
        }
        list.removeAll(needDelete.toSet())
    }


    fun deleteSelectedCity(city: SelectedCity) {
        mSelectedCities.value?.run {
            if (this.contains(city)) {
                this.remove(city)
                saveSelectedCities(this)
                mSelectedCities.postValue(this)
            }
        }
    }

    private fun saveSelectedCities(list: ArrayList<SelectedCity>) {
        // A shallow copy is persisted so later in-place edits to the live list cannot change what
        // the coroutine saves.
        val cloneList = list.clone() as ArrayList<SelectedCity>
        viewModelScope.launch {
            mRepository.saveSelectedCities(cloneList)
        }
    }


    fun saveCitiesChanged() {
        mSelectedCities.value?.run {
            saveSelectedCities(this)
        }
    }


    fun changeCurrentPlace(position: Int) {
        mCurrentPlace.value = position
    }

    /**
     * 检查更新
     */
    fun checkUpdate(showAlert: Boolean = false) {
        initiateRequest({
            val map = HashMap<String, String>()
            map["appName"] = "weather_ry"
            map["versionCode"] = BuildConfig.VERSION_NAME

            map["channel"] = "vivo"
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(map)
            )
            try {
                val resp = mRepository.checkUpdate(body);
                val list = resp?.data
                var appVersionResult = AppVersion("", "", "", "", "", showAlert)
                // If several entries match the channel the last one wins; with none, an empty
                // AppVersion carrying showAlert is published.
                if (!list.isNullOrEmpty()) {
                    for (appVersion in list) {
                        if ("vivo" == appVersion.channel) {
                            appVersion.showAlert = showAlert
                            appVersionResult = appVersion
                        }
                    }
                }
                mUpdateData.value = appVersionResult
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops normally instead of being
                // reported as a request error.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                val extMap = HashMap<String, String>()
                extMap["msg"] = "checkUpdate---" + e.message
                extMap["error"] = "checkUpdate---" + e
                UMENG.log("HTTP_REQUEST_ON_ERROR", extMap)
            }
        }, loadState)
    }


}
