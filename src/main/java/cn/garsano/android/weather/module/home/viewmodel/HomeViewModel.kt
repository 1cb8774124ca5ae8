package cn.garsano.android.weather.module.home.viewmodel

import cn.garsano.android.weather.base.viewmodel.BaseViewModel
import cn.garsano.android.weather.module.home.repository.HomeRepository

/**
 * View model of the home page (the city pager); its data comes from the app view model.
 */
class HomeViewModel : BaseViewModel<HomeRepository>()
