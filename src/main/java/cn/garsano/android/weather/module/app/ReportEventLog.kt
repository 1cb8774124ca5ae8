/*
 * Sends a usage event as a JSON body through mRepository.eventLog and calls repost with the same
 * event type when the report should be retried. App name, version, channel, oaid and uuid are
 * always sent. Device identifiers are added only when both the audit and privacy checks pass.
 */
package cn.garsano.android.weather.module.app

import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.util.CommonUtil
import cn.garsano.android.weather.common.util.DeviceInfoUtil
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.common.util.MmkvUtil
import cn.garsano.android.weather.constants.EventLogType
import com.google.gson.Gson
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.RequestBody

internal suspend fun WeatherViewModel<*>.eventLogRequest(reportType: EventLogType) {
    // Read once, so the retry check below uses the value from the start of the call.
    var oaId = MainApp.instance.oaId
    val map = HashMap<String, Any?>()
    map["appName"] = "weather_ry"
    map["appVersion"] = "1.8.9"
    map["versionCode"] = 10809
    map["channel"] = "vivo"
    map["oaid"] = oaId
    map["uuid"] = CommonUtil.getBDCpuAdOuterId()
    if (MmkvUtil.isAuditPass() && MmkvUtil.isPrivacyChecked()) {
        val userAgent = System.getProperty("http.agent")
        map["androidId"] = DeviceInfoUtil.androidId
        map["imei"] = DeviceInfoUtil.getIMEI()
        map["mac"] = DeviceInfoUtil.getMacAddress()
        map["userAgent"] = "${userAgent}"
    }
    map["reportType"] = reportType.value
    val requestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        Gson().toJson(map)
    )
    try {
        val auditPass =
            mRepository.eventLog(requestBody)
        Log.e("eventLog", Gson().toJson(auditPass))
        // A successful response still triggers repost when the oaid was empty or starts with
        // "uuid". Any failed response or thrown exception always triggers it.
        if (auditPass.respOk()) {
            // Report again while the oaid is still missing or only a uuid fallback
            if (oaId.isNullOrEmpty() || oaId.startsWith("uuid")) {
                repost(reportType)
            }
        } else {
            repost(reportType)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // This map shadows the request map and only carries the exception text to UMENG.log.
        val map = HashMap<String, Any>()
        map["msg"] = "checkAudit---" + e.message
        map["error"] = "checkAudit---${e}"
        UMENG.log("HTTP_REQUEST_ON_ERROR", map)
        repost(reportType)
    }
}
