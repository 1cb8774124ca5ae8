package cn.garsano.android.weather.common.util

/**
 * The name and small icon of a skycon code such as "CLEAR_NIGHT"; a _NIGHT code gets the night
 * art.
 */
fun getSky(skycon: String?): Sky {
    val isNight = skycon?.endsWith("_NIGHT") == true
    return Sky(WeatherUtils.getWeather(skycon), WeatherUtils.getWeatherImgID(skycon, isNight)[2])
}

@JvmName("skyOf")
fun String?.getSky(): Sky = getSky(this)
