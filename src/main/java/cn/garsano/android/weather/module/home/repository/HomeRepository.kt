/*
 * Lists all saved places through RoomHelper, passing along the loadState kept in its public
 * mutable property. It adds nothing else to ApiRepository.
 */
package cn.garsano.android.weather.module.home.repository

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.base.repository.ApiRepository
import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.model.Place

class HomeRepository(var loadState: MutableLiveData<State>) : ApiRepository() {

    suspend fun queryAllPlace(): List<Place> {
        return RoomHelper.queryAllPlace(loadState)
    }

}
