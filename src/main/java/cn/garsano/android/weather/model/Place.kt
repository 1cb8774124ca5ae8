package cn.garsano.android.weather.model

import com.google.gson.annotations.SerializedName

data class Place(
    var primaryKey: Int = 0,
    var adCode: String,
    var name: String,
    var location: Location = Location("", ""),
    @SerializedName("formatted_address")
    var address: String = ""
) {
    // Places are considered the same when their names match
    override fun equals(other: Any?) =
        (other is Place) && (name == other.name)

    /**
     * Hashes name only, matching equals, so sets merge places with equal names regardless of
     * primaryKey or adCode.
     */
    override fun hashCode(): Int = name.hashCode()
}
