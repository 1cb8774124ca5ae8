package cn.garsano.android.weather.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "place")
data class Place(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var primaryKey: Int = 0,
    var adCode: String,
    var name: String,
    @Embedded var location: Location = Location("", ""),
    @SerializedName("formatted_address")
    var address: String = ""
) {
    // Places are considered the same when their names match
    override fun equals(other: Any?) =
        (other is Place) && (name == other.name)

    /**
     * Hashes by name alone, matching equals, so sets and maps treat same-named places as one.
     */
    override fun hashCode(): Int = name.hashCode()
}
