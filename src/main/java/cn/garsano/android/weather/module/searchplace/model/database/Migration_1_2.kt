/*
 * Auto-migration hook that runs after Room's schema changes. It reads every city row and fills
 * py_pre with the pinyin initials taken from py. All updates share one transaction, and the cursor
 * is closed in finally.
 */
package cn.garsano.android.weather.module.searchplace.model.database

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.garsano.android.weather.common.util.Log

class Migration_1_2 : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.execSQL("")
        super.onPostMigrate(db)
        val cursor = db.query("select * from city")
        try {
        Log.d("Migration_1_2", "on migration start cursor.count=" + cursor.count)
        if (cursor.count < 0) return
        db.beginTransaction()
        while (cursor.moveToNext()) {
            // Only IllegalArgumentException is caught here, which getColumnIndexOrThrow throws
            // when a column is missing. The loop logs it and goes on to the next row.
            try {
                val aid = cursor.getInt(cursor.getColumnIndexOrThrow("areaCode"))
                val spy = cursor.getString(cursor.getColumnIndexOrThrow("py"))
                if (spy.isNullOrEmpty()) continue

                // Build the pinyin initials from the space separated syllables
                val name = StringBuilder()
                // Example: py "bei jing" splits into ["bei", "jing"], giving initials "bj".
                val spys: List<String> = spy.split(" ".toRegex())
                for (i in spys.indices) {
                    name.append(spys[i].substring(0, 1))
                }
                // Bound arguments keep the values out of the SQL text.
                db.execSQL("update city set py_pre = ? where areaCode = ?", arrayOf<Any>(name.toString(), aid))
                Log.d("Migration_1_2", "execSQL: update city set py_pre = '$name' where areaCode = $aid")
            } catch (e: IllegalArgumentException) {
                Log.e("Migration_1_2", "getColumnIndexOrThrow(py) on exception $e")
            }
        }
        // Updates are committed only when the loop finishes. Without setTransactionSuccessful,
        // endTransaction would roll them all back.
        db.setTransactionSuccessful()
        db.endTransaction()
        } finally {
            cursor.close()
        }
    }
}
