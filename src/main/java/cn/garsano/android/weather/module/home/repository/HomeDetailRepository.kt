/*
 * Passes place reads and writes straight to RoomHelper. Listing all places also hands over the
 * loadState, while updating the chosen place stores the given temperature, skycon and name.
 */
package cn.garsano.android.weather.module.home.repository

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.module.app.WeatherRepository

class HomeDetailRepository(loadState: MutableLiveData<State>) : WeatherRepository(loadState) {

    suspend fun queryAllPlace(): List<Place> {
        return RoomHelper.queryAllPlace(loadState)
    }

    suspend fun updateChoosePlace(temperature: Int, skycon: String?, name: String?) {
        RoomHelper.updateChoosePlace(temperature, skycon, name)
    }
}
