/*
 * Adds nothing to WeatherRepository. It only passes the load-state LiveData to the base
 * constructor.
 */
package cn.garsano.android.weather.module.weatherDetail.repository

import androidx.lifecycle.MutableLiveData

import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.module.app.WeatherRepository

class DailyDetailRepository (loadState: MutableLiveData<State>) : WeatherRepository(loadState) {


}
