/*
 * Stores and reads per-sample sprint telemetry rows in the SprintValue table through a Room
 * database held for the object's lifetime. Each write goes through one insertion adapter inside
 * its own transaction, so a failing insert rolls back everything written in that call. Each read
 * binds a sprint id or a list of ids to an acquired statement, maps cursor columns by name to
 * SprintValue objects, and closes the cursor and releases the statement in a finally block. The
 * maximum-time query is deferred inside a Maybe and runs only on subscription, while the other
 * methods run on the calling thread.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.SprintValue;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SprintValueDAO_Impl implements SprintValueDAO {
  /**
   * Database used by every query and transaction in this class; it is set once in the constructor
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the column binding for one SprintValue, and both insert methods
   * reuse it.
   */
  private final EntityInsertionAdapter<SprintValue> __insertionAdapterOfSprintValue;

  public SprintValueDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSprintValue = new EntityInsertionAdapter<SprintValue>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound key of 0 into NULL, so an entity whose id is still 0 is stored with
        // a NULL key, which SQLite replaces with a new rowid when idSprintValue is an integer
        // primary key; OR ABORT makes a constraint conflict throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `SprintValue` (`idSprintValue`,`id_sprint`,`time`,`speed`,`battery`,`voltage`,`ampere`,`power`,`tMah`,`tempBattery`,`tempEcu`,`idElementRoute`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SprintValue value) {
        // Placeholder positions 1 to 12 follow the column order in createQuery, so adding or
        // moving a column means changing both lists together, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_sprint());
        stmt.bindLong(3, value.getTime());
        stmt.bindDouble(4, value.getSpeed());
        stmt.bindDouble(5, value.getBattery());
        stmt.bindDouble(6, value.getVoltage());
        stmt.bindDouble(7, value.getAmpere());
        stmt.bindDouble(8, value.getPower());
        stmt.bindLong(9, value.getTMah());
        stmt.bindLong(10, value.getTempBattery());
        stmt.bindLong(11, value.getTempEcu());
        stmt.bindLong(12, value.getIdElementRoute());
      }
    };
  }

  @Override
  public void insertSprintValue(final SprintValue sprintValue) {
    // This method blocks the calling thread, and the assert fails fast when it is called from
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSprintValue.insert(sprintValue);
      // Only this mark makes endTransaction commit; if the insert throws, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertMultipleSprintValue(final List<SprintValue> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a conflict on any element aborts and rolls back
      // the whole list; the returned row ids follow the input order, e.g. three values give three
      // ids.
      List<Long> _result = __insertionAdapterOfSprintValue.insertAndReturnIdsList(values);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SprintValue> getSprintValueById(final long id) {
    // Filters on id_sprint, not on the row key, so the result is every sample recorded for that
    // sprint, or an empty list when none match.
    final String _sql = "SELECT * FROM sprintvalue WHERE id_sprint = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than letting the loop read the wrong field.
      final int _cursorIndexOfIdSprintValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idSprintValue");
      final int _cursorIndexOfIdSprint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfAmpere = CursorUtil.getColumnIndexOrThrow(_cursor, "ampere");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTMah = CursorUtil.getColumnIndexOrThrow(_cursor, "tMah");
      final int _cursorIndexOfTempBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBattery");
      final int _cursorIndexOfTempEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "tempEcu");
      final int _cursorIndexOfIdElementRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "idElementRoute");
      final List<SprintValue> _result = new ArrayList<SprintValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId_sprint;
        _tmpId_sprint = _cursor.getLong(_cursorIndexOfIdSprint);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        final double _tmpBattery;
        _tmpBattery = _cursor.getDouble(_cursorIndexOfBattery);
        final double _tmpVoltage;
        _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
        final double _tmpAmpere;
        _tmpAmpere = _cursor.getDouble(_cursorIndexOfAmpere);
        final double _tmpPower;
        _tmpPower = _cursor.getDouble(_cursorIndexOfPower);
        final int _tmpTMah;
        _tmpTMah = _cursor.getInt(_cursorIndexOfTMah);
        final int _tmpTempBattery;
        _tmpTempBattery = _cursor.getInt(_cursorIndexOfTempBattery);
        final int _tmpTempEcu;
        _tmpTempEcu = _cursor.getInt(_cursorIndexOfTempEcu);
        final long _tmpIdElementRoute;
        _tmpIdElementRoute = _cursor.getLong(_cursorIndexOfIdElementRoute);
        final SprintValue _item;
        // The constructor takes every column except the row key, which is applied from
        // idSprintValue on the next line.
        _item = new SprintValue(_tmpId_sprint,_tmpTime,_tmpSpeed,_tmpBattery,_tmpVoltage,_tmpAmpere,_tmpPower,_tmpTMah,_tmpTempBattery,_tmpTempEcu,_tmpIdElementRoute);
        _item.setId(_cursor.getLong(_cursorIndexOfIdSprintValue));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's shared pool only after the cursor is closed, and it must
      // not be used again afterwards.
      _statement.release();
    }
  }

  @Override
  public List<SprintValue> getSprintValueByMultipleId(final List<Long> id) {
    // Builds the IN list at run time with one placeholder per element, e.g. three ids give "...
    // WHERE id_sprint in (?,?,?)" and an argument count of 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM sprintvalue WHERE id_sprint in (");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : id) {
      // A null element is bound as SQL NULL, which matches no row because id_sprint IN (NULL) is
      // never true; the index still advances, so later ids keep their positions.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdSprintValue = CursorUtil.getColumnIndexOrThrow(_cursor, "idSprintValue");
      final int _cursorIndexOfIdSprint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndexOrThrow(_cursor, "voltage");
      final int _cursorIndexOfAmpere = CursorUtil.getColumnIndexOrThrow(_cursor, "ampere");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfTMah = CursorUtil.getColumnIndexOrThrow(_cursor, "tMah");
      final int _cursorIndexOfTempBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "tempBattery");
      final int _cursorIndexOfTempEcu = CursorUtil.getColumnIndexOrThrow(_cursor, "tempEcu");
      final int _cursorIndexOfIdElementRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "idElementRoute");
      final List<SprintValue> _result = new ArrayList<SprintValue>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId_sprint;
        _tmpId_sprint = _cursor.getLong(_cursorIndexOfIdSprint);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        final double _tmpSpeed;
        _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        final double _tmpBattery;
        _tmpBattery = _cursor.getDouble(_cursorIndexOfBattery);
        final double _tmpVoltage;
        _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
        final double _tmpAmpere;
        _tmpAmpere = _cursor.getDouble(_cursorIndexOfAmpere);
        final double _tmpPower;
        _tmpPower = _cursor.getDouble(_cursorIndexOfPower);
        final int _tmpTMah;
        _tmpTMah = _cursor.getInt(_cursorIndexOfTMah);
        final int _tmpTempBattery;
        _tmpTempBattery = _cursor.getInt(_cursorIndexOfTempBattery);
        final int _tmpTempEcu;
        _tmpTempEcu = _cursor.getInt(_cursorIndexOfTempEcu);
        final long _tmpIdElementRoute;
        _tmpIdElementRoute = _cursor.getLong(_cursorIndexOfIdElementRoute);
        final SprintValue _item_1;
        _item_1 = new SprintValue(_tmpId_sprint,_tmpTime,_tmpSpeed,_tmpBattery,_tmpVoltage,_tmpAmpere,_tmpPower,_tmpTMah,_tmpTempBattery,_tmpTempEcu,_tmpIdElementRoute);
        _item_1.setId(_cursor.getLong(_cursorIndexOfIdSprintValue));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<Integer> getTimeById(final long id) {
    // max(time) over a sprint with no samples still returns one row holding NULL, which is mapped
    // to null below.
    final String _sql = "SELECT max(time) FROM sprintvalue WHERE id_sprint = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Nothing queries the database until subscription, and the query runs on whichever thread
    // subscribes; Maybe.fromCallable completes empty when the callable returns null, so a sprint
    // without samples yields an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, so it stays bound
      // and can be executed again on each new subscription.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Integer getEfficiency(final long id) {
    // Sums power over the sprint's samples, divides by 3600 and truncates to an integer, e.g. a
    // sum of 5400.0 gives 1.5 and then 1; with no samples the sum is NULL and the method returns
    // null.
    final String _sql = "select CAST(sum(power)/3600 as Int) from SprintValue where id_sprint = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
