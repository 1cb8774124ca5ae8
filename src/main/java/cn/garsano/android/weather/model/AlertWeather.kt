/*
 * Serializable weather alert whose derived properties split the four-character code into a type
 * pair and a level pair and map each through WeatherUtils.
 */
package cn.garsano.android.weather.model

import android.text.TextUtils

import cn.garsano.android.weather.R
import cn.garsano.android.weather.common.util.WeatherUtils

import java.io.Serializable

data class AlertWeather(
    val province: String,
    val status: String,
    val code: String,
    val description: String,
    val regionId: String,
    val county: String,
    val pubtimestamp: Long,
    val city: String,
    val alertId: String,
    val title: String,
    val adcode: String,
    val source: String,
    val location: String
) : Serializable {

    val type: String
        get() {
            val alertType: String
            // Only a code of exactly four characters is split; an empty code or any other length
            // gets the unknown-type label.
            alertType = if (!TextUtils.isEmpty(code) && code.length == 4) {
                val typeStr = code.substring(0, 2)
                WeatherUtils.getAlertType(typeStr)
            } else {
                "未知预警"
            }
            return alertType
        }

    val level: String
        get() {
            val alertLevel: String
            alertLevel = if (!TextUtils.isEmpty(code) && code.length == 4) {
                // Indices 2 and 3 form the level; for example code "1102" gives type pair "11" and
                // level pair "02".
                val levelStr = code.substring(2, 4)
                WeatherUtils.getAlertLevel(levelStr)
            } else {
                "未知等级"
            }
            return alertLevel
        }

    val iconRes: Int
        get() {
            // The white warning icon stays when the code is not four characters long.
            var icon = R.mipmap.warning_white_icon
            if (!TextUtils.isEmpty(code) && code.length == 4) {
                val type = code.substring(0, 2)
                val typeStr = WeatherUtils.getAlertType(type)
                val level = code.substring(2, 4)
                val levelStr = WeatherUtils.getAlertLevel(level)
                // The icon lookup takes the mapped labels, not the raw pairs, so it depends on
                // getAlertType and getAlertLevel output.
                icon = WeatherUtils.getAlertWarnIconImgID(typeStr, levelStr)
            }
            return icon
        }
}
