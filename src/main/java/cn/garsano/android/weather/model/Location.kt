/*
 * Keeps longitude and latitude as strings; Place embeds these as columns.
 */
package cn.garsano.android.weather.model

data class Location(
    val lng: String,
    val lat: String
)
