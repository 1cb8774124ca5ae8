/*
 * Top-level helpers that map numeric wind direction and speed to label wrapper objects through
 * ordered range checks.
 */
package cn.garsano.android.weather.common.util

/**
 * Degree bands are checked top to bottom. Any value outside them, e.g. 0 or 350, falls to else and
 * gives 北风, and 236.26 through 281.25 gives 西风 via two bands.
 */
fun getWindOri(windOri: Double): WindOri {
    return when (windOri) {
        in 11.26..56.25 -> WindOri("东北风")
        in 56.26..78.75 -> WindOri("东风")
        in 78.76..146.25 -> WindOri("东南风")
        in 146.26..168.75 -> WindOri("南风")
        in 168.76..236.25 -> WindOri("西南风")
        in 236.26..258.75 -> WindOri("西风")
        in 258.76..281.25 -> WindOri("西风")
        in 281.26..348.75 -> WindOri("西北风")
        else -> WindOri("北风")
    }
}

/**
 * The first matching branch wins, so a shared bound such as 5.0 gets the lower level, 1级. For
 * example, 20.0 gives 4级, and values below 1.0, above 220.0 or NaN give 0级.
 */
fun getWindSpeed(windSpeed: Double): WindSpeed {
    return when (windSpeed) {
        in 1.0..5.0 -> WindSpeed("1级")
        in 5.0..11.0 -> WindSpeed("2级")
        in 11.0..19.0 -> WindSpeed("3级")
        in 19.0..28.0 -> WindSpeed("4级")
        in 28.0..38.0 -> WindSpeed("5级")
        in 38.0..49.0 -> WindSpeed("6级")
        in 49.0..61.0 -> WindSpeed("7级")
        in 61.0..74.0 -> WindSpeed("8级")
        in 74.0..88.0 -> WindSpeed("9级")
        in 88.0..102.0 -> WindSpeed("10级")
        in 102.0..117.0 -> WindSpeed("11级")
        in 117.0..133.0 -> WindSpeed("12级")
        in 133.0..149.0 -> WindSpeed("13级")
        in 149.0..166.0 -> WindSpeed("14级")
        in 166.0..183.0 -> WindSpeed("15级")
        in 183.0..201.0 -> WindSpeed("16级")
        in 201.0..220.0 -> WindSpeed("17级")
        else -> WindSpeed("0级")
    }
}
