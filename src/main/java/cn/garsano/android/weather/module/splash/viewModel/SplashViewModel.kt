/*
 * Runs two startup requests through initiateRequest with the shared loadState: an audit check that
 * posts a Boolean to auditResult, and a weather fetch whose result is handed to the app-level view
 * model's cache. In both, a CancellationException is rethrown so cancellation keeps propagating.
 * Any other failure is printed or logged, reported to UMENG under HTTP_REQUEST_ON_ERROR and then
 * swallowed. Because of that, a failed audit request still reaches the assignment to auditResult,
 * with false.
 */
package cn.garsano.android.weather.module.splash.viewModel

import androidx.lifecycle.MutableLiveData
import cn.garsano.android.weather.common.UMENG
import cn.garsano.android.weather.common.getAppViewModel
import cn.garsano.android.weather.common.initiateRequest
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp
import cn.garsano.android.weather.module.app.WeatherViewModel
import cn.garsano.android.weather.module.splash.repository.SplashRepository
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType
import okhttp3.RequestBody

class SplashViewModel : WeatherViewModel<SplashRepository>() {
    /**
     * 是否符合审核状态
     */
    val auditResult = MutableLiveData<Boolean>()

    fun checkAudit() {
        initiateRequest({
            // Starts false, so any failure before the response is checked leaves the posted result
            // false.
            var isAudit = false
            val auditParams = HashMap<String, String>()
            auditParams["appVersion"] = "1.8.9"
            auditParams["channel"] = "vivo"
            auditParams["appName"] = "weather_ry"
            // The body is the JSON object of the three fixed fields, sent with a UTF-8 JSON
            // content type.
            val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                Gson().toJson(auditParams)
            )
            try {
                val data = mRepository.checkAudit(body)
                val auditInfo = Gson().toJson(data)
                Log.i("auditCheck version=1.8.9")
                Log.d("auditCheck", auditInfo)
                // True only when respOk() passes and the data field equals the string "1"; any
                // other value, including null, gives false.
                isAudit = data.respOk() && "1" == data.data
                log(auditInfo)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                val umengData = HashMap<String, String>()
                umengData["msg"] = "checkAudit---" + e.message
                umengData["error"] = "checkAudit---" + e
                UMENG.log("HTTP_REQUEST_ON_ERROR", umengData)
                log("exception--->audit msg=${e.message}   $e")
            }
            // Setting value rather than posting it is only allowed on the main thread, so this
            // line depends on initiateRequest running the block there.
            auditResult.value = isAudit
        }, loadState)
    }

    private fun getLogFile(): File {
        return File(MainApp.instance.externalCacheDir, "respLog.txt")
    }

    private fun log(string: String) {
    }


    /**
     * 获取天气数据并缓存
     */
    fun loadWeather(lng: String, lat: String) {
        initiateRequest({
            try {
                val data = mRepository.loadWeather(lng, lat)
                Log.d("httpCache", "splash cache weather data $lng , $lat")
                // Stores the fetched data in the app-wide view model, keyed by the same lng and
                // lat.
                getAppViewModel().cacheWeather(lng, lat, data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val umengData = HashMap<String, String>()
                umengData["msg"] = "loadWeatherMixed---" + e.message
                umengData["error"] = "loadWeatherMixed---" + e
                UMENG.log("HTTP_REQUEST_ON_ERROR", umengData)
                log("exception---> load weather msg=${e.message}   $e")
            }
        }, loadState)
    }
}
