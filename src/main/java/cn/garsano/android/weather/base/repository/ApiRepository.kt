/*
 * Builds the five Retrofit service interfaces once for each repository object, each from the
 * RetrofitFactory method for its server. It exposes them as public fields, and two of them also
 * through explicit getters.
 */
package cn.garsano.android.weather.base.repository

import cn.garsano.android.weather.network.AMapService
import cn.garsano.android.weather.network.AppService
import cn.garsano.android.weather.network.CaiYunService
import cn.garsano.android.weather.network.LogService
import cn.garsano.android.weather.network.RetrofitFactory
import cn.garsano.android.weather.network.WeatherService

/**
 * Repository with the app's Retrofit services, each on its own server (RetrofitFactory).
 */
open class ApiRepository : BaseRepository() {

    @JvmField
    val caiYunService: CaiYunService = RetrofitFactory.instance.createCYRetrofit(CaiYunService::class.java)

    @JvmField
    val weatherService: WeatherService = RetrofitFactory.instance.createWeatherRetrofit(WeatherService::class.java)

    @JvmField
    val aMapService: AMapService = RetrofitFactory.instance.createAMapRetrofit(AMapService::class.java)

    @JvmField
    val logService: LogService = RetrofitFactory.instance.createEventLogRetrofit(LogService::class.java)

    @JvmField
    val appService: AppService = RetrofitFactory.instance.createAppRetrofit(AppService::class.java)

    fun getCaiYunService(): CaiYunService = caiYunService

    fun getAppService(): AppService = appService
}
