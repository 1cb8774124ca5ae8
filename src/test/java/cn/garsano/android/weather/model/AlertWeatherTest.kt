package cn.garsano.android.weather.model

import cn.garsano.android.weather.R
import cn.garsano.android.weather.base.BaseApplication
import cn.garsano.android.weather.common.AlertDetailHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An alert code is two digits of type then two of level; they pick the name, icon and guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AlertWeatherTest {

    private fun alert(code: String) =
        AlertWeather("", "", code, "", "", "", 0, "", "", "", "", "", "")

    @Test
    fun codeSplitsIntoTypeAndLevel() {
        val typhoonRed = alert("0104")
        assertEquals("台风", typhoonRed.type)
        assertEquals("红色", typhoonRed.level)
        assertEquals(R.mipmap.typhon_red, typhoonRed.iconRes)
        assertTrue(AlertDetailHelper.getAlertWarnPreventionData(typhoonRed.type, typhoonRed.level).isNotEmpty())

        // Any code that is not four characters names no type or level and keeps the plain icon.
        val short = alert("021")
        assertEquals("未知预警", short.type)
        assertEquals("未知等级", short.level)
        assertEquals(R.mipmap.warning_white_icon, short.iconRes)
        assertTrue(AlertDetailHelper.getAlertWarnPreventionData(short.type, short.level).isEmpty())
    }
}
