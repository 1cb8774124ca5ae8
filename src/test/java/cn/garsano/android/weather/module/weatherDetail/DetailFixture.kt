package cn.garsano.android.weather.module.weatherDetail

import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.appViewModel
import cn.garsano.android.weather.common.navigation.NavHostFragment
import cn.garsano.android.weather.common.util.WeatherMmkv
import cn.garsano.android.weather.model.AirQuality
import cn.garsano.android.weather.model.AlertWeather
import cn.garsano.android.weather.model.Aqi
import cn.garsano.android.weather.model.Cloudrate
import cn.garsano.android.weather.model.Daily
import cn.garsano.android.weather.model.Dswrf
import cn.garsano.android.weather.model.Hourly
import cn.garsano.android.weather.model.Humidity
import cn.garsano.android.weather.model.Pm25
import cn.garsano.android.weather.model.Precipitation
import cn.garsano.android.weather.model.Pressure
import cn.garsano.android.weather.model.RealTime
import cn.garsano.android.weather.model.SelectedCity
import cn.garsano.android.weather.model.Skycon
import cn.garsano.android.weather.model.Temperature
import cn.garsano.android.weather.model.Value
import cn.garsano.android.weather.model.Visibility
import cn.garsano.android.weather.model.WeatherBaseResp
import cn.garsano.android.weather.model.WeatherMixed
import cn.garsano.android.weather.model.Wind
import cn.garsano.android.weather.module.home.viewmodel.HomeDetailViewModel
import cn.garsano.android.weather.module.main.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

/**
 * One chosen city and a weather answer for it, from today 00:00 on: 72 hours and [DAYS] days. Day i
 * has min 10+i and max 20+i, skycons cycle through [SKIES], daily AQI is 40+10i, hour i has AQI
 * 30+i. [startMain] caches it where the app does (AppViewModel.cacheWeather, then WeatherMmkv under
 * the city name, which the detail screens read) and starts the main screen.
 */
object DetailFixture {
    const val DAYS = 16
    const val REALTIME_AQI = 85.0
    val SKIES = listOf("CLEAR_DAY", "CLOUDY", "RAIN", "PARTLY_CLOUDY_DAY")

    val city = SelectedCity(
        isLocation = false, adCode = "110108", province = "北京市", city = "北京市", district = "海淀区",
        lng = "116.310316", lat = "39.956074", address = "海淀区"
    )

    /** A rainstorm alert, orange level: code "02" + "03". */
    val alert = AlertWeather(
        "北京市", "预警中", "0203", "海淀区气象台发布暴雨橙色预警信号", "", "海淀区",
        System.currentTimeMillis() / 1000, "北京市", "110108-0203", "海淀区发布暴雨橙色预警",
        "110108", "国家预警信息发布中心", "北京市海淀区"
    )

    private val hourFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")

    fun dayStart(i: Int): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0); add(Calendar.DAY_OF_MONTH, i)
    }.time

    fun weather(): WeatherBaseResp {
        val hours = (0 until 72).map { hourFormat.format(Date(dayStart(0).time + it * 3600_000L)) + "+08:00" }
        val days = (0 until DAYS).map { hourFormat.format(dayStart(it)) + "+08:00" }
        val hourly = Hourly(
            AirQuality(hours.mapIndexed { i, t -> Aqi(t, Value(30.0 + i, 20.0 + i)) }, hours.map { Pm25(it, 12.0) }),
            hours.map { Cloudrate(it, 0.5) }, "多云", hours.map { Dswrf(it, 100.0) },
            hours.map { Humidity(it, 0.6) }, hours.map { Precipitation(it, 0.0) },
            hours.map { Pressure(it, 101325.0) }, hours.mapIndexed { i, t -> Skycon(t, SKIES[i / 24 % SKIES.size]) },
            "ok", hours.mapIndexed { i, t -> Temperature(t, 10.0 + i % 24 / 2) }, null,
            hours.map { Visibility(it, 10.0) }, hours.map { Wind(90.0, 8.0, it) }
        )
        val value = { i: Int -> Value(40.0 + 10 * i, 30.0 + 10 * i) }
        val windValue = Daily.WindValue(8.0, 90.0)
        val daily = Daily.Daily_2(
            "ok",
            days.mapIndexed { i, _ -> Daily.Astro(dayStart(i), Daily.AstroTime("06:00"), Daily.AstroTime("18:30")) },
            days.mapIndexed { i, d -> Daily.Temperature(d, 20.0 + i, 10.0 + i, 15.0 + i) },
            days.map { Daily.Humidity(it, 0.8, 0.4, 0.6) },
            days.map { Daily.Pressure(it, 101500.0, 101000.0, 101325.0) },
            days.map { Daily.Visibility(it, 20.0, 5.0, 10.0) },
            days.map { Daily.Wind(it, windValue, windValue, windValue) },
            days.mapIndexed { i, d -> Skycon(d, SKIES[i % SKIES.size]) },
            days.mapIndexed { i, d -> Skycon(d, SKIES[i % SKIES.size]) },
            days.mapIndexed { i, d -> Skycon(d, SKIES[i % SKIES.size]) },
            Daily.AirQuality(
                days.mapIndexed { i, d -> Daily.Aqi(d, value(i), value(i), value(i)) },
                days.map { Daily.Pm25(it, 20.0, 15.0, 10.0) }
            ),
            Daily.LifeIndex(
                days.mapIndexed { i, d -> Daily.Ultraviolet(d, "${i % 5 + 1}", "紫外线$i") },
                days.mapIndexed { i, d -> Daily.CarWashing(d, "${i % 4 + 1}", "洗车$i") },
                days.mapIndexed { i, d -> Daily.Dressing(d, "${i % 8 + 1}", "穿衣$i") },
                days.mapIndexed { i, d -> Daily.Comfort(d, "${i % 8 + 1}", "舒适$i") },
                days.mapIndexed { i, d -> Daily.ColdRisk(d, "${i % 4 + 1}", "感冒$i") }
            )
        )
        val realtime = RealTime.Realtime(
            "ok", 16.0, 15.0, 0.6, 101325.0, 10.0, "CLOUDY", Wind(90.0, 8.0, ""),
            RealTime.AirQuality(40.0, 60.0, 50.0, 5.0, 20.0, 0.5, RealTime.Aqi(REALTIME_AQI, 70.0),
                RealTime.Description("良", "Moderate")),
            RealTime.LifeIndex(RealTime.Index(3.0, "中等"), RealTime.Index(5.0, "舒适"))
        )
        val mixed = WeatherMixed(RealTime.Alert("ok", listOf(alert)), realtime, hourly, daily, "今天多云")
        return WeatherBaseResp(200, "ok", mixed)
    }

    /**
     * Chooses [city], caches its weather as the splash screen does, loads it for the city as the
     * home page's city page does on refresh (the memory cache answers, and the answer is cached
     * under the city name), then starts the main screen.
     */
    fun startMain(): ActivityController<MainActivity> {
        // Robolectric's Android clock starts in 1970; the pages name days by it ("今天"), so it is
        // set to the time the weather was made for, as a device's clock would be.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        idleUntil("the chosen cities are loaded") { appViewModel.mSelectedCities.value != null }
        appViewModel.addSelectedCity(city)
        appViewModel.cacheWeather(city.lng, city.lat, weather())
        val cityPage = HomeDetailViewModel()
        cityPage.mPlaceName.value = city.address
        cityPage.loadWeatherMixed(city.lng, city.lat, city.address)
        idleUntil("the weather of ${city.address} is cached") {
            WeatherMmkv.getDailyList(city.address) != null && WeatherMmkv.getHourly(city.address) != null
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Lets pending main-thread work run out (the end of speech posts a window clean-up after 300 ms
     * of real time), then closes the main screen.
     */
    fun close(main: ActivityController<MainActivity>) {
        Thread.sleep(400)
        shadowOf(Looper.getMainLooper()).idle()
        main.pause().stop().destroy()
    }

    /**
     * Scrolls the home page's list to the item holding the view [id] and that view to the middle of
     * the list, as a user does before tapping it; returns the view.
     */
    fun onHome(activity: MainActivity, id: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The hours are the last of the city's weather that the home page is given.
        idleUntil("the home page shows the hours") {
            (list.findViewById<View>(R.id.item_home_hour24view)
                ?.findViewById<RecyclerView>(R.id.item_home_hour24_recyclerview)?.adapter?.itemCount ?: 0) > 0
        }
        // The list's change animations end and the app's single-click interval passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (0 until list.adapter!!.itemCount).first {
            list.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.findViewById<View>(id) != null
        }
        val view = list.findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val listAt = IntArray(2).also { list.getLocationInWindow(it) }
        list.scrollBy(0, at[1] + view.height / 2 - listAt[1] - list.height / 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewById(id)
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment

    fun navController(activity: MainActivity): NavController = host(activity).navController

    /** The destination fragment the main screen shows now. */
    fun current(activity: MainActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    /**
     * Runs the main looper a frame at a time (the cache reads run on IO threads) until [done] holds,
     * for up to 10 s.
     */
    fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting until $what" }
            Thread.sleep(20)
        }
    }
}
