/*
 * Implements the Measure queries on top of a RoomDatabase. The constructor builds the insert and
 * update adapters and two reusable delete statements once. Each write method then runs inside its
 * own transaction, which commits only when the statement finishes without throwing. The two read
 * methods bind their arguments into a pooled query, find each column by name and map every row
 * into a Measure. The boolean firstkm is stored as 1 or 0 and read back as a boolean.
 */
package lorvano.core.service.database.dao;

import lorvano.view.model.Measure;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataRankingDAO_Impl implements DataRankingDAO {
  // The database that every adapter and statement below is bound to; it also opens and ends each
  // write transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Measure> __insertionAdapterOfMeasure;

  private final EntityDeletionOrUpdateAdapter<Measure> __updateAdapterOfMeasure;

  // Compiled once and shared; acquire and release around each call let the same statement be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeasure;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMeasureByWhere;

  public DataRankingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasure = new EntityInsertionAdapter<Measure>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // non-zero id is inserted as given, and with OR ABORT a clash with an existing id aborts
        // the statement and throws.
        return "INSERT OR ABORT INTO `Measure` (`id`,`serialDevice`,`km`,`firstkm`,`power`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Measure value) {
        // Bind positions follow the INSERT column list: 1 id, 2 serialDevice, 3 km, 4 firstkm, 5
        // power, 6 date.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSerialDevice());
        stmt.bindLong(3, value.getKm());
        final int _tmp;
        // true is stored as 1 and false as 0, the same encoding the day query uses when it binds
        // its isOffline flag.
        _tmp = value.getFirstkm() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPower());
        stmt.bindLong(6, value.getDate());
      }
    };
    this.__updateAdapterOfMeasure = new EntityDeletionOrUpdateAdapter<Measure>(__db) {
      @Override
      public String createQuery() {
        // id is both written and used in the WHERE clause, so only an existing row with that id
        // changes; with no matching row, nothing is written.
        return "UPDATE OR ABORT `Measure` SET `id` = ?,`serialDevice` = ?,`km` = ?,`firstkm` = ?,`power` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Measure value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSerialDevice());
        stmt.bindLong(3, value.getKm());
        final int _tmp;
        _tmp = value.getFirstkm() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getPower());
        stmt.bindLong(6, value.getDate());
        // Position 7 is the WHERE id, read from the same getter as position 1.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllMeasure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Measure";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMeasureByWhere = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Measure WHERE serialDevice = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Measure measure) {
    // Throws before any work if called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeasure.insert(measure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Measure measure) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE for this one entity; the caller is not told how many rows
      // changed.
      __updateAdapterOfMeasure.handle(measure);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMeasure() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens, and release in finally
    // returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeasure.acquire();
    __db.beginTransaction();
    try {
      // Removes every Measure row, for every device.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMeasure.release(_stmt);
    }
  }

  @Override
  public void deleteMeasureByWhere(final String serial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMeasureByWhere.acquire();
    int _argIndex = 1;
    // A null serial is bound as NULL. Since serialDevice = NULL is never true in SQL, that call
    // deletes nothing.
    if (serial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMeasureByWhere.release(_stmt);
    }
  }

  @Override
  public List<Measure> getAllData(final String serial) {
    final String _sql = "SELECT * FROM Measure WHERE serialDevice = ?";
    // Borrows a pooled query with one argument slot; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, and because that equality never matches, the result is an empty
    // list.
    if (serial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial);
    }
    __db.assertNotSuspendingTransaction();
    // Reads straight from the database cursor, without copying it first and without a cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not position, so an extra or reordered column from SELECT *
      // does not shift the mapping; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "serialDevice");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfFirstkm = CursorUtil.getColumnIndexOrThrow(_cursor, "firstkm");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized from the row count; no matching rows give an empty list, never null.
      final List<Measure> _result = new ArrayList<Measure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Measure _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSerialDevice;
        _tmpSerialDevice = _cursor.getString(_cursorIndexOfSerialDevice);
        final int _tmpKm;
        _tmpKm = _cursor.getInt(_cursorIndexOfKm);
        final boolean _tmpFirstkm;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstkm);
        // Any non-zero stored value reads back as true.
        _tmpFirstkm = _tmp != 0;
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item = new Measure(_tmpId,_tmpSerialDevice,_tmpKm,_tmpFirstkm,_tmpPower,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Measure getDataRankingForDayOffline(final long date, final boolean isOffline) {
    final String _sql = "SELECT * FROM Measure WHERE date(date / 1000, 'unixepoch') = date(? / 1000, 'unixepoch') AND firstkm = ? LIMIT 1";
    // Two slots: first the timestamp in milliseconds, then the flag as 1 or 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Example: 90000000 ms becomes 90000 s after the integer division in SQL. That is one day plus
    // 3600 s after the epoch, so it matches any row whose date lies between 86400000 and 172799999
    // ms.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    final int _tmp;
    _tmp = isOffline ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSerialDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "serialDevice");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfFirstkm = CursorUtil.getColumnIndexOrThrow(_cursor, "firstkm");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final Measure _result;
      // Only the first row is read; with no match the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSerialDevice;
        _tmpSerialDevice = _cursor.getString(_cursorIndexOfSerialDevice);
        final int _tmpKm;
        _tmpKm = _cursor.getInt(_cursorIndexOfKm);
        final boolean _tmpFirstkm;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFirstkm);
        _tmpFirstkm = _tmp_1 != 0;
        final int _tmpPower;
        _tmpPower = _cursor.getInt(_cursorIndexOfPower);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result = new Measure(_tmpId,_tmpSerialDevice,_tmpKm,_tmpFirstkm,_tmpPower,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every Measure field maps to a built-in column type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
