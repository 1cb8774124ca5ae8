package cn.garsano.android.weather.model

import cn.garsano.android.weather.common.util.WeatherUtils

/**
 * CaiYun realtime response: result.realtime, and result.alert when asked for. Field names are the
 * JSON keys.
 */
data class RealTime(
    val status: String,
    val result: Result
) {
    data class Result(
        val realtime: Realtime,
        val alert: Alert?
    )

    /**
     * Current weather. humidity is a fraction (0..1), pressure in Pa, visibility in km.
     * time (ms, 0 = not stamped yet), areaCode (the place name it belongs to) and isNight are set
     * by the app.
     */
    data class Realtime(
        val status: String,
        val temperature: Double,
        val apparent_temperature: Double,
        val humidity: Double,
        val pressure: Double,
        val visibility: Double,
        var skycon: String,
        val wind: Wind,
        val air_quality: AirQuality,
        val life_index: LifeIndex?
    ) {
        var time: Long = 0
        var areaCode: String = ""
        var isNight: Boolean = false

        val weatherBigIcon: Int
            get() = WeatherUtils.getWeatherImgID(skycon, isNight)[1]

        val dayWeatherBigIcon: Int
            get() = WeatherUtils.getWeatherImgID(skycon, false)[1]

        fun skyconDesc(): String = WeatherUtils.getWeather(skycon)

        /**
         * As a percentage: 0.856 gives "85%".
         */
        fun humidityDesc(): String = WeatherUtils.getHum100(humidity)

        /**
         * In hPa: 101325.0 gives "1013".
         */
        fun pressureHundred(): String = WeatherUtils.getPres(pressure)
    }

    data class AirQuality(
        val pm25: Double,
        val pm10: Double,
        val o3: Double,
        val so2: Double,
        val no2: Double,
        val co: Double,
        val aqi: Aqi,
        val description: Description?
    )

    data class Aqi(
        val chn: Double,
        val usa: Double
    )

    data class Description(
        val chn: String,
        val usa: String
    )

    data class LifeIndex(
        val ultraviolet: Index?,
        val comfort: Index?
    )

    data class Index(
        val index: Double,
        val desc: String
    )

    /**
     * Weather alerts in force; content is empty when there are none.
     */
    data class Alert(
        val status: String,
        val content: List<AlertWeather>
    )
}
