/*
 * Maps an air reading to one of five AirLevel labels; ranges are checked in order, so 50.0 gets
 * the first.
 */
package cn.garsano.android.weather.common.util

fun getAirLevel(airLevel:Double):AirLevel{
    return when(airLevel){
        in 0.0..50.0 -> AirLevel("优")
        in 50.0..100.0 -> AirLevel("良")
        in 100.0..150.0 -> AirLevel("轻度污染")
        in 150.0..200.0 -> AirLevel("中度污染")
        else -> AirLevel("重度污染")
    }
}
