/*
 * Adds two suspend calls to WeatherRepository: a place search sent to the service from
 * getCaiYunService, and saving a chosen place through RoomHelper. Both must run in a coroutine.
 */
package cn.garsano.android.weather.module.main.repository

import androidx.lifecycle.MutableLiveData

import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.module.app.WeatherRepository
import cn.garsano.android.weather.module.searchplace.model.SearchPlaceResponse

class MainRepository(loadState: MutableLiveData<State>) : WeatherRepository(loadState) {

    suspend fun searchPlaces(query: String): SearchPlaceResponse = getCaiYunService().searchPlaces(query)

    suspend fun insertChoosePlaces(choosePlaceData: ChoosePlaceData) =
        RoomHelper.insertChoosePlace(choosePlaceData)
}
