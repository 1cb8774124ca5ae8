/*
 * Room database at version 1 that holds the ChoosePlaceData table and hands out its DAO. It is
 * built at most once and shared through a lazily created singleton.
 */
package cn.garsano.android.weather.module.chooseplace.model.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.garsano.android.weather.model.ChoosePlaceData
import cn.garsano.android.weather.module.chooseplace.model.dao.ChoosePlaceDao

@Database(
        entities = [ChoosePlaceData::class], version = 1, exportSchema = false
)
abstract class ChoosePlaceDataBase : RoomDatabase() {

    abstract fun choosePlaceDao(): ChoosePlaceDao

    companion object {
        @Volatile
        private var instance: ChoosePlaceDataBase? = null

        fun getInstance(context: Context): ChoosePlaceDataBase? {
            if (instance == null) {
                synchronized(ChoosePlaceDataBase::class.java) {
                    // The null check is repeated inside the lock, so two threads that both saw
                    // null before entering build only one database. @Volatile lets other threads
                    // see the stored instance.
                    if (instance == null) {
                        instance = Room
                                .databaseBuilder(context, ChoosePlaceDataBase::class.java, "database_choose_place")
                                .build()
                    }
                }
            }
            return instance
        }
    }

}
