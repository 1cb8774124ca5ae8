/*
 * Geocoding response with status fields and a list of matched geocodes.
 */
package cn.garsano.android.weather.model

import androidx.annotation.Keep

@Keep
data class AMapGeo(
    val status: String,
    val info: String,
    val infocode: String,
    val count: Int,
    val geocodes: List<AMapGeoCode>
)
