/*
 * Room implementation of ChoosePlaceDao over the ChoosePlaceData table. The constructor builds an
 * insertion adapter, a deletion adapter and a shared update statement, all bound to one database
 * and reused on each call. Every method runs its work inside its own transaction and ends it in a
 * finally block, so an exception ends the transaction before setTransactionSuccessful and rolls
 * the work back. Inserts return the row id, deletes return the number of rows removed, and the
 * queries map columns by name into the ChoosePlaceData constructor.
 */
package cn.garsano.android.weather.module.chooseplace.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.garsano.android.weather.model.ChoosePlaceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChoosePlaceDao_Impl implements ChoosePlaceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChoosePlaceData> __insertionAdapterOfChoosePlaceData;

  private final EntityDeletionOrUpdateAdapter<ChoosePlaceData> __deletionAdapterOfChoosePlaceData;

  // A single compiled UPDATE, acquired and released on each call to updateChoosePlace so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChoosePlace;

  public ChoosePlaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChoosePlaceData = new EntityInsertionAdapter<ChoosePlaceData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds a primaryKey of 0 as NULL, so SQLite assigns a new rowid. Any other
        // key is inserted as given, and INSERT OR REPLACE replaces the row if that key already
        // exists. For example, key 0 gets the next id, and key 5 replaces row 5.
        return "INSERT OR REPLACE INTO `ChoosePlaceData` (`primaryKey`,`isLocation`,`name`,`temperature`,`skycon`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChoosePlaceData value) {
        // Position 1 passes through nullif, so a key of 0 becomes a generated id.
        stmt.bindLong(1, value.getPrimaryKey());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true when
        // it is nonzero.
        _tmp = value.isLocation() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null name is stored as NULL, and WHERE name = NULL never matches, so such a row can't
        // be found by updateChoosePlace or queryChoosePlaceByName.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getTemperature());
        if (value.getSkycon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSkycon());
        }
      }
    };
    this.__deletionAdapterOfChoosePlaceData = new EntityDeletionOrUpdateAdapter<ChoosePlaceData>(__db) {
      @Override
      public String createQuery() {
        // Only primaryKey is matched, and unlike the insert there is no nullif, so the key is
        // compared exactly as given.
        return "DELETE FROM `ChoosePlaceData` WHERE `primaryKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChoosePlaceData value) {
        stmt.bindLong(1, value.getPrimaryKey());
      }
    };
    this.__preparedStmtOfUpdateChoosePlace = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with a matching name is updated, which may be zero rows or several.
        final String _query = "UPDATE chooseplacedata SET temperature = (?), skycon = (?) WHERE name = (?)";
        return _query;
      }
    };
  }

  @Override
  public long insertPlace(final ChoosePlaceData choosePlaceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written, for example the newly generated id when the key was 0.
      long _result = __insertionAdapterOfChoosePlaceData.insertAndReturnId(choosePlaceData);
      // Only after this call does endTransaction commit; without it, the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteChoosePlace(final ChoosePlaceData choosePlaceData) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows deleted, which is 0 when no row has that key and at most 1, since
      // primaryKey is the key.
      _total +=__deletionAdapterOfChoosePlaceData.handle(choosePlaceData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChoosePlace(final int temperature, final String skycon, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChoosePlace.acquire();
    int _argIndex = 1;
    // The indexes follow the order of the ? placeholders: temperature, then skycon, then name.
    _stmt.bindLong(_argIndex, temperature);
    _argIndex = 2;
    if (skycon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, skycon);
    }
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      // The count of rows affected is discarded, so callers can't tell whether any name matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement can be
      // acquired again.
      __preparedStmtOfUpdateChoosePlace.release(_stmt);
    }
  }

  @Override
  public List<ChoosePlaceData> queryAllPlace() {
    // Rows come back in ascending primaryKey order, so generated ids list in the order they were
    // inserted.
    final String _sql = "SELECT * FROM chooseplacedata ORDER BY primaryKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column index is looked up by name, so a missing column throws instead of reading
        // the wrong field.
        final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
        final int _cursorIndexOfIsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocation");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfSkycon = CursorUtil.getColumnIndexOrThrow(_cursor, "skycon");
        // An empty table yields an empty list and never null.
        final List<ChoosePlaceData> _result = new ArrayList<ChoosePlaceData>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ChoosePlaceData _item;
          final int _tmpPrimaryKey;
          _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
          final boolean _tmpIsLocation;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocation);
          _tmpIsLocation = _tmp != 0;
          final String _tmpName;
          // NULL is checked before getString so that NULL columns become null fields.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          final String _tmpSkycon;
          if (_cursor.isNull(_cursorIndexOfSkycon)) {
            _tmpSkycon = null;
          } else {
            _tmpSkycon = _cursor.getString(_cursorIndexOfSkycon);
          }
          _item = new ChoosePlaceData(_tmpPrimaryKey,_tmpIsLocation,_tmpName,_tmpTemperature,_tmpSkycon);
          _result.add(_item);
        }
        // A read-only query, but the transaction is still marked successful so that it ends
        // normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChoosePlaceData queryChoosePlaceByName(final String name) {
    final String _sql = "SELECT * FROM chooseplacedata WHERE name = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, which matches no row, so the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
        final int _cursorIndexOfIsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocation");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
        final int _cursorIndexOfSkycon = CursorUtil.getColumnIndexOrThrow(_cursor, "skycon");
        final ChoosePlaceData _result;
        // Only the first row is used; with no ORDER BY, duplicate names return whichever row
        // SQLite yields first.
        if(_cursor.moveToFirst()) {
          final int _tmpPrimaryKey;
          _tmpPrimaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
          final boolean _tmpIsLocation;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsLocation);
          _tmpIsLocation = _tmp != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpTemperature;
          _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
          final String _tmpSkycon;
          if (_cursor.isNull(_cursorIndexOfSkycon)) {
            _tmpSkycon = null;
          } else {
            _tmpSkycon = _cursor.getString(_cursorIndexOfSkycon);
          }
          _result = new ChoosePlaceData(_tmpPrimaryKey,_tmpIsLocation,_tmpName,_tmpTemperature,_tmpSkycon);
        } else {
          // When no row matches, the method returns null rather than throwing.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive or a String, so no type converters are needed.
    return Collections.emptyList();
  }
}
