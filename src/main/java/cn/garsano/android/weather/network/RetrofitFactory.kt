/*
 * Builds five Retrofit clients once, each bound to its own base URL from build config, and hands
 * out service proxies from them through one lazily created shared instance. All five use Gson
 * conversion and RxJava2 call adapters but differ in HTTP stack. The app and event-log clients add
 * AppHeaderInterceptor and full body logging. The weather client adds header logging and a 10 MiB
 * disk cache steered by CacheInterceptor. The caiY client has header logging only, and the aMap
 * client uses Retrofit's default client.
 */
package cn.garsano.android.weather.network

import cn.garsano.android.weather.BuildConfig
import cn.garsano.android.weather.common.util.Log
import cn.garsano.android.weather.module.app.MainApp
import com.efs.sdk.base.core.util.NetworkUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory private constructor() {
    /**
     * The weather client's disk cache lives in this directory under the app's external cache dir.
     * It is resolved while the factory is constructed, so MainApp.instance must already be set by
     * then.
     */
    private val cacheFile: File = File(MainApp.instance.externalCacheDir, "RespCache")

    private val appRetrofit: Retrofit
    private val eventLogRetrofit: Retrofit
    private val weatherRetrofit: Retrofit
    private val caiYRetrofit: Retrofit
    private val aMapRetrofit: Retrofit

    init {
        // BODY level logs full request and response bodies through HttpLogger.
        appRetrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.APP_BASE_URL)
                .client(OkHttpClient.Builder()
                        .addInterceptor(AppHeaderInterceptor())
                        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        eventLogRetrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.EVENT_LOG_BASE_URL)
                .client(OkHttpClient.Builder()
                        .addInterceptor(AppHeaderInterceptor())
                        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        // The cache is 10L * 1024 * 1024 = 10,485,760 bytes. CacheInterceptor is registered twice:
        // as an application interceptor it rewrites offline requests to read the cache, and as a
        // network interceptor it rewrites server responses' Cache-Control so the cache stores
        // them.
        weatherRetrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.WEATHER_BASE_URL)
                .client(OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.HEADERS))
                        .cache(Cache(cacheFile, 10L * 1024 * 1024))
                        .addNetworkInterceptor(CacheInterceptor())
                        .addInterceptor(CacheInterceptor())
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        caiYRetrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.HEADERS))
                        .build())
                .baseUrl(BuildConfig.CAIYUN_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        // No client is set, so Retrofit builds a plain OkHttpClient with no logging, headers or
        // cache.
        aMapRetrofit = Retrofit.Builder()
                .baseUrl(BuildConfig.AMAP_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * Each create method returns a Retrofit proxy for the given service interface, bound to that
     * client's base URL. Proxies from the same method share one OkHttpClient.
     */
    fun <T> createAppRetrofit(clazz: Class<T>): T = appRetrofit.create(clazz)

    fun <T> createEventLogRetrofit(clazz: Class<T>): T = eventLogRetrofit.create(clazz)

    fun <T> createWeatherRetrofit(clazz: Class<T>): T = weatherRetrofit.create(clazz)

    fun <T> createCYRetrofit(clazz: Class<T>): T = caiYRetrofit.create(clazz)

    fun <T> createAMapRetrofit(clazz: Class<T>): T = aMapRetrofit.create(clazz)


    companion object {

        val instance: RetrofitFactory
            get() = instanceLazy.value

        // Kotlin's lazy synchronizes by default, so concurrent first calls to instance still build
        // a single factory.
        private val instanceLazy: Lazy<RetrofitFactory> = lazy { RetrofitFactory() }
    }

    /**
     * Forwards each OkHttp log line to the debug log under the SY-http tag.
     */
    class HttpLogger : HttpLoggingInterceptor.Logger {
        private val mMessage = StringBuilder()

        override fun log(msg: String) {
            Log.d("SY-http", msg)
        }
    }

    class CacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request: Request = chain.request()
            NetworkUtil.isConnected(MainApp.instance)
            // When offline, only-if-cached plus an unlimited max-stale lets any stored response be
            // served regardless of age. If nothing is cached, OkHttp answers with a 504 instead of
            // going to the network.
            if (!isNetworkAvailable()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.Builder()
                                .maxAge(3600, TimeUnit.SECONDS)
                                .onlyIfCached()
                                .maxStale(Integer.MAX_VALUE, TimeUnit.SECONDS)
                                .build())
                        .build()
            }
            val resp = chain.proceed(request)
            // Connectivity is checked again after proceeding, so the header rewrite follows the
            // state at that moment. Online responses are marked cacheable for 3600 seconds, one
            // hour.
            return if (isNetworkAvailable()) {
                val netMaxAge = 3600
                resp.newBuilder().header("Cache-Control", "public, max-age=$netMaxAge")
                        .removeHeader("Retrofit").build()
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, or 28 days of staleness allowed on
                // responses passing through while offline.
                val offlineMaxAge = 60 * 60 * 24 * 28
                resp.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=$offlineMaxAge")
                        .removeHeader("nyn").build()
            }
        }
    }
}
