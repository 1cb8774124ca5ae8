/*
 * Lazily builds one shared Room database named city.db for the City entity, seeded from a packaged
 * asset.
 */
package cn.garsano.android.weather.module.searchplace.model.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import cn.garsano.android.weather.model.City
import cn.garsano.android.weather.module.searchplace.model.dao.CityDao

import java.io.File

@Database(
    version = DATABASE_VERSION_CITY,
    entities = [(City::class)],
)
abstract class CityDataBase : RoomDatabase() {
    abstract fun cityDao(): CityDao

    companion object {
        @Volatile
        private var INSTANCE: CityDataBase? = null

        /**
         * Each call makes sure filesDir/database/city.db exists before it returns the shared
         * instance.
         */
        fun getInstance(context: Context): CityDataBase? {
            val path = File(context.filesDir, "database")
            if (!path.exists()) {
                path.mkdirs()
            }
            val dbFile = File(path, "city.db")
            if (!dbFile.exists()) {
                dbFile.createNewFile()
            }
            // Double-checked locking: the @Volatile field lets threads skip the lock once it is
            // set, and the second check stops two threads that raced into the lock from each
            // building a database.
            if (INSTANCE == null) {
                synchronized(CityDataBase::class.java) {
                    if (INSTANCE == null) {
                        // createFromAsset copies the prepackaged database on first creation. When
                        // no migration path exists, fallbackToDestructiveMigration drops the
                        // database and rebuilds it, so saved rows in it are lost.
                        INSTANCE =
                            Room.databaseBuilder(context, CityDataBase::class.java, "city.db")
                                .fallbackToDestructiveMigration()
                                .createFromAsset("database/city4level.db")
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
