package cn.garsano.android.weather.module.airquality

import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import cn.garsano.android.weather.R
import cn.garsano.android.weather.module.weatherDetail.DetailFixture
import cn.garsano.android.weather.module.weatherDetail.DetailFixture.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The air tab shows the cached realtime AQI with its grade, the AQI of the hours from one before
 * now, and one AQI column per cached day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class AirQualityFragmentTest {

    @Test
    fun gaugeShowsTheCachedAqiAndItsGrade() {
        val main = DetailFixture.startMain()
        main.get().findViewById<RadioButton>(R.id.tabAir).performClick()
        idleUntil("the air quality rows are laid out") {
            (DetailFixture.current(main.get()) as? AirQualityFragment)?.view
                ?.findViewById<LinearLayout>(R.id.llFifteenDayWeather)?.childCount == DetailFixture.DAYS
        }
        val page = DetailFixture.current(main.get())!!.requireView()
        assertEquals("85", page.findViewById<TextView>(R.id.tvAqiValue).text)
        assertEquals("空气良", page.findViewById<TextView>(R.id.tvAqiGrade).text)

        // The hour strip starts one hour before now (hour 0 stays as it is) and holds 25
        // hours; the cached AQI of hour i is 30 + i.
        val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val first = if (now > 0) now - 1 else now
        val hours = page.findViewById<LinearLayout>(R.id.ll_hour24_layout)
        assertEquals(25, hours.childCount)
        assertEquals("%02d:00".format(first), hours.getChildAt(0).findViewById<TextView>(R.id.item_hours_time).text)
        assertEquals("${30 + first}", hours.getChildAt(0).findViewById<TextView>(R.id.tv_aqi).text)

        val days = page.findViewById<LinearLayout>(R.id.llFifteenDayWeather)
        assertEquals("40", days.getChildAt(0).findViewById<TextView>(R.id.weather_aqi).text)
        assertEquals("190", days.getChildAt(15).findViewById<TextView>(R.id.weather_aqi).text)
        DetailFixture.close(main)
    }
}
