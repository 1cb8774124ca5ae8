/*
 * Checks a freshly started StandInServer through the app's own Retrofit interfaces, posting JSON
 * built from maps and asserting on the decoded models. Server state is changed between requests
 * with setAudit and addVersion, or read back with events, so later answers must reflect it.
 * WeatherModel is also called directly, without HTTP, to compare places and dates.
 */
package server

import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.network.AMapService
import cn.garsano.android.weather.network.AppService
import cn.garsano.android.weather.network.LogService
import com.google.gson.Gson
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The stand-in server's app API, event log and geocoder, read through the app's own Retrofit services and models; the weather model's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StandInServerTest {
    /**
     * Set in setUp; JUnit 4 makes a new instance per test method, so each test works against the
     * server its own setUp started.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start().pointAppHere()
    }

    private inline fun <reified T> service(): T = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build().create(T::class.java)

    private fun json(map: Map<String, Any>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(map))

    @Test
    fun modelFollowsLatitudeSeasonAndDayLength() {
        val zone = ZoneId.of("Asia/Shanghai")
        val harbin = WeatherModel(126.53, 45.80, zone)
        val guangzhou = WeatherModel(113.26, 23.13, zone)
        // Averages the avg field of the 7 daily temperature entries that start at from; the cast
        // is unchecked because daily returns untyped maps.
        @Suppress("UNCHECKED_CAST")
        fun weekAvg(model: WeatherModel, from: LocalDate) =
            (model.daily(from, 7)["temperature"] as List<Map<String, Any>>).map { it["avg"] as Double }.average()
        val january = LocalDate.of(2026, 1, 10)
        val july = LocalDate.of(2026, 7, 10)
        // Harbin's January week must be over 15 degrees colder than Guangzhou's same week and than
        // its own July week, so the model has to vary with both place and season.
        assertTrue(weekAvg(harbin, january) + 15 < weekAvg(guangzhou, january))
        assertTrue(weekAvg(harbin, january) + 15 < weekAvg(harbin, july))

        // Reads each time as two hour digits, one separator character and then minutes, and
        // subtracts the first from the second: for 04:30 and 19:45 that is 1185 - 270 = 915
        // minutes of daylight.
        fun dayMinutes(model: WeatherModel, date: LocalDate) = model.sunriseSunset(date)
            .map { it.substring(0, 2).toInt() * 60 + it.substring(3).toInt() }.let { it[1] - it[0] }
        val june21 = LocalDate.of(2026, 6, 21)
        val december21 = LocalDate.of(2026, 12, 21)
        // Harbin must have over an hour more daylight than Guangzhou on 21 June and over an hour
        // less on 21 December.
        assertTrue(dayMinutes(harbin, june21) > dayMinutes(guangzhou, june21) + 60)
        assertTrue(dayMinutes(harbin, december21) + 60 < dayMinutes(guangzhou, december21))
    }

    @Test
    fun auditAnswersFromTheServersSettings() = runBlocking {
        val app = service<AppService>()
        fun body(channel: String) = json(mapOf("appVersion" to "1.8.9", "channel" to channel, "appName" to "weather_ry"))
        val vivo = app.checkAudit(body("vivo"))
        assertTrue(vivo.respOk())
        assertEquals("1", vivo.data)
        // The same request answers "0" before setAudit("other", "1.8.9", true) and "1" after it,
        // while vivo answers "1" without any setting; the answer is a string, not a boolean.
        assertEquals("0", app.checkAudit(body("other")).data)
        server.setAudit("other", "1.8.9", true)
        assertEquals("1", app.checkAudit(body("other")).data)
    }

    @Test
    fun versionQueryAnswersTheHeldVersionsAndServesThePackage() = runBlocking {
        val app = service<AppService>()
        val body = json(mapOf("appName" to "weather_ry", "versionCode" to "1.8.9", "channel" to "test-channel"))
        // No version is held at first, so the list comes back empty rather than null; after
        // addVersion exactly one entry comes back.
        assertTrue(app.queryAppVersion(body).data.isEmpty())
        val apk = byteArrayOf(0x50, 0x4b, 3, 4)
        server.addVersion("test-channel", "1.9.0", "1", "新版本", apk)
        val held = app.queryAppVersion(body).data.single()
        assertEquals("1.9.0", held.versionCode)
        // The package address is fetched with a plain OkHttpClient, outside Retrofit, and must
        // return exactly the bytes given to addVersion.
        val download = OkHttpClient().newCall(Request.Builder().url(held.appPackageAddress).build()).execute()
        assertArrayEquals(apk, download.body()!!.bytes())
    }

    @Test
    fun eventReportsAreRecordedAndAnsweredOk() = runBlocking {
        val resp = service<LogService>().eventReport(json(mapOf("appName" to "weather_ry", "reportType" to 2,
            "oaid" to "server-test")))
        assertTrue(resp.respOk())
        // reportType was sent as 2 but is matched as 2.0, because the recorded event holds the
        // JSON number as a Double.
        assertTrue(server.events().any { it["oaid"] == "server-test" && it["reportType"] == 2.0 })
    }

    @Test
    fun geocodeLooksUpTheShippedCities() = runBlocking {
        val aMap = service<AMapService>()
        val xihu = aMap.geoByAMap("西湖区", "330100")!!
        assertEquals(1, xihu.count)
        with(xihu.geocodes.single()) {
            assertEquals(330106, adcode)
            assertEquals("120.130194,30.259463", location)
            assertEquals(listOf<Any>("浙江省", "杭州市", "西湖区"), listOf(province, city, district))
            assertEquals("浙江省杭州市西湖区", formatted_address)
        }
        // An unknown name gives count 0 and an empty geocodes list, not a null result.
        val unknown = aMap.geoByAMap("不存在的地方", "330100")!!
        assertEquals(0, unknown.count)
        assertTrue(unknown.geocodes.isEmpty())
    }
}
