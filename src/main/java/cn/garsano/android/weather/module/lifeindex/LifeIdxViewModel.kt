package cn.garsano.android.weather.module.lifeindex

import cn.garsano.android.weather.module.app.WeatherViewModel

/**
 * 生活指数 ViewModel
 */
class LifeIdxViewModel : WeatherViewModel<LifeIdxRepository>()
