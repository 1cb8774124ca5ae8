/*
 * queryAllChoosePlace reads every saved place from Room into mChoosePlaceData. The query runs
 * through initiateRequest with the shared loadState.
 */
package cn.garsano.android.weather.module.chooseplace.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.initiateRequest
import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.module.app.WeatherRepository
import cn.garsano.android.weather.module.app.WeatherViewModel

/**
 * The chosen places kept in Room.
 */
class ChoosePlaceViewModel : WeatherViewModel<WeatherRepository>() {

    /**
     * Null until the first query finishes. Nullable so the query's result can be stored as
     * returned.
     */
    val mChoosePlaceData = MutableLiveData<List<ChoosePlaceData>?>()

    fun queryAllChoosePlace() {
        initiateRequest({ mChoosePlaceData.value = RoomHelper.queryAllChoosePlace(loadState) }, loadState)
    }
}
