package cn.garsano.android.weather.network

import cn.garsano.android.weather.model.AuditSwitch
import cn.garsano.android.weather.model.VersionResp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App API (BuildConfig.APP_BASE_URL), JSON bodies:
 * - POST /api/app/audit   {appVersion, channel, appName}   -> AuditSwitch
 * - POST /api/app/version {appName, versionCode, channel}  -> VersionResp
 */
interface AppService {

    @POST("/api/app/audit")
    suspend fun checkAudit(@Body body: RequestBody): AuditSwitch

    @POST("/api/app/version")
    suspend fun queryAppVersion(@Body body: RequestBody): VersionResp
}
