/*
 * Checks the weather that a freshly started StandInServer gives through the app's WeatherService
 * and CaiYunService, with the default time zone set to Asia/Shanghai in setUp and put back in
 * tearDown. Dates and the current hour are judged in that zone: the hourly series must include the
 * current hour and reach at least 48 hours past it, and every daily series must hold 15 days
 * starting today. Two places must get different answers, and the separate CaiYun calls must agree
 * with the mixed one.
 */
package server

import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.network.CaiYunService
import cn.garsano.android.weather.network.WeatherService
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The stand-in server's weather, read through the app's WeatherService and CaiYunService into its models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class StandInWeatherTest {
    private lateinit var server: StandInServer
    /**
     * Read when the instance is built, before setUp changes the default, so tearDown can restore
     * the zone that other tests in the same JVM expect.
     */
    private val zone = TimeZone.getDefault()

    /** The server answers in the place's zone; the device runs in China's, as the app's users do. */
    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        server = StandInServer.start().pointAppHere()
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    private inline fun <reified T> service(): T = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create()).build().create(T::class.java)

    /**
     * Takes the calendar day of the Date in the default zone, the same zone LocalDate.now() uses,
     * so the two can be compared.
     */
    private fun localDate(date: Date) = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    @Test
    fun weatherCoversThisHourAndFifteenDaysAndDiffersByPlace() = runBlocking {
        val weather = service<WeatherService>()
        val beijing = weather.getWeatherMixed("116.418757", "39.917544")
        val guangzhou = weather.getWeatherV2("113.264385", "23.129112")
        for (resp in listOf(beijing, guangzhou)) {
            assertEquals(200, resp.code)
            with(resp.data) {
                assertEquals(listOf("ok", "ok", "ok", "ok"), listOf(realtime.status, hourly.status, daily.status, alert.status))
                assertTrue(forecast_keypoint.isNotEmpty())
                val now = hourly.temperature.indexOfFirst { DateTimeUtil.isNowHour(it.datetime) }
                // Counting from the current hour's entry, more than 48 entries must remain: with
                // 72 entries and the current hour at index 20, 52 remain.
                assertTrue(now >= 0 && hourly.temperature.size - now > 48)
                // Each hourly series must line up with temperature; apparent_temperature is
                // nullable, so the !! also requires it to be present.
                listOf(hourly.skycon, hourly.wind, hourly.air_quality.aqi, hourly.apparent_temperature!!)
                    .forEach { assertEquals(hourly.temperature.size, it.size) }
                assertEquals(15, daily.skycon.size)
                assertEquals(LocalDate.now(), localDate(daily.astro[0].date))
                with(daily) {
                    // Every daily series must have the same 15 entries as skycon.
                    listOf(astro, temperature, humidity, pressure, visibility, wind, skycon_08h_20h, skycon_20h_32h,
                        air_quality.aqi, life_index.ultraviolet, life_index.carWashing, life_index.dressing,
                        life_index.comfort, life_index.coldRisk).forEach { assertEquals(skycon.size, it.size) }
                }
            }
        }
        assertNotEquals(beijing.data.daily.temperature, guangzhou.data.daily.temperature)
        assertNotEquals(beijing.data.daily.astro[0].sunrise, guangzhou.data.daily.astro[0].sunrise)
    }

    @Test
    fun caiYunCallsAnswerFromTheSameModel() = runBlocking {
        val caiYun = service<CaiYunService>()
        // Today's midnight in the Shanghai zone, as epoch seconds, passed to loadWeatherMix.
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        val mix = caiYun.loadWeatherMix("121.473701", "31.230416", midnight)
        assertEquals("ok", mix.status)
        assertTrue(mix.result.hourly.temperature.any { DateTimeUtil.isNowHour(it.datetime) })
        assertEquals(LocalDate.now(), localDate(mix.result.daily.astro[0].date))
        val daily = caiYun.loadDailyWeather("121.473701", "31.230416").result.daily
        // Daily temperatures must equal the mixed answer's for the same place; the hourly call
        // must give exactly 48 entries, and alert, which is nullable, must be present.
        assertEquals(mix.result.daily.temperature, daily.temperature)
        assertEquals(48, caiYun.loadHourlyWeather("121.473701", "31.230416").result.hourly.temperature.size)
        assertEquals("ok", caiYun.loadRealtimeWeather("121.473701", "31.230416", true).result.alert!!.status)
    }
}
