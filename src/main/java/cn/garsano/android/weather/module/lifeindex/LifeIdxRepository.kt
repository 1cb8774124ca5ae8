/*
 * Gives the life-index screen a WeatherRepository tied to the shared load-state LiveData and adds
 * nothing of its own.
 */
package cn.garsano.android.weather.module.lifeindex

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.common.state.State
import cn.garsano.android.weather.module.app.WeatherRepository

class LifeIdxRepository(loadState: MutableLiveData<State>) : WeatherRepository(loadState) {
	
}
