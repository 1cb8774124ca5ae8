package cn.garsano.android.weather.model

/**
 * Both lists allow null elements, so each entry must be null-checked.
 */
data class AirQuality(
    val aqi: List<Aqi?>,
    val pm25: List<Pm25?>
)
