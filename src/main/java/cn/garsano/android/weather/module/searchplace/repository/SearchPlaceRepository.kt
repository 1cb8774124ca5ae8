/*
 * Repository for the place-search screen. It passes loadState to WeatherRepository and forwards
 * calls without changing them: text search to caiYunService, geocoding to aMapService, and local
 * reads and writes to RoomHelper. All methods are suspend functions, so callers must run them in a
 * coroutine. Only aMapGeo has logic of its own, which chooses the name and code sent to the
 * geocoder.
 */
package cn.garsano.android.weather.module.searchplace.repository

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.model.AMapGeo
import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.module.app.WeatherRepository
import cn.garsano.android.weather.module.searchplace.model.CityWithParent
import cn.garsano.android.weather.module.searchplace.model.SearchPlaceResponse

class SearchPlaceRepository(loadState: MutableLiveData<State>) :
    WeatherRepository(loadState) {

    suspend fun searchPlaces(query: String?): SearchPlaceResponse {
        return caiYunService.searchPlaces(query)
    }

    suspend fun queryAllChoosePlace(): List<ChoosePlaceData>? {
        // loadState is handed on so RoomHelper can report loading progress for this query.
        return RoomHelper.queryAllChoosePlace(loadState)
    }

    /**
     * Geocodes the city; below province level (or for sub-province areas) the parent code is used.
     */
    suspend fun aMapGeo(city: City): AMapGeo? {
        // ext_name wins when it is non-empty. Otherwise the plain name is used.
        val name = if (TextUtils.isEmpty(city.ext_name)) city.name else city.ext_name!!
        // Example: a level 2 row sends its parentCode. A level 1 row with areaCode 12345 also
        // sends its parentCode, because 12345 is above 9999. A level 1 row with areaCode 11 sends
        // 11.
        val cityCode =
            if (city.level > 1 || (city.level == 1 && city.areaCode > 9999)) city.parentCode else city.areaCode
        // The log call runs first. let ignores its result and returns the geocoding response.
        return Log.d("aMAP_GEO", "aMapGeo     name=$name areaCode=$cityCode")
            .let { aMapService.geoByAMap(name, cityCode.toString()) }
    }

    suspend fun insertPlaces(place: Place): Long {
        return RoomHelper.insertPlace(place)
    }

    suspend fun insertChoosePlaces(choosePlaceData: ChoosePlaceData): Long {
        return RoomHelper.insertChoosePlace(choosePlaceData)
    }

    suspend fun searchCity(query: String): List<CityWithParent>? {
        return RoomHelper.queryCityByName(query)
    }

    suspend fun queryCitiesByPCode(parent: Int): List<City>? {
        return RoomHelper.queryCityByParentCode(parent)
    }

    /**
     * Provinces are the rows whose parentCode is 0.
     */
    suspend fun queryProvince(): List<City>? {
        return RoomHelper.queryAllProvince()
    }
}
