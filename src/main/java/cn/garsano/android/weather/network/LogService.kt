package cn.garsano.android.weather.network

import cn.garsano.android.weather.model.AnyDataResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Event log (BuildConfig.EVENT_LOG_BASE_URL):
 * - POST /api/event/report {appName, appVersion, versionCode, channel, oaid, uuid, reportType, ...}
 *   -> AnyDataResp
 */
interface LogService {

    @POST("/api/event/report")
    suspend fun eventReport(@Body body: RequestBody): AnyDataResp
}
