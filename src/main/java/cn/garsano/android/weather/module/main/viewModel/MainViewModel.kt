/*
 * Looks up a City for an area code string through RoomHelper, and holds two LiveData values for
 * place insert results.
 */
package cn.garsano.android.weather.module.main.viewModel

import androidx.lifecycle.MutableLiveData

import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.module.app.WeatherViewModel
import cn.garsano.android.weather.module.main.repository.MainRepository

class MainViewModel : WeatherViewModel<MainRepository>() {


    val mPlaceInsertResult = MutableLiveData<Long>()
    val mChoosePlaceInsertResult = MutableLiveData<Long>()

    fun searchCity(adCode: String): City? {
        // A code that is empty or not a number becomes 0, which means no match. For example, "abc"
        // returns null without querying.
        val adCodeInt = adCode.toIntOrNull() ?: 0
        return if (adCodeInt == 0) {
            null
        } else {
            RoomHelper.queryCityGeoByCode(adCodeInt)
        }
    }

}
