package cn.garsano.android.weather.network

import cn.garsano.android.weather.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app name, version and channel to every request of the app API and the event log.
 */
class AppHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("appName", "weather_ry")
            .header("appVersion", BuildConfig.VERSION_NAME)
            .header("channel", BuildConfig.FLAVOR)
            .build()
        return chain.proceed(request)
    }
}
