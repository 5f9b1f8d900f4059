/*
 * Reads sprints and their recorded SprintValue samples from a Room SQLite database and maps the
 * rows into Sprint, SprintWithValues, SprintRoutes and DateCharAvgSpeed objects. Methods that
 * return a plain list or object run their query at once on the calling thread. Methods that return
 * Maybe only prepare and bind the statement, run the query on each subscription, and release the
 * statement only when the callable is finalized. Every method that yields SprintWithValues follows
 * one order: collect the sprint ids from the cursor, load all their SprintValue rows in one
 * batched IN query through __fetchRelationshipSprintValues, then walk the cursor again and attach
 * each sprint's list. The SprintRoutes methods instead let SQL reduce the values of each sprint to
 * a maximum speed and a battery-use percentage, and getKmAvgList builds a per-day series of
 * average and total km.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateCharAvgSpeed;
import lorvano.core.model.DateConverter;
import lorvano.core.model.Sprint;
import lorvano.core.model.SprintRoutes;
import lorvano.core.model.SprintValue;
import lorvano.core.model.SprintWithValues;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SprintWithValuesDAO on top of one RoomDatabase. Apart from that database and the
 * converter, it keeps no state between calls: every method acquires its own statement and cursor.
 */
public final class SprintWithValuesDAO_Impl implements SprintWithValuesDAO {
  /**
   * Database that every query in this class runs against, including the batched relation query
   * used to fill sprint value lists.
   */
  private final RoomDatabase __db;

  /**
   * One converter shared by all methods. It turns stored Long values into Date when rows are read
   * and Date arguments into Long before binding.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Only stores the database; no query runs until one of the DAO methods is called.
   */
  public SprintWithValuesDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Maybe<String> getSpeedAvg() {
    // The inner join keeps only sprints that have at least one SprintValue row. AVG runs over all
    // value rows of all such sprints together, so a sprint with many samples weighs more than one
    // with few. Example: speeds 10, 12.5 and 13 give 11.8333, which round(…, 2) turns into 11.83.
    final String _sql = "select  round(AVG(speed), 2) as value from Sprint s inner join SprintValue v on s.id = v.id_sprint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs yet: fromCallable defers the query to subscription time, and each new
    // subscription runs it again with the same bound statement.
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The false flag is enough because the cursor is read once, at most one row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An aggregate with no GROUP BY always yields exactly one row, so this branch is taken
          // even when no values exist. In that case AVG is NULL, the isNull check gives null, and
          // returning null from the callable makes the Maybe complete without emitting.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The rounded REAL is read as text, so 11.83 reaches the caller as the String
              // "11.83".
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for later subscriptions
          // to the same Maybe.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SprintWithValues> getAllSprint() {
    // Picks visible sprints that are not imported, newest id first, at most 10 rows. Each of those
    // sprints then gets every one of its value rows, with no cap.
    final String _sql = "SELECT * FROM sprint where isVisible=1 and imported = 0 order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The true flag, passed by every method here that runs the relation query between two walks of
    // this cursor, lets Room copy the rows before they are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow throws when a Sprint column is missing from the result, so a renamed
      // column fails here instead of being read as a default.
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      // Keyed by sprint id. Each id gets an empty list before the relation query runs, because
      // that query both takes its IN list from these keys and fills these same lists.
      final LongSparseArray<ArrayList<SprintValue>> _collectionSprintValues = new LongSparseArray<ArrayList<SprintValue>>();
      // First pass: only the ids are read, no Sprint objects are built yet.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // The null check makes repeated ids share one list, so their values are loaded once.
        if (_collectionSprintValues.get(_tmpKey) == null) {
          _collectionSprintValues.put(_tmpKey, new ArrayList<SprintValue>());
        }
      }
      // Position -1 is before the first row, so the next moveToNext lands on row 0. Without this
      // rewind the second loop would start after the last row and the result would be empty.
      _cursor.moveToPosition(-1);
      // Fills the lists held in the map in place; the second pass reads them back by id.
      __fetchRelationshipSprintValues(_collectionSprintValues);
      // Presized to the row count, since each row yields exactly one SprintWithValues.
      final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _item;
        final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
        final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
        final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
        final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
        final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
        final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
        final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
        final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
        // The Sprint is null only when every one of the eleven columns is NULL. If any column has
        // a value, a full Sprint is built and the NULL columns are read through the getters below.
        if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
          _item = null;
        } else {
          final double _tmpSAverage;
          // sAverage is read first here, but it is passed fifth to the Sprint constructor, after
          // km.
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Date _tmpDate;
          final Long _tmp;
          // A NULL date is passed on as a null Long, so the converter sees that the value is
          // absent rather than a 0.
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpDate = __dateConverter.toDate(_tmp);
          final Date _tmpDateEnd;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpDateEnd = __dateConverter.toDate(_tmp_1);
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          // Flags are stored as integers, and any non-zero value counts as true: 1 and 2 both give
          // true, 0 gives false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          // Argument order is id, date, dateEnd, km, sAverage, name, then the four flags and
          // unitSpeed. This is not the order in which the columns were read, so keep it when
          // adding fields.
          _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
        }
        ArrayList<SprintValue> _tmpValuesCollection;
        final long _tmpKey_1;
        // The id is read again from the current row to find the list that the first pass created
        // for it.
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _tmpValuesCollection = _collectionSprintValues.get(_tmpKey_1);
        // Fallback that keeps values non-null for an id with no entry in the map.
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<SprintValue>();
        }
        final SprintWithValues _item_1 = new SprintWithValues(_item);
        // Values are attached after construction, and the list object is the same one the relation
        // query filled.
        _item_1.setValues(_tmpValuesCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Synchronous method: the cursor and the statement are both released here, on success and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<SprintWithValues>> getSprintStats() {
    // Same query and mapping as getAllSprint. The difference is that this runs on each
    // subscription instead of on the calling thread at call time.
    final String _sql = "SELECT * FROM sprint where isVisible=1 and imported = 0 order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, empty when nothing matches, so this Maybe emits a value
    // rather than completing empty.
    return Maybe.fromCallable(new Callable<List<SprintWithValues>>() {
      @Override
      public List<SprintWithValues> call() throws Exception {
        // The query runs on the thread that subscribes, or on the one chosen with subscribeOn. The
        // rows are walked twice with the relation query in between, hence the true copy flag.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
          final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
          final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
          // Ids collected here decide which SprintValue rows the batched query loads.
          final LongSparseArray<ArrayList<SprintValue>> _collectionSprintValues = new LongSparseArray<ArrayList<SprintValue>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionSprintValues.get(_tmpKey) == null) {
              _collectionSprintValues.put(_tmpKey, new ArrayList<SprintValue>());
            }
          }
          // Rewind needed because the first loop left the cursor past the last row.
          _cursor.moveToPosition(-1);
          // Loads the values of all ten (or fewer) sprints in one IN query instead of one query
          // per sprint.
          __fetchRelationshipSprintValues(_collectionSprintValues);
          final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sprint _item;
            final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
            final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
            final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
            final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
            final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
            final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
            final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
            final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
            // All-NULL rows become a SprintWithValues wrapping a null Sprint rather than being
            // skipped.
            if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
              _item = null;
            } else {
              final double _tmpSAverage;
              _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              // Conversion to Date goes through the shared converter, the same way it does for
              // dateEnd below.
              _tmpDate = __dateConverter.toDate(_tmp);
              final Date _tmpDateEnd;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _tmpDateEnd = __dateConverter.toDate(_tmp_1);
              final double _tmpKm;
              _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpHasRoute;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
              // Non-zero integers map to true, zero to false.
              _tmpHasRoute = _tmp_2 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_3 != 0;
              final boolean _tmpImported;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
              _tmpImported = _tmp_4 != 0;
              final boolean _tmpRouteFromFile;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
              _tmpRouteFromFile = _tmp_5 != 0;
              final String _tmpUnitSpeed;
              _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
              // The constructor order puts sAverage after km, unlike the column reads above.
              _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
            }
            ArrayList<SprintValue> _tmpValuesCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpValuesCollection = _collectionSprintValues.get(_tmpKey_1);
            // Keeps the values list non-null even if the id has no entry in the map.
            if (_tmpValuesCollection == null) {
              _tmpValuesCollection = new ArrayList<SprintValue>();
            }
            final SprintWithValues _item_1 = new SprintWithValues(_item);
            _item_1.setValues(_tmpValuesCollection);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The statement is kept for later subscriptions and released only in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room once this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<SprintWithValues> getAllSprintBetweenDates(final Date dateStart, final Date dateEnd) {
    // BETWEEN includes both ends, so a sprint dated exactly at dateStart or dateEnd matches. Rows
    // are ordered by id, not by date, so with more than ten matches the ten highest ids in the
    // range are kept.
    final String _sql = "SELECT * FROM sprint where (date BETWEEN ? and ?) and isVisible=1 and imported = 0 order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding uses the same converter as reading. If the converter yields null, NULL is bound, and
    // BETWEEN with a NULL bound matches no row, so the list comes back empty.
    final Long _tmp = __dateConverter.toLong(dateStart);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Placeholder 2 is the upper bound of the BETWEEN.
    _argIndex = 2;
    final Long _tmp_1 = __dateConverter.toLong(dateEnd);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // Blocking call, so Room checks that it is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      // Empty lists per id, created before the relation query so that it has targets to fill.
      final LongSparseArray<ArrayList<SprintValue>> _collectionSprintValues = new LongSparseArray<ArrayList<SprintValue>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (_collectionSprintValues.get(_tmpKey) == null) {
          _collectionSprintValues.put(_tmpKey, new ArrayList<SprintValue>());
        }
      }
      // Back to before the first row for the mapping pass.
      _cursor.moveToPosition(-1);
      // Fetches the values for every id in the map, in batches if there are very many.
      __fetchRelationshipSprintValues(_collectionSprintValues);
      final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sprint _item;
        final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
        final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
        final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
        final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
        final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
        final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
        final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
        final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
        // A Sprint is built whenever at least one column is non-NULL.
        if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
          _item = null;
        } else {
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Date _tmpDate;
          // The temporaries are numbered from _tmp_2 because _tmp and _tmp_1 already hold the
          // bound dates.
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpDate = __dateConverter.toDate(_tmp_2);
          final Date _tmpDateEnd;
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpDateEnd = __dateConverter.toDate(_tmp_3);
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpHasRoute;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_4 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_5 != 0;
          final boolean _tmpImported;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_6 != 0;
          final boolean _tmpRouteFromFile;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_7 != 0;
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          // sAverage goes fifth, after km, in the constructor.
          _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
        }
        ArrayList<SprintValue> _tmpValuesCollection;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _tmpValuesCollection = _collectionSprintValues.get(_tmpKey_1);
        // Default list when the id has no map entry.
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<SprintValue>();
        }
        final SprintWithValues _item_1 = new SprintWithValues(_item);
        _item_1.setValues(_tmpValuesCollection);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both cursor and statement are released before returning.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SprintWithValues getSprintbyId(final long id) {
    // Filters out imported sprints but not hidden ones, so a sprint with isVisible = 0 is still
    // returned. An imported sprint, or an unknown id, yields null.
    final String _sql = "SELECT * FROM sprint where id = ? and imported = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The id filter normally gives zero or one row, so the map below holds at most one key in that
    // case.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final LongSparseArray<ArrayList<SprintValue>> _collectionSprintValues = new LongSparseArray<ArrayList<SprintValue>>();
      // Ids are still collected from every row, so the batched fetch works the same way as in the
      // list methods.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (_collectionSprintValues.get(_tmpKey) == null) {
          _collectionSprintValues.put(_tmpKey, new ArrayList<SprintValue>());
        }
      }
      // Rewind before moveToFirst reads the row again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipSprintValues(_collectionSprintValues);
      final SprintWithValues _result;
      // Only the first row is mapped; no row means the method returns null instead of an object.
      if(_cursor.moveToFirst()) {
        final Sprint _item;
        final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
        final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
        final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
        final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
        final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
        final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
        final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
        final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
        // An all-NULL row gives a SprintWithValues with a null Sprint rather than a null result.
        if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
          _item = null;
        } else {
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Date _tmpDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpDate = __dateConverter.toDate(_tmp);
          final Date _tmpDateEnd;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpDateEnd = __dateConverter.toDate(_tmp_1);
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          // Constructor order: id, dates, km, then sAverage.
          _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
        }
        ArrayList<SprintValue> _tmpValuesCollection;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        _tmpValuesCollection = _collectionSprintValues.get(_tmpKey_1);
        // Fallback list so that values is never null.
        if (_tmpValuesCollection == null) {
          _tmpValuesCollection = new ArrayList<SprintValue>();
        }
        final SprintWithValues _tmpResult = new SprintWithValues(_item);
        _tmpResult.setValues(_tmpValuesCollection);
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because this method runs once.
      _statement.release();
    }
  }

  @Override
  public Maybe<List<SprintWithValues>> getMoreSprints(final long id) {
    // Paging query: takes up to ten visible sprints with an id strictly below the given one,
    // newest first. Passing the last id of a page, for example 57, returns ids 56 and lower.
    // Unlike getAllSprint, there is no imported filter, so imported sprints can appear on later
    // pages.
    final String _sql = "SELECT * FROM sprint where isVisible=1 and id<? order by id desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Maybe is built; every subscription pages from that same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<List<SprintWithValues>>() {
      @Override
      public List<SprintWithValues> call() throws Exception {
        // Deferred query, walked twice around the relation fetch, hence the true copy flag.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
          final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
          final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
          // One list per distinct id on this page.
          final LongSparseArray<ArrayList<SprintValue>> _collectionSprintValues = new LongSparseArray<ArrayList<SprintValue>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionSprintValues.get(_tmpKey) == null) {
              _collectionSprintValues.put(_tmpKey, new ArrayList<SprintValue>());
            }
          }
          // Rewind so the mapping pass starts at row 0.
          _cursor.moveToPosition(-1);
          // One batched query loads the values for the whole page.
          __fetchRelationshipSprintValues(_collectionSprintValues);
          final List<SprintWithValues> _result = new ArrayList<SprintWithValues>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sprint _item;
            final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
            final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
            final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
            final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
            final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
            final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
            final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
            final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
            // A null Sprint appears only when all eleven columns are NULL.
            if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
              _item = null;
            } else {
              final double _tmpSAverage;
              _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __dateConverter.toDate(_tmp);
              final Date _tmpDateEnd;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _tmpDateEnd = __dateConverter.toDate(_tmp_1);
              final double _tmpKm;
              _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpHasRoute;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
              _tmpHasRoute = _tmp_2 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_3 != 0;
              final boolean _tmpImported;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
              _tmpImported = _tmp_4 != 0;
              final boolean _tmpRouteFromFile;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
              _tmpRouteFromFile = _tmp_5 != 0;
              final String _tmpUnitSpeed;
              _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
              // The argument order puts sAverage after km.
              _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
            }
            ArrayList<SprintValue> _tmpValuesCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpValuesCollection = _collectionSprintValues.get(_tmpKey_1);
            // Values default to an empty list when the id is absent from the map.
            if (_tmpValuesCollection == null) {
              _tmpValuesCollection = new ArrayList<SprintValue>();
            }
            final SprintWithValues _item_1 = new SprintWithValues(_item);
            _item_1.setValues(_tmpValuesCollection);
            _result.add(_item_1);
          }
          // Always a list, possibly empty, so the Maybe emits rather than completing empty.
          return _result;
        } finally {
          // The statement survives for repeated subscriptions and is released in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<DateCharAvgSpeed> getKmAvgList(final long datePass, final long datePresent) {
    // date / 1000 turns milliseconds into seconds for 'unixepoch', and 'localtime' moves the
    // result into the device zone, so each sprint is grouped by its local day. ORDER BY uses
    // fecha, the yyyy-mm-dd form, because that form sorts chronologically. Sorting on the
    // day-first datee text would put the 1st of a month before the 30th of the month before. Each
    // padding row adds a NULL km to its day, which AVG and sum skip. A day with no sprint therefore
    // still appears, with value and totalKm of 0 through ifnull. Today has no padding row, so it
    // appears only when a sprint falls on it.
    final String _sql = "SELECT strftime('%d/%m/%Y', fecha) AS datee,\n"
            + "       value,\n"
            + "       totalKm\n"
            + "  FROM (\n"
            + "           SELECT fecha,\n"
            + "                  round(ifnull(AVG(km), 0), 2) AS value,\n"
            + "                  round(ifnull(sum(km), 0), 2) AS totalKm\n"
            + "             FROM (\n"
            + "                      SELECT date(date / 1000, 'unixepoch','localtime') AS fecha,\n"
            + "                             km\n"
            + "                        FROM Sprint\n"
            + "                       WHERE date >? and  date < ? -- Mete unos datos para que haya siete dias\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-1 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-2 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-3 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-4 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-5 day'),\n"
            + "                             NULL\n"
            + "                      UNION ALL\n"
            + "                      SELECT date('now', '-6 day'),\n"
            + "                             NULL\n"
            + "                  )\n"
            + "            GROUP BY fecha\n"
            + "       )\n"
            + " ORDER BY fecha ASC;";
    // Two placeholders, for the lower and upper bound on the raw date column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are exclusive (> and <) and are compared against the stored value directly, so
    // they must use the same unit as the date column.
    _statement.bindLong(_argIndex, datePass);
    _argIndex = 2;
    _statement.bindLong(_argIndex, datePresent);
    __db.assertNotSuspendingTransaction();
    // Read in one pass, so the false flag is enough.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatee = CursorUtil.getColumnIndexOrThrow(_cursor, "datee");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTotalKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalKm");
      // One DateCharAvgSpeed per grouped day, in the ascending day order produced by the query.
      final List<DateCharAvgSpeed> _result = new ArrayList<DateCharAvgSpeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DateCharAvgSpeed _item;
        final String _tmpDatee;
        // The day arrives as dd/mm/yyyy text, built by strftime from the yyyy-mm-dd group key.
        _tmpDatee = _cursor.getString(_cursorIndexOfDatee);
        final double _tmpValue;
        // value is the rounded average km of that day and totalKm its rounded sum. Example:
        // sprints of 3.0 and 4.5 km plus the padding row give AVG 3.75 and sum 7.5, because the
        // NULL km is skipped.
        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        final double _tmpTotalKm;
        _tmpTotalKm = _cursor.getDouble(_cursorIndexOfTotalKm);
        // Constructor order is day text, average, total.
        _item = new DateCharAvgSpeed(_tmpDatee,_tmpValue,_tmpTotalKm);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both released, since the query runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<SprintWithValues> getValueByIdSprintByID(final long id) {
    // No isVisible or imported filter: any sprint with this id is returned, hidden or imported.
    // Otherwise the Maybe completes empty.
    final String _sql = "SELECT * FROM sprint where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed when the Maybe is built; each subscription queries that same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<SprintWithValues>() {
      @Override
      public SprintWithValues call() throws Exception {
        // Copy flag set because the cursor is walked twice around the relation fetch.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
          final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
          final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
          // The map normally holds the single requested id.
          final LongSparseArray<ArrayList<SprintValue>> _collectionSprintValues = new LongSparseArray<ArrayList<SprintValue>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionSprintValues.get(_tmpKey) == null) {
              _collectionSprintValues.put(_tmpKey, new ArrayList<SprintValue>());
            }
          }
          // Rewind so moveToFirst below reads the row again.
          _cursor.moveToPosition(-1);
          __fetchRelationshipSprintValues(_collectionSprintValues);
          final SprintWithValues _result;
          // With no row the callable returns null, which makes the Maybe complete without a value.
          if(_cursor.moveToFirst()) {
            final Sprint _item;
            final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
            final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
            final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
            final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
            final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
            final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
            final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
            final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
            final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
            final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
            final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
            // An all-NULL row still produces a result, wrapping a null Sprint.
            if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
              _item = null;
            } else {
              final double _tmpSAverage;
              _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Date _tmpDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = __dateConverter.toDate(_tmp);
              final Date _tmpDateEnd;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _tmpDateEnd = __dateConverter.toDate(_tmp_1);
              final double _tmpKm;
              _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final boolean _tmpHasRoute;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
              _tmpHasRoute = _tmp_2 != 0;
              final boolean _tmpIsVisible;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
              _tmpIsVisible = _tmp_3 != 0;
              final boolean _tmpImported;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
              _tmpImported = _tmp_4 != 0;
              final boolean _tmpRouteFromFile;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
              _tmpRouteFromFile = _tmp_5 != 0;
              final String _tmpUnitSpeed;
              _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
              // sAverage is passed after km, as in the other mappings.
              _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
            }
            ArrayList<SprintValue> _tmpValuesCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // Looked up into a separate final variable, then copied or replaced below. The result
            // is the same as in the other methods: the fetched list, or a new empty one.
            final ArrayList<SprintValue> _tmpValuesCollection_1 = _collectionSprintValues.get(_tmpKey_1);
            if (_tmpValuesCollection_1 == null) {
              _tmpValuesCollection = new ArrayList<SprintValue>();
            } else {
              _tmpValuesCollection = _tmpValuesCollection_1;
            }
            final SprintWithValues _tmpResult = new SprintWithValues(_item);
            _tmpResult.setValues(_tmpValuesCollection);
            _result = _tmpResult;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays for further subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Statement released when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<SprintRoutes> getSprints() {
    // The where clause reads as (battery > 0 and battery != 0) or imported = 1. For non-imported
    // sprints, only value rows with positive battery take part, and a sprint without such rows is
    // dropped. Imported sprints keep every joined row, and with no values at all they still appear
    // with NULLs. batteryUsed is max minus min, truncated to an integer, plus '%'. Example: max
    // 87.6 and min 52.1 give 35.5, which becomes "35%".
    final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where battery > 0  and battery !=0 or imported = 1 group by p.id order by  p.id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call on the caller's thread, checked against suspending transactions.
    __db.assertNotSuspendingTransaction();
    // One pass over rows already grouped by SQL, so no copy flag and no relation fetch.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      // max and batteryUsed are the two aggregate columns added on top of the Sprint columns from
      // p.*.
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      final List<SprintRoutes> _result = new ArrayList<SprintRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SprintRoutes _item;
        final Sprint _tmpSprint;
        final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
        final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
        final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
        final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
        final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
        final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
        final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
        final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
        // All-NULL rows give a SprintRoutes with a null Sprint.
        if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
          _tmpSprint = null;
        } else {
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Date _tmpDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpDate = __dateConverter.toDate(_tmp);
          final Date _tmpDateEnd;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpDateEnd = __dateConverter.toDate(_tmp_1);
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          // Same constructor order as elsewhere, with sAverage after km.
          _tmpSprint = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
        }
        // The aggregates are set after construction rather than passed in.
        _item = new SprintRoutes(_tmpSprint);
        final double _tmpMax;
        // ifnull in the query turns a sprint with no matching values into a max of 0 here.
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        _item.setMax(_tmpMax);
        final String _tmpBatteryUsed;
        // For an imported sprint with no values, min and max are both NULL. The equality test is
        // then not true, the else branch runs, and ifnull gives 0, so this reads "0%". Equal
        // non-NULL min and max also give "0%".
        _tmpBatteryUsed = _cursor.getString(_cursorIndexOfBatteryUsed);
        _item.setBatteryUsed(_tmpBatteryUsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SprintRoutes getSprintsById(final long id) {
    // Same aggregates as getSprints, but the only filter is the id. Every value row counts,
    // including battery 0, so batteryUsed can differ from what getSprints reports for the same
    // sprint.
    final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where p.id = ? group by p.id order by  p.id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // At most one grouped row is expected, read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
      final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
      final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
      final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
      final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
      final SprintRoutes _result;
      // GROUP BY with no matching sprint yields no row at all, so an unknown id returns null
      // rather than a zero-filled object.
      if(_cursor.moveToFirst()) {
        final Sprint _tmpSprint;
        final boolean _cursorIndexOfSAverageIsNull = _cursor.isNull(_cursorIndexOfSAverage);
        final boolean _cursorIndexOfIdIsNull = _cursor.isNull(_cursorIndexOfId);
        final boolean _cursorIndexOfDateIsNull = _cursor.isNull(_cursorIndexOfDate);
        final boolean _cursorIndexOfDateEndIsNull = _cursor.isNull(_cursorIndexOfDateEnd);
        final boolean _cursorIndexOfKmIsNull = _cursor.isNull(_cursorIndexOfKm);
        final boolean _cursorIndexOfNameIsNull = _cursor.isNull(_cursorIndexOfName);
        final boolean _cursorIndexOfHasRouteIsNull = _cursor.isNull(_cursorIndexOfHasRoute);
        final boolean _cursorIndexOfIsVisibleIsNull = _cursor.isNull(_cursorIndexOfIsVisible);
        final boolean _cursorIndexOfImportedIsNull = _cursor.isNull(_cursorIndexOfImported);
        final boolean _cursorIndexOfRouteFromFileIsNull = _cursor.isNull(_cursorIndexOfRouteFromFile);
        final boolean _cursorIndexOfUnitSpeedIsNull = _cursor.isNull(_cursorIndexOfUnitSpeed);
        // A null Sprint inside the result appears only when every Sprint column is NULL.
        if (_cursorIndexOfSAverageIsNull && _cursorIndexOfIdIsNull && _cursorIndexOfDateIsNull && _cursorIndexOfDateEndIsNull && _cursorIndexOfKmIsNull && _cursorIndexOfNameIsNull && _cursorIndexOfHasRouteIsNull && _cursorIndexOfIsVisibleIsNull && _cursorIndexOfImportedIsNull && _cursorIndexOfRouteFromFileIsNull && _cursorIndexOfUnitSpeedIsNull) {
          _tmpSprint = null;
        } else {
          final double _tmpSAverage;
          _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Date _tmpDate;
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpDate = __dateConverter.toDate(_tmp);
          final Date _tmpDateEnd;
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpDateEnd = __dateConverter.toDate(_tmp_1);
          final double _tmpKm;
          _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpHasRoute;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
          _tmpHasRoute = _tmp_2 != 0;
          final boolean _tmpIsVisible;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsVisible);
          _tmpIsVisible = _tmp_3 != 0;
          final boolean _tmpImported;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfImported);
          _tmpImported = _tmp_4 != 0;
          final boolean _tmpRouteFromFile;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfRouteFromFile);
          _tmpRouteFromFile = _tmp_5 != 0;
          final String _tmpUnitSpeed;
          _tmpUnitSpeed = _cursor.getString(_cursorIndexOfUnitSpeed);
          _tmpSprint = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
        }
        // The aggregates are set after construction, as in getSprints.
        _result = new SprintRoutes(_tmpSprint);
        final double _tmpMax;
        // 0 when the sprint has no values, through ifnull.
        _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
        _result.setMax(_tmpMax);
        final String _tmpBatteryUsed;
        _tmpBatteryUsed = _cursor.getString(_cursorIndexOfBatteryUsed);
        // Percentage text such as "35%", or "0%" when min equals max or there are no values.
        _result.setBatteryUsed(_tmpBatteryUsed);
      } else {
        // No row for this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Takes a map from sprint id to an empty list and appends to each list the SprintValue rows
   * whose id_sprint matches. The lists are filled in place, so callers read the results from their
   * own map.
   */
  private void __fetchRelationshipSprintValues(
      final LongSparseArray<ArrayList<SprintValue>> _map) {
    // No ids, no query.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that stay within SQLite's bind-parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch is a new map sharing the same list objects, so filling a batch fills the
      // caller's map. Example: with a limit of L and 2L+5 ids, there are three recursive calls of
      // L, L and 5 ids.
      LongSparseArray<ArrayList<SprintValue>> _tmpInnerMap = new LongSparseArray<ArrayList<SprintValue>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the map in its stored order, which is ascending id in
        // LongSparseArray.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Flushes a full batch and starts a new one.
          __fetchRelationshipSprintValues(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<SprintValue>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Last, partial batch; skipped when the id count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipSprintValues(_tmpInnerMap);
      }
      // All batches are done; the single-query path below is for maps within the limit only.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `idSprintValue`,`id_sprint`,`time`,`speed`,`battery`,`voltage`,`ampere`,`power`,`tMah`,`tempBattery`,`tempEcu`,`idElementRoute` FROM `SprintValue` WHERE `id_sprint` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per id, separated by commas, for example "?,?,?" for three ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id, and no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      // Placeholders are numbered from 1, in the same order as the keys.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No ORDER BY, so the order of values within each list is whatever SQLite returns.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column, rows cannot be
      // matched to sprints, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_sprint");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdSprintValue = CursorUtil.getColumnIndex(_cursor, "idSprintValue");
      final int _cursorIndexOfIdSprint = CursorUtil.getColumnIndex(_cursor, "id_sprint");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(_cursor, "speed");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndex(_cursor, "battery");
      final int _cursorIndexOfVoltage = CursorUtil.getColumnIndex(_cursor, "voltage");
      final int _cursorIndexOfAmpere = CursorUtil.getColumnIndex(_cursor, "ampere");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndex(_cursor, "power");
      final int _cursorIndexOfTMah = CursorUtil.getColumnIndex(_cursor, "tMah");
      final int _cursorIndexOfTempBattery = CursorUtil.getColumnIndex(_cursor, "tempBattery");
      final int _cursorIndexOfTempEcu = CursorUtil.getColumnIndex(_cursor, "tempEcu");
      final int _cursorIndexOfIdElementRoute = CursorUtil.getColumnIndex(_cursor, "idElementRoute");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are matched by id; any row whose id is not in this map is skipped.
        final ArrayList<SprintValue> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SprintValue _item_1;
          final long _tmpIdSprint;
          // Each missing column falls back to 0 instead of throwing, unlike the sprint mapping
          // above.
          if (_cursorIndexOfIdSprint == -1) {
            _tmpIdSprint = 0;
          } else {
            _tmpIdSprint = _cursor.getLong(_cursorIndexOfIdSprint);
          }
          final int _tmpTime;
          if (_cursorIndexOfTime == -1) {
            _tmpTime = 0;
          } else {
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
          }
          final double _tmpSpeed;
          if (_cursorIndexOfSpeed == -1) {
            _tmpSpeed = 0;
          } else {
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
          }
          final double _tmpBattery;
          if (_cursorIndexOfBattery == -1) {
            _tmpBattery = 0;
          } else {
            _tmpBattery = _cursor.getDouble(_cursorIndexOfBattery);
          }
          final double _tmpVoltage;
          if (_cursorIndexOfVoltage == -1) {
            _tmpVoltage = 0;
          } else {
            _tmpVoltage = _cursor.getDouble(_cursorIndexOfVoltage);
          }
          final double _tmpAmpere;
          if (_cursorIndexOfAmpere == -1) {
            _tmpAmpere = 0;
          } else {
            _tmpAmpere = _cursor.getDouble(_cursorIndexOfAmpere);
          }
          final double _tmpPower;
          if (_cursorIndexOfPower == -1) {
            _tmpPower = 0;
          } else {
            _tmpPower = _cursor.getDouble(_cursorIndexOfPower);
          }
          final int _tmpTMah;
          if (_cursorIndexOfTMah == -1) {
            _tmpTMah = 0;
          } else {
            _tmpTMah = _cursor.getInt(_cursorIndexOfTMah);
          }
          final int _tmpTempBattery;
          if (_cursorIndexOfTempBattery == -1) {
            _tmpTempBattery = 0;
          } else {
            _tmpTempBattery = _cursor.getInt(_cursorIndexOfTempBattery);
          }
          final int _tmpTempEcu;
          if (_cursorIndexOfTempEcu == -1) {
            _tmpTempEcu = 0;
          } else {
            _tmpTempEcu = _cursor.getInt(_cursorIndexOfTempEcu);
          }
          final long _tmpIdElementRoute;
          if (_cursorIndexOfIdElementRoute == -1) {
            _tmpIdElementRoute = 0;
          } else {
            _tmpIdElementRoute = _cursor.getLong(_cursorIndexOfIdElementRoute);
          }
          // Constructor order: idSprint, time, speed, battery, voltage, ampere, power, tMah,
          // tempBattery, tempEcu, idElementRoute.
          _item_1 = new SprintValue(_tmpIdSprint,_tmpTime,_tmpSpeed,_tmpBattery,_tmpVoltage,_tmpAmpere,_tmpPower,_tmpTMah,_tmpTempBattery,_tmpTempEcu,_tmpIdElementRoute);
          final long _tmpIdSprintValue;
          // The row's own id is not a constructor argument; it is set afterwards, and only when
          // the column is present.
          if (_cursorIndexOfIdSprintValue != -1) {
            _tmpIdSprintValue = _cursor.getLong(_cursorIndexOfIdSprintValue);
            _item_1.setId(_tmpIdSprintValue);
          }
          // Appending to the shared list is how the value reaches the caller's SprintWithValues.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
