package cn.garsano.android.weather.model

/**
 * pm25 allows null elements, so each of its entries must be null-checked.
 */
data class AirQuality(
    val aqi: List<Aqi>,
    val pm25: List<Pm25?>
)
