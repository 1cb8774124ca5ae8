/*
 * Nested value types mirror the daily forecast JSON. Daily wraps Result, which wraps Daily_2, and
 * Daily_2 holds parallel per-day lists plus air quality and life indices whose own lists follow
 * the same day order. DailyData is not reached from Daily, so it stands apart from the response
 * tree.
 */
package cn.garsano.android.weather.model

import java.util.Date

/**
 * CaiYun daily response: result.daily. Every per-day list holds one entry per day, in date order;
 * field names are the JSON keys.
 */
data class Daily(
    val status: String,
    val result: Result
) {
    data class Result(
        val daily: Daily_2
    )

    /**
     * Entry i of temperature, wind, skycon and the other lists is the same day, so readers can
     * pair them by index. Nothing here enforces equal lengths, so code that indexes one list by
     * another's position should check bounds.
     */
    data class Daily_2(
        val status: String,
        val astro: List<Astro>,
        val temperature: List<Temperature>,
        val humidity: List<Humidity>,
        val pressure: List<Pressure>,
        val visibility: List<Visibility>,
        val wind: List<Wind>,
        val skycon: List<Skycon>,
        val skycon_08h_20h: List<Skycon>,
        val skycon_20h_32h: List<Skycon>,
        val air_quality: AirQuality,
        val life_index: LifeIndex
    )

    /**
     * One day of the simple daily list (HomeDailyAdapter).
     */
    data class DailyData(
        val date: Date,
        val value: String,
        val max: Double,
        val min: Double
    )

    /**
     * Astro's date is a Date, while the other per-day entries carry their date as a String, so
     * matching days across lists needs a conversion.
     */
    data class Astro(
        val date: Date,
        val sunrise: AstroTime,
        val sunset: AstroTime
    )

    /**
     * Local time of day, "HH:mm".
     */
    data class AstroTime(
        val time: String
    )

    data class Temperature(
        val date: String,
        val max: Double,
        val min: Double,
        val avg: Double
    )

    data class Humidity(
        val date: String,
        val max: Double,
        val min: Double,
        val avg: Double
    )

    data class Pressure(
        val date: String,
        val max: Double,
        val min: Double,
        val avg: Double
    )

    data class Visibility(
        val date: String,
        val max: Double,
        val min: Double,
        val avg: Double
    )

    /**
     * Each of max, min and avg is a full speed and direction pair rather than a single number as
     * in Temperature.
     */
    data class Wind(
        val date: String,
        val max: WindValue,
        val min: WindValue,
        val avg: WindValue
    )

    data class WindValue(
        val speed: Double,
        val direction: Double
    )

    data class AirQuality(
        val aqi: List<Aqi>,
        val pm25: List<Pm25>
    )

    /**
     * The max, avg and min fields here are each a Value, while Pm25 below uses plain doubles for
     * the same three fields.
     */
    data class Aqi(
        val date: String,
        val max: Value,
        val avg: Value,
        val min: Value
    )

    data class Pm25(
        val date: String,
        val max: Double,
        val avg: Double,
        val min: Double
    )

    /**
     * Each list follows the same day order as Daily_2's lists. In every entry both index and desc
     * are strings, not numbers.
     */
    data class LifeIndex(
        val ultraviolet: List<Ultraviolet>,
        val carWashing: List<CarWashing>,
        val dressing: List<Dressing>,
        val comfort: List<Comfort>,
        val coldRisk: List<ColdRisk>
    )

    data class Ultraviolet(val date: String, val index: String, val desc: String)

    data class CarWashing(val date: String, val index: String, val desc: String)

    data class Dressing(val date: String, val index: String, val desc: String)

    data class Comfort(val date: String, val index: String, val desc: String)

    data class ColdRisk(val date: String, val index: String, val desc: String)
}
