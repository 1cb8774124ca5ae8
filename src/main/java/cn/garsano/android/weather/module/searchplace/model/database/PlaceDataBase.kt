/*
 * Lazily builds one shared Room database named database_weather holding the place table, separate
 * from the city database.
 */
package cn.garsano.android.weather.module.searchplace.model.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.garsano.android.weather.model.Place
import cn.garsano.android.weather.module.searchplace.model.dao.PlaceDao

/**
 * No migrations or destructive fallback are configured, so raising DATABASE_VERSION_PLACE without
 * a migration makes Room fail when it opens the database.
 */
@Database(version = DATABASE_VERSION_PLACE, entities = [(Place::class)])
abstract class PlaceDataBase : RoomDatabase() {
    abstract fun placeDao(): PlaceDao

    companion object {
        @Volatile
        private var INSTANCE: PlaceDataBase? = null

        fun getInstance(context: Context): PlaceDataBase? {
            if (INSTANCE == null) {
                synchronized(PlaceDataBase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE =
                            Room.databaseBuilder(context, PlaceDataBase::class.java, "database_weather")
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
