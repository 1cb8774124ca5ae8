/*
 * Declares the AMap geocoding call. The address and city are sent as query parameters, and KEY is
 * fixed into the path.
 */
package cn.garsano.android.weather.network

import cn.garsano.android.weather.model.AMapGeo
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * AMap web service (BuildConfig.AMAP_BASE_URL):
 * - GET v3/geocode/geo?address=&city=&key= -> AMapGeo
 */
interface AMapService {

    @GET("v3/geocode/geo?key=$KEY")
    suspend fun geoByAMap(@Query("address") address: String, @Query("city") city: String): AMapGeo?

    companion object {
        const val KEY = "YOUR_AMAP_KEY"
    }
}
