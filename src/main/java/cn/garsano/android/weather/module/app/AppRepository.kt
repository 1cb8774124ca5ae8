/*
 * Gives the app module suspend access to the remote version check through the service from
 * ApiRepository and to the stored list of selected cities through CityHelper.
 */
package cn.garsano.android.weather.module.app

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.base.repository.ApiRepository
import cn.garsano.android.weather.common.CityHelper
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.model.VersionResp
import okhttp3.RequestBody

class AppRepository(var loadState: MutableLiveData<State>) : ApiRepository() {

    /**
     * 获取更新信息
     */
    suspend fun checkUpdate(body: RequestBody): VersionResp {
        // The request body is forwarded unchanged, and any exception from the service call reaches
        // the caller because nothing here catches it.
        return getAppService().queryAppVersion(body)
    }

    /**
     * Each call delegates straight to CityHelper; the repository keeps no cached copy of the
     * cities.
     */
    suspend fun loadSelectedCities(): ArrayList<SelectedCity> {
        return CityHelper.loadSelectedCities()
    }

    suspend fun saveSelectedCities(cities: ArrayList<SelectedCity>) {
        CityHelper.saveSelectedCities(cities)
    }


}
