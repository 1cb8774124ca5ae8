package cn.garsano.android.weather.module.home.viewmodel

import cn.garsano.android.weather.common.initiateRequest
import cn.garsano.android.weather.module.app.WeatherViewModel
import cn.garsano.android.weather.module.home.repository.HomeDetailRepository

/**
 * Weather of one city page; also keeps the chosen place's temperature and sky up to date.
 */
class HomeDetailViewModel : WeatherViewModel<HomeDetailRepository>() {

    fun updateChoosePlace(temperature: Int, skycon: String?, name: String?) {
        initiateRequest({ mRepository.updateChoosePlace(temperature, skycon, name) }, loadState)
    }
}
