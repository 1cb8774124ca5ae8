/*
 * Holds one day's weather readings for a multi-type list and derives display values from them: a
 * temperature range text, an icon resource, a night flag and a sky description.
 */
package cn.garsano.android.weather.model

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.DateTimeUtil
import cn.garsano.android.weather.common.util.WeatherUtils
import cn.garsano.android.weather.module.app.MainApp
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.Date

/**
 * 天气数据的包装类
 */

data class DailyWeather(
    val date: Date,

    val value: String,

    val max: Double,

    val min: Double,

    val astro: Daily.Astro,

    val temperature: Daily.Temperature,

    val skycon: Skycon,

    val skyConD: Skycon,

    val skyConN: Skycon,

    val humidity: Daily.Humidity,

    val pressure: Daily.Pressure,

    val aqi: Daily.Aqi,

    val wind: Daily.Wind,

    val uv: Daily.Ultraviolet,

    val visibility: Daily.Visibility

): MultiItemEntity, Serializable {

    /**
     * Every instance reports view type 0 to the multi-item adapter.
     */
    override fun getItemType(): Int = 0

    /**
     * These are declared in the body, so they are mutable and left out of the data class equals,
     * hashCode, copy and toString.
     */
    var lastDayTemp: Daily.Temperature? = null
    var nextDayTemp: Daily.Temperature? = null

    val temperRang: String
        get() {
            // Builds text from the temperature's min and max, such as min 3 and max 12 giving
            // "3~12" plus the degree string resource.
            return if(temperature == null) "~" else "${temperature.min}~${temperature.max}${MainApp.instance.resources.getString(R.string.degree)}"
        }

    // 当前天气的展示图片
    val weatherBigIcon: Int
        get() = WeatherUtils.getWeatherImgID(skycon.value, false)[1]

    /**
     * 是否是夜间
     */
    val isNight: Boolean get() {
        // Compares the current time against this day's sunrise and sunset times.
        return DateTimeUtil.isNightNow(astro.sunrise.time, astro.sunset.time)
    }

    fun skyConDesc(): String {
        return  skycon?.desc() ?: "-"
    }

}
