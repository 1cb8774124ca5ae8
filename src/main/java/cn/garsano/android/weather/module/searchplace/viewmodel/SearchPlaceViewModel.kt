/*
 * Backs the place search and selection screens: each public method runs a repository query or
 * insert off the main thread and publishes the result into its own MutableLiveData for the UI to
 * observe. Work runs on Dispatchers.IO, and the result is assigned back on the main dispatcher, so
 * observers always receive values on the main thread. The geo method instead goes through
 * initiateRequest with loadState. getSelectCity builds a SelectedCity that addCity hands to the
 * app-wide view model before loading weather for its coordinates.
 */
package cn.garsano.android.weather.module.searchplace.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.eventViewModel
import cn.garsano.android.weather.common.initiateRequest
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.model.AMapGeo
import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.module.app.WeatherViewModel
import cn.garsano.android.weather.module.searchplace.model.CityWithParent
import cn.garsano.android.weather.module.searchplace.model.QuickCityJson
import cn.garsano.android.weather.module.searchplace.model.SearchPlaceResponse
import cn.garsano.android.weather.module.searchplace.repository.SearchPlaceRepository
import com.bytedance.applog.AppLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPlaceViewModel : WeatherViewModel<SearchPlaceRepository>() {

    val mSearchPlacesData = MutableLiveData<SearchPlaceResponse>()

    val mLocatePlacesData = MutableLiveData<ChoosePlaceData?>()
    val mChoosePlacesData = MutableLiveData<List<ChoosePlaceData?>>()
    val mSearchCityResult = MutableLiveData<List<CityWithParent>?>()
    val mSearchCityData = MutableLiveData<List<City>?>()
    val mQueryCityResult = MutableLiveData<List<City>?>()
    val mPlaceInsertResult = MutableLiveData<Long>()

    val mChoosePlaceInsertResult = MutableLiveData<Long>()


    /**
     * Finds the first stored place flagged isLocation by scanning the list on IO, treating a null
     * list as empty. It then publishes the full list and, only if a location entry was found, that
     * entry, so an earlier mLocatePlacesData value stays when none exists.
     */
    fun queryPlaces() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val queryAllChoosePlace = mRepository.queryAllChoosePlace()
                var locationData: ChoosePlaceData? = null
                for (item in queryAllChoosePlace ?: emptyList()) {
                    if (item.isLocation) {
                        locationData = item
                        break
                    }
                }
                // LiveData.value may only be set on the main thread, hence the nested switch back
                // to Main inside the IO block.
                withContext(Dispatchers.Main) {
                    mChoosePlacesData.value = queryAllChoosePlace;
                    if (locationData != null) {
                        mLocatePlacesData.value = locationData
                    }
                }
            }

        }
    }

    /**
     * Uses ext_name as the address when it is non-empty, otherwise name; for example, an empty
     * ext_name gives the plain name. areaCode becomes a string, lng and lat are copied, and the
     * other fields get fixed defaults.
     */
    fun getSelectCity(city: City): SelectedCity {
        var name = city.name
        var ext_name = city.ext_name
        var address = if (ext_name.isNullOrEmpty()) {
            name
        } else {
            ext_name
        }
        return SelectedCity(
            0, false,
            "${city.areaCode}", "", "", "",
            null, null, city.lng, city.lat,
            address
        )

    }

    /**
     * Updates the selected cities first, then signals addChoosePlace, then loads weather for the
     * city's coordinates.
     */
    fun addCity(city: SelectedCity) {
        appViewModel.addSelectedCity(city)
        eventViewModel.addChoosePlace.postValue(true)
        loadWeatherMixed(city.lng, city.lat)
    }

    val mGeoResult = MutableLiveData<AMapGeo?>()
    /**
     * Publishes the repository geocode for the city into mGeoResult.
     */
    fun geo(city: City) {
        initiateRequest({
            try {
                val result=mRepository.aMapGeo(city)
                Log.d("geo","result--->"+result)
                mGeoResult.value =result
                // The MMKV flag makes the on_add_city event fire only until the flag is stored,
                // not on every geocode.
                if (!MmkvUtil.getBoolean("on_add_city", false)) {
                    AppLog.onEventV3("on_add_city")
                    UMENG.log("on_add_city")
                    MmkvUtil.putBoolean("on_add_city", true)
                    Log.e("applog", "log event ---------->log event on add city")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val map = HashMap<String, String>()
                map["msg"] = "geo---" + e.message
                map["error"] = "geo---" + e
                UMENG.log("HTTP_REQUEST_ON_ERROR", map)
                Log.e("applog", "log event ---------->log event on add city")
            }

        }, loadState)

    }


    fun queryProvinces() {
        viewModelScope.launch {
            // Loads the province list on IO and publishes it (possibly null) to mQueryCityResult.
            mQueryCityResult.value = withContext(Dispatchers.IO) {
                val queryProvince = mRepository.queryProvince()
                Log.d("searchCity", "result-->  " + queryProvince)
                queryProvince
            }
        }
    }

    val mQuickCityData = MutableLiveData<QuickCityJson>()

    /**
     * Nothing ships a hot-city list, so the hot cities are the capitals from the city database: the
     * first city of each province, or the province itself where it has no city level (Hong Kong,
     * Macau, Taiwan). No hot attractions.
     */
    fun queryHotCities() {
        viewModelScope.launch {
            mQuickCityData.value = withContext(Dispatchers.IO) {
                // For each province, picks the first child with level 1, else falls back to the
                // province itself; a null province list yields no entries.
                val capitals = mRepository.queryProvince().orEmpty().map { province ->
                    mRepository.queryCitiesByPCode(province.areaCode)?.firstOrNull { it.level == 1 } ?: province
                }
                // Entries without geo data are dropped, and the second list is always empty.
                QuickCityJson(capitals.filter { it.hasGeo() }, emptyList())
            }
        }
    }

    /**
     * Publishes the name search results, or null, to mSearchCityResult.
     */
    fun searchCity(name: String) {
        viewModelScope.launch {
            mSearchCityResult.value = withContext(Dispatchers.IO) {
                val searchCity = mRepository.searchCity(name)
                Log.d("searchCity", "result-->  " + searchCity)
                searchCity
            }
        }
    }

    /**
     * Publishes the children of parentCode to mSearchCityData.
     */
    fun queryCitiesByParentCode(parentCode: Int) {
        viewModelScope.launch {
            mSearchCityData.value = withContext(Dispatchers.IO) {
                val queryCitiesByPCode = mRepository.queryCitiesByPCode(parentCode)
                Log.d("searchCity", "result-->  " + queryCitiesByPCode)
                queryCitiesByPCode
            }
        }
    }

    /**
     * Publishes the Long returned by the repository insert.
     */
    fun insertPlace(place: Place) {
        viewModelScope.launch {
            mPlaceInsertResult.value = withContext(Dispatchers.IO) {
                mRepository.insertPlaces(place)
            }
        }
    }

    /**
     * Same pattern as insertPlace, for chosen places.
     */
    fun insertChoosePlace(choosePlaceData: ChoosePlaceData) {
        viewModelScope.launch {
            mChoosePlaceInsertResult.value = withContext(Dispatchers.IO) {
                mRepository.insertChoosePlaces(choosePlaceData)
            }
        }
    }


}
