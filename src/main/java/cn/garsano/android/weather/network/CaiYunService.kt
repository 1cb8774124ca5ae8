package cn.garsano.android.weather.network

import cn.garsano.android.weather.model.CYMixResp
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.HourlyData
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.module.searchplace.model.SearchPlaceResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * CaiYun weather API (BuildConfig.CAIYUN_BASE_URL), paths relative to the base URL:
 * - GET v2/place?query=&token=&lang=zh_CN                      -> SearchPlaceResponse
 * - GET v2.5/{token}/{lng},{lat}/realtime.json?alert=          -> RealTime (result.realtime)
 * - GET v2.5/{token}/{lng},{lat}/daily.json?dailysteps=15      -> Daily (result.daily)
 * - GET v2.5/{token}/{lng},{lat}/hourly.json?hourlysteps=48    -> HourlyData (result.hourly)
 * - GET v2.5/{token}/{lng},{lat}/weather.json?alert=true&dailysteps=15&hourlysteps=48&begin=
 *                                                              -> CYMixResp (result: WeatherMixed)
 */
interface CaiYunService {

    @GET("v2/place?token=$TOKEN&lang=zh_CN")
    suspend fun searchPlaces(@Query("query") query: String?): SearchPlaceResponse

    @GET("v2.5/$TOKEN/{lng},{lat}/realtime.json")
    suspend fun loadRealtimeWeather(
        @Path("lng") lng: String,
        @Path("lat") lat: String,
        @Query("alert") alert: Boolean
    ): RealTime

    @GET("v2.5/$TOKEN/{lng},{lat}/daily.json?dailysteps=15")
    suspend fun loadDailyWeather(@Path("lng") lng: String?, @Path("lat") lat: String?): Daily

    @GET("v2.5/$TOKEN/{lng},{lat}/hourly.json?hourlysteps=48")
    suspend fun loadHourlyWeather(@Path("lng") lng: String?, @Path("lat") lat: String?): HourlyData

    /**
     * dailyEnd: epoch seconds the series start from (local midnight of today).
     */
    @GET("v2.5/$TOKEN/{lng},{lat}/weather.json?alert=true&dailysteps=15&hourlysteps=48")
    suspend fun loadWeatherMix(
        @Path("lng") lng: String,
        @Path("lat") lat: String,
        @Query("begin") dailyEnd: Long
    ): CYMixResp

    companion object {
        const val TOKEN = "YOUR_CAIYUN_TOKEN"
    }
}
