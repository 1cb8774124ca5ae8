/*
 * Holds one wind reading and turns it into Chinese labels: a strength grade from the speed, and
 * one of eight compass directions from the angle in degrees.
 */
package cn.garsano.android.weather.model

data class Wind(
    val direction: Double,
    val speed: Double,
    val datetime: String
) {
    /**
     * The first bound the speed falls below picks the grade, so 10.0 gives 2级, negative speeds
     * give 0级, and 202 or more gives 17级.
     */
    fun speedDesc() = if (speed < 1) "0级" else if (speed < 6) "1级" else if (speed < 12) "2级" else if (speed < 20) "3级" else if (speed < 29) "4级"
    else if (speed < 39) "5级" else if (speed < 50) "6级" else if (speed < 62) "7级" else if (speed < 75) "8级" else if (speed < 89) "9级" else if (speed < 103) "10级"
    else if (speed < 118) "11级" else if (speed < 134) "12级" else if (speed < 150) "13级" else if (speed < 167) "14级" else if (speed < 184) "15级" else if (speed < 202) "16级" else "17级"

    /**
     * Each sector is 45 degrees wide. For example, 30.0 passes NNE but not ENE, so it gives 东北,
     * and angles above 337.5 wrap back to 北.
     */
    fun directionDesc() = if (direction <= NNE) "北"
    else if (direction <= ENE) "东北"
    else if (direction <= ESE) "东"
    else if (direction <= SSE) "东南"
    else if (direction <= SSW) "南"
    else if (direction <= WSW) "西南"
    else if (direction <= WNW) "西"
    else if (direction <= NNW) "西北"
    else "北"
}
