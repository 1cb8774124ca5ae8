/*
 * Holds an IP geolocation result, with every field kept as a String.
 */
package cn.landarix.lunar.app.bean

data class AMapIPGeoBean(
    val status: String,
    val info: String,
    val province: String,
    val city: String,
    val adcode: String,
    val rectangle: String
)
