// Stands in for a missing part of the xy ad SDK: the SQLite table DownloadHelper keeps its
// DownloadManager downloads in (url -> download id, package, version code).
package com.xy.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class DownloadDatabase {

    static final class DownloadRecord {
        final long downloadId;
        final String packageName;
        final int versionCode;

        DownloadRecord(long downloadId, String packageName, int versionCode) {
            this.downloadId = downloadId;
            this.packageName = packageName;
            this.versionCode = versionCode;
        }
    }

    private static final String TABLE = "downloads";

    private final Helper helper;
    private SQLiteDatabase db;

    DownloadDatabase(Context context) {
        helper = new Helper(context);
    }

    DownloadDatabase open() {
        db = helper.getWritableDatabase();
        return this;
    }

    void close() {
        helper.close();
    }

    DownloadRecord findByUrl(String url) {
        try (Cursor c = db.query(TABLE, new String[]{"download_id", "package_name", "version_code"},
                "url = ?", new String[]{url}, null, null, null)) {
            return c.moveToFirst() ? new DownloadRecord(c.getLong(0), c.getString(1), c.getInt(2)) : null;
        }
    }

    void save(String url, long downloadId, String packageName, int versionCode) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("download_id", downloadId);
        values.put("package_name", packageName);
        values.put("version_code", versionCode);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    void deleteByUrl(String url) {
        db.delete(TABLE, "url = ?", new String[]{url});
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "xy_sdk_downloads.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, download_id INTEGER NOT NULL,"
                    + " package_name TEXT, version_code INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
