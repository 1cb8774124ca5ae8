/*
 * Provides the splash screen's three suspend data calls. The audit-switch check and the combined
 * weather fetch go through the network services inherited from WeatherRepository. The saved places
 * are read from the local database, and the shared load state is passed along with that read.
 */
package cn.garsano.android.weather.module.splash.repository

import androidx.lifecycle.MutableLiveData

import cn.garsano.android.weather.common.RoomHelper
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.model.AuditSwitch
import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.model.WeatherBaseResp
import cn.garsano.android.weather.module.app.WeatherRepository

import okhttp3.RequestBody

class SplashRepository(loadState: MutableLiveData<State>) : WeatherRepository(loadState) {

    suspend fun checkAudit(body: RequestBody): AuditSwitch {
        return appService.checkAudit(body)
    }

    suspend fun queryAllPlace(): MutableList<Place> {
        return RoomHelper.queryAllPlace(loadState)
    }

    /**
     * Longitude comes before latitude, in the same order getWeatherMixed takes them.
     */
    suspend fun loadWeather(lng: String, lat: String): WeatherBaseResp {
        return weatherService.getWeatherMixed(lng, lat)
    }
}
