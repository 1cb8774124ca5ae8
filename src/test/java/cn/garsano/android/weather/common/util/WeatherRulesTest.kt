/*
 * Checks the weather labeling helpers against today's date, air-quality band edges and a wind
 * direction and speed. No Android runtime is needed, so it runs as a plain JUnit test.
 */
package cn.garsano.android.weather.common.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** The rules the weather pages label their data with. */
class WeatherRulesTest {

    @Test
    fun daysAreNamedRelativeToToday() {
        val day = Calendar.getInstance()
        assertEquals("今天", DateTimeUtil.getDayInfo(day.time))
        day.add(Calendar.DAY_OF_YEAR, 1)
        assertEquals("明天", DateTimeUtil.getDayInfo(day.time))
        // Two days back from tomorrow is yesterday; five forward from there is four days ahead,
        // which gets the month-and-day form.
        day.add(Calendar.DAY_OF_YEAR, -2)
        assertEquals("昨天", DateTimeUtil.getDayInfo(day.time))
        day.add(Calendar.DAY_OF_YEAR, 5)
        assertEquals(DateTimeUtil.getDateMMDD(day.time), DateTimeUtil.getDayInfo(day.time))
    }

    @Test
    fun airQualityBandsShareTheirEndpointWithTheLowerBand() {
        // 50 stays in the first band and 50.5 falls into the next, so each band includes its upper
        // end.
        assertEquals("优", getAirLevel(50.0).airLevel)
        assertEquals("良", getAirLevel(50.5).airLevel)
        assertEquals("重度污染", getAirLevel(250.0).airLevel)
    }

    @Test
    fun windBetweenTheListedDirectionsAndSpeedsKeepsItsLabel() {
        // 270 degrees is labeled west, and a speed of 5.5 gives level 2.
        assertEquals("西风", getWindOri(270.0).ori)
        assertEquals("2级", getWindSpeed(5.5).speed)
    }
}
