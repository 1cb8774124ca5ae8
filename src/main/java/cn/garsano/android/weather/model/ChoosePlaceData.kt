package cn.garsano.android.weather.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "tb_choose_bean")
data class ChoosePlaceData(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var primaryKey: Int,
    var isLocation: Boolean,
    var name: String,
    var temperature: Int,
    var skycon: String
) {
    /**
     * Room skips this constructor; it sets name and skycon to empty strings and temperature to 0.
     */
    @Ignore
    constructor(primaryKey: Int, isLocation: Boolean) : this(primaryKey, isLocation, "", 0, "")

    // Places are considered the same when their names match
    override fun equals(other: Any?): Boolean {
        return other != null && other is ChoosePlaceData && name == other.name
    }

    /**
     * Hashes name alone so it agrees with equals, which ignores id and the other fields.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
