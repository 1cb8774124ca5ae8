/*
 * Declares two suspend GET endpoints that send longitude and latitude as query strings and decode
 * the body as WeatherBaseResp.
 */
package cn.garsano.android.weather.network

import cn.garsano.android.weather.model.WeatherBaseResp
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {

    @GET("/api/weather/v2/fifteen")
    suspend fun getWeatherV2(@Query("lng") lng: String, @Query("lat") lat: String): WeatherBaseResp

    @GET("/api/weather/fifteen")
    suspend fun getWeatherMixed(@Query("lng") lng: String, @Query("lat") lat: String): WeatherBaseResp

}
