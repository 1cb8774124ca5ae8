/*
 * Room DAO for saved places. It inserts with replace, lists places newest-id first, looks one up
 * by name, and deletes one or all.
 */
package cn.garsano.android.weather.module.searchplace.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.garsano.android.weather.model.Place

@Dao
interface PlaceDao {

    /**
     * A row that clashes on a key is replaced rather than rejected, and the new row id is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlace(place: Place): Long

    @Query("select * from place order by id desc")
    fun queryAllPlace(): List<Place>

    /**
     * If several rows share the name, Room returns the first one, which is the highest id.
     */
    @Query("select * from place where name = :name order by id desc")
    fun queryPlaceByName(name: String): Place?

    @Delete
    fun deletePlace(place: Place): Int

    /**
     * Ascending order, so this is the lowest id.
     */
    @Query("select * from place order by id limit 1")
    fun queryFirstPlace(): Place?

    @Query("delete from place where 1=1")
    fun deleteAll()
}
