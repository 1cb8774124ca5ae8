/*
 * Stores a city as a Room row keyed by areaCode; geo is split on spaces, with the first part read
 * as lng and the second as lat.
 */
package cn.garsano.android.weather.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.garsano.android.weather.common.isDouble

@Entity(tableName = "city")
data class City(
    @PrimaryKey var areaCode: Int,
    var parentCode: Int?,
    var level: Int,
    var name: String,
    var py_pre: String?,
    var py: String?,
    var ext_name: String?,
    var geo: String?,
) {
    val lng: String get() {
        // Null, empty or space-free geo yields an empty string; "120.1 30.2" gives lng 120.1 and
        // lat 30.2.
        if(geo.isNullOrEmpty() || !geo!!.contains(" ")){
            return ""
        }
        return geo!!.split(" ")[0]
    }

    val lat: String get() {
        if(geo.isNullOrEmpty() || !geo!!.contains(" ")){
            return ""
        }
        return geo!!.split(" ")[1]
    }

    /**
     * True only when both lng and lat pass isDouble.
     */
    fun hasGeo(): Boolean {
        return lng.isDouble() && lat.isDouble()
    }

}
