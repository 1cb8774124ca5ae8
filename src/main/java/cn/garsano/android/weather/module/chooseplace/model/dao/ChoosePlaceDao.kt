/*
 * Room data-access interface for the tb_choose_bean table: inserts replace a conflicting row,
 * deletes return the affected row count, and rows are looked up and updated by name or read back
 * ordered by id.
 */
package cn.garsano.android.weather.module.chooseplace.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cn.garsano.android.weather.model.ChoosePlaceData

@Dao
interface ChoosePlaceDao {

    // replace如果冲突，就直接替代原来的
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlace(place: ChoosePlaceData): Long

    @Delete
    fun deleteChoosePlace(place: ChoosePlaceData): Int

    /**
     * Updates every row whose name matches. A name with no row changes nothing, and the caller
     * cannot tell, because the method returns no count.
     */
    @Query("UPDATE tb_choose_bean SET skycon = :skycon,temperature=:temperature WHERE name = :name")
    fun updateChoosePlace(temperature: Int, skycon: String, name: String)

    @Query("SELECT * FROM tb_choose_bean WHERE name = :name ")
    fun queryChoosePlaceByName(name: String): ChoosePlaceData?

    @Query("SELECT * FROM tb_choose_bean ORDER BY id asc")
    fun queryAllPlace(): MutableList<ChoosePlaceData>?
}
