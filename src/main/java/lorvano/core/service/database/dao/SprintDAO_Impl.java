/*
 * Stores and loads Sprint rows in a SQLite table through a RoomDatabase, implementing SprintDAO.
 * The constructor builds insert, delete and update adapters plus three shared statements that each
 * change one column or delete by km. A single DateConverter turns Dates into longs on the way in
 * and back into Dates on the way out. Each write opens a transaction, commits only if its
 * statement returns without throwing, and ends the transaction in a finally block. Reads run a
 * query, find columns by name and rebuild Sprint objects row by row, while getSprintsToStats joins
 * sprintValue to produce per-day DataStats.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DataStats;
import lorvano.core.model.DateConverter;
import lorvano.core.model.Sprint;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SprintDAO_Impl implements SprintDAO {
    // Database that every adapter and statement here is bound to; it also provides the transaction
    // calls that each write wraps around its statement.
    private final RoomDatabase __db;

    // Inserts one Sprint per call and returns the new row id; only insertSprint uses it.
    private final EntityInsertionAdapter<Sprint> __insertionAdapterOfSprint;

    // Deletes by id alone; delete and deleteMultipleRoute both use it, so they behave identically.
    private final EntityDeletionOrUpdateAdapter<Sprint> __deletionAdapterOfSprint;

    // Rewrites every column of the row whose id equals the Sprint's id.
    private final EntityDeletionOrUpdateAdapter<Sprint> __updateAdapterOfSprint;

    // Shared statement that changes one row's km; it is acquired, bound, run and released inside
    // updateKm.
    private final SharedSQLiteStatement __preparedStmtOfUpdateKm;

    // Shared statement that changes one row's name, used the same way by updateName.
    private final SharedSQLiteStatement __preparedStmtOfUpdateName;

    // Shared statement used by deleteItemsBySpeed to remove rows by km.
    private final SharedSQLiteStatement __preparedStmtOfDeleteItemsBySpeed;

    // Every bind and read path uses this one converter, so Dates are written and read back with
    // the same long encoding.
    private final DateConverter __dateConverter = new DateConverter();

    // Builds the adapters and statements once; they hold only SQL text and binding rules, and
    // every later method reuses them against the same database.
    public SprintDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSprint = new EntityInsertionAdapter<Sprint>(__db) {
            @Override
            public String createQuery() {
                // The positions bound in bind() below must follow this column list, from 1 for
                // sAverage to 11 for unitSpeed. The id goes through nullif, so a Sprint whose id
                // is 0 is written with NULL in id instead of 0. With OR ABORT, a constraint clash
                // makes the insert throw instead of replacing the existing row.
                return "INSERT OR ABORT INTO `Sprint` (`sAverage`,`id`,`date`,`dateEnd`,`km`,`name`,`hasRoute`,`isVisible`,`imported`,`routeFromFile`,`unitSpeed`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sprint value) {
                stmt.bindDouble(1, value.getSAverage());
                stmt.bindLong(2, value.getId());
                final Long _tmp;
                // When the converter returns null, the value is bound as SQL NULL, because a null
                // Long cannot be unboxed for bindLong.
                _tmp = __dateConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toLong(value.getDateEnd());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                stmt.bindDouble(5, value.getKm());
                // A null name is stored as NULL; bindString is reached only with a non-null value.
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                final int _tmp_2;
                // Booleans are stored as 1 or 0, and the read paths treat any nonzero value as
                // true.
                _tmp_2 = value.getHasRoute() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isVisible() ? 1 : 0;
                stmt.bindLong(8, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getImported() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getRouteFromFile() ? 1 : 0;
                stmt.bindLong(10, _tmp_5);
                if (value.getUnitSpeed() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUnitSpeed());
                }
            }
        };
        this.__deletionAdapterOfSprint = new EntityDeletionOrUpdateAdapter<Sprint>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so the other fields of the passed Sprint need not agree
                // with the stored row.
                return "DELETE FROM `Sprint` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sprint value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Binds the same eleven values as the insert adapter plus a twelfth for the WHERE clause;
        // a change to either bind list must be mirrored in the other.
        this.__updateAdapterOfSprint = new EntityDeletionOrUpdateAdapter<Sprint>(__db) {
            @Override
            public String createQuery() {
                // The SET value for id and the WHERE value are both value.getId(), so an update
                // rewrites a row in place and never moves it to another id. A Sprint whose id
                // matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `Sprint` SET `sAverage` = ?,`id` = ?,`date` = ?,`dateEnd` = ?,`km` = ?,`name` = ?,`hasRoute` = ?,`isVisible` = ?,`imported` = ?,`routeFromFile` = ?,`unitSpeed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Sprint value) {
                stmt.bindDouble(1, value.getSAverage());
                stmt.bindLong(2, value.getId());
                final Long _tmp;
                _tmp = __dateConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = __dateConverter.toLong(value.getDateEnd());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                stmt.bindDouble(5, value.getKm());
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                final int _tmp_2;
                _tmp_2 = value.getHasRoute() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isVisible() ? 1 : 0;
                stmt.bindLong(8, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getImported() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getRouteFromFile() ? 1 : 0;
                stmt.bindLong(10, _tmp_5);
                if (value.getUnitSpeed() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUnitSpeed());
                }
                // Position 12 feeds WHERE `id` = ?, which selects the row the Sprint already
                // identifies.
                stmt.bindLong(12, value.getId());
            }
        };
        this.__preparedStmtOfUpdateKm = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only km; if no row has the given id, no rows change and no error is
                // raised.
                final String _query = "UPDATE sprint SET km = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE sprint SET name = ? WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteItemsBySpeed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single argument is compared with km, and rows with imported set to 1 are
                // kept. For an argument of 0.5, a non-imported sprint with km 0.3 is deleted,
                // while one with km 0.5, or an imported one with km 0.1, stays.
                final String _query = "delete from sprint where km < ? and imported = 0";
                return _query;
            }
        };
    }

    @Override
    public long insertSprint(final Sprint sprint) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id the database assigned. If the insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
            long _result = __insertionAdapterOfSprint.insertAndReturnId(sprint);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path and commits only when setTransactionSuccessful was reached.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<Sprint> sprints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All deletions share one transaction, so an exception partway through also undoes the
            // deletions already made. A Sprint whose id is absent deletes nothing.
            __deletionAdapterOfSprint.handleMultiple(sprints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the same statement as delete, inside the same kind of transaction.
    @Override
    public void deleteMultipleRoute(final List<Sprint> sprint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSprint.handleMultiple(sprint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSprint(final Sprint newSprint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A Sprint with no matching id updates nothing and raises nothing.
            __updateAdapterOfSprint.handle(newSprint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateMultipleSprint(final List<Sprint> sprintList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so a failure on any element undoes the
            // earlier updates too.
            __updateAdapterOfSprint.handleMultiple(sprintList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateKm(final long id, final double km) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; releasing it in the finally block lets later
        // calls reuse it instead of compiling a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKm.acquire();
        int _argIndex = 1;
        // km goes to position 1 and id to position 2, in the order of SET km = ? WHERE id = ?.
        _stmt.bindDouble(_argIndex, km);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Arguments are bound before the transaction opens, since binding touches only the
        // statement.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends, on both success and failure.
            __preparedStmtOfUpdateKm.release(_stmt);
        }
    }

    @Override
    public void updateName(final long id, final String name) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
        int _argIndex = 1;
        // Passing null stores NULL as the name.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateName.release(_stmt);
        }
    }

    @Override
    public void deleteItemsBySpeed(final double speed) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemsBySpeed.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, speed);
        __db.beginTransaction();
        try {
            // Deletes in one statement every non-imported row whose km is below the argument; the
            // returned row count is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteItemsBySpeed.release(_stmt);
        }
    }

    @Override
    public List<Sprint> getAll() {
        final String _sql = "Select * from sprint";
        // The query has no arguments, so it is acquired with zero slots and released in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the table's column order does not matter; a column
            // missing from the result throws here, before any row is read.
            final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
            final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
            final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<Sprint> _result = new ArrayList<Sprint>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Sprint _item;
                final double _tmpSAverage;
                _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmp;
                // A NULL date stays null and reaches the converter as null instead of being read
                // as 0.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __dateConverter.toDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
                }
                final Date _tmpDateEnd;
                _tmpDateEnd = __dateConverter.toDate(_tmp_1);
                final double _tmpKm;
                _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpHasRoute;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
                // Any nonzero integer counts as true, matching the 1 or 0 written by the adapters.
                _tmpHasRoute = _tmp_2 != 0;
                final boolean _tmpVisible;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_3 != 0;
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
                // The constructor order differs from the column order, with id first and sAverage
                // fifth. A change to Sprint's constructor must be matched here and in the other
                // two read paths.
                _item = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released even if building a Sprint throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the matching row rebuilt as a Sprint, or null when no sprint has that id.
    @Override
    public Sprint getById(final long id) {
        final String _sql = "Select * from sprint where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
            final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
            final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
            final Sprint _result;
            // moveToFirst fails only on an empty result, and that is the only case that returns
            // null.
            if (_cursor.moveToFirst()) {
                final double _tmpSAverage;
                _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __dateConverter.toDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
                }
                final Date _tmpDateEnd;
                _tmpDateEnd = __dateConverter.toDate(_tmp_1);
                final double _tmpKm;
                _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpHasRoute;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
                _tmpHasRoute = _tmp_2 != 0;
                final boolean _tmpVisible;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_3 != 0;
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
                _result = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Builds the IN list at call time because its length depends on the argument. For ids [4, 9,
    // 12], the SQL ends in "where id in (?,?,?)" and three arguments are bound in list order.
    @Override
    public List<Sprint> getByMultipleId(final List<Long> idList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from sprint where id in (");
        final int _inputSize = idList.size();
        // Appends one comma-separated placeholder per list element.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size, because the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : idList) {
            // A null id is bound as NULL, which no id equals in SQL, so it matches no row.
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
            final int _cursorIndexOfSAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "sAverage");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
            final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfHasRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRoute");
            final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
            final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
            final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
            // With no ORDER BY, rows arrive in the database's order rather than idList's order. A
            // repeated id still yields its row once, because IN matches each row at most once.
            final List<Sprint> _result = new ArrayList<Sprint>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Sprint _item_1;
                final double _tmpSAverage;
                _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __dateConverter.toDate(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateEnd);
                }
                final Date _tmpDateEnd;
                _tmpDateEnd = __dateConverter.toDate(_tmp_1);
                final double _tmpKm;
                _tmpKm = _cursor.getDouble(_cursorIndexOfKm);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final boolean _tmpHasRoute;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfHasRoute);
                _tmpHasRoute = _tmp_2 != 0;
                final boolean _tmpVisible;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfVisible);
                _tmpVisible = _tmp_3 != 0;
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
                _item_1 = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads only the hasRoute column of one row; a missing id returns false, the same as a stored
    // false.
    @Override
    public boolean hasRoute(final long id) {
        final String _sql = "select hasRoute from sprint where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Index 0 works because the query selects exactly one column.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one DataStats for each local calendar day that has sprint samples with positive
    // speed.
    @Override
    public List<DataStats> getSprintsToStats() {
        // Joins each sprint to its sprintValue samples and keeps only those with speed above 0.
        // Groups rows by local day; date is in milliseconds, so dividing by 1000 gives Unix
        // seconds. totalKm spreads each sprint's km evenly over its positive-speed samples, so the
        // sum counts every sprint once. For example, 5 km over 4 samples adds 1.25 four times; a
        // second 3.2 km sprint that day makes 8.2, which rounds to 8.
        final String _sql = "SELECT date,\n"
                + "       max(time)-min(time) AS totalTime,\n"
                + "       round(max(speed), 1) AS maxSpeed,\n"
                + "       round(avg(speed), 1) AS avgSpeed,\n"
                + "       round(sum(km * 1.0 / (SELECT count(*) FROM sprintValue v WHERE v.id_sprint = s.id AND speed > 0.0)),0) AS totalKm\n"
                + "  FROM sprint s\n"
                + "       inner JOIN\n"
                + "       sprintValue sp ON s.id = sp.id_sprint\n"
                + " WHERE speed > 0.0\n"
                + " GROUP BY date(date / 1000, 'unixepoch', 'localtime')";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // date is a bare column in a grouped query, so it holds one of the day's sprint dates
            // rather than the start of the day.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
            final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSpeed");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSpeed");
            final int _cursorIndexOfTotalKm = CursorUtil.getColumnIndexOrThrow(_cursor, "totalKm");
            final List<DataStats> _result = new ArrayList<DataStats>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DataStats _item;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                final Date _tmpDate;
                _tmpDate = __dateConverter.toDate(_tmp);
                final int _tmpTotalTime;
                // totalTime is the gap between the earliest and latest sample time of the day,
                // read as an int in the same units as sprintValue.time.
                _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
                final double _tmpMaxSpeed;
                _tmpMaxSpeed = _cursor.getDouble(_cursorIndexOfMaxSpeed);
                final double _tmpAvgSpeed;
                _tmpAvgSpeed = _cursor.getDouble(_cursorIndexOfAvgSpeed);
                final double _tmpTotalKm;
                _tmpTotalKm = _cursor.getDouble(_cursorIndexOfTotalKm);
                _item = new DataStats(_tmpDate,_tmpTotalTime,_tmpMaxSpeed,_tmpAvgSpeed,_tmpTotalKm);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
