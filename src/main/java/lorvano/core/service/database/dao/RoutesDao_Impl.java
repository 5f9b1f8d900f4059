/*
 * Stores and reads GPS route points and builds per-sprint summaries on top of a Room database.
 * Route rows are written through one insertion adapter. Rows are removed or a sprint's route flag
 * is cleared through reusable single-statement updates, and every write runs inside a database
 * transaction. The summary reads join each Sprint with its SprintValue samples, group them per
 * sprint, and map each row to a SprintRoutes holding the Sprint plus its peak speed and battery
 * drop. The point reads map Route rows or reduced RouteDetail coordinates for one or several
 * sprint ids. Every method shares one database handle and one DateConverter, which turns Date
 * values into Long columns and back.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateConverter;
import lorvano.core.model.Route;
import lorvano.core.model.Sprint;
import lorvano.core.model.SprintRoutes;
import lorvano.view.model.RouteDetail;

import android.database.Cursor;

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

/**
 * Implements RoutesDao on top of a Room database. Each query method acquires its statement, binds
 * arguments, opens a cursor, maps rows, and closes and releases everything in a finally block, so
 * the cursor and statement are freed even when mapping throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutesDao_Impl implements RoutesDao {
    // Database every method runs against; it is also handed to the adapter and shared statements
    // in the constructor, so they all use the same connection and transactions.
    private final RoomDatabase __db;

    // Holds the INSERT statement and field binding for Route; it is used by both the single and
    // the list insert.
    private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

    // Single converter used for every Date column, both when binding parameters and when reading
    // cursors. Keeping one instance means writes and reads use the same Long encoding.
    private final DateConverter __dateConverter = new DateConverter();

    // Compiled once and reused by deleteRouteById; acquire and release must always be paired
    // around each use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteRouteById;

    // Reused statement that clears the hasRoute flag of one Sprint row; like the delete statement,
    // it is acquired and released around every call.
    private final SharedSQLiteStatement __preparedStmtOfDisableRouteInSprint;

    // Wires the adapter and the two shared statements to the given database. The statements are
    // only compiled lazily by Room when first acquired, so construction does not touch the
    // database.
    public RoutesDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indexes 1 to 8 used below. nullif turns an
                // id_route of 0 into NULL, so a new Route left at 0 does not store a literal 0
                // key. OR ABORT makes a constraint conflict fail the statement with an exception.
                return "INSERT OR ABORT INTO `Route` (`id_route`,`id_sprint_route`,`latitude`,`longitud`,`altitude`,`speedGPS`,`date`,`color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                             Route value) {
                // Index 1 goes through nullif in the SQL. For example, a Route with id 0 binds 0
                // here but stores NULL, while id 12 is stored as 12.
                stmt.bindLong(1, value.getId_route());
                stmt.bindLong(2, value.getId_sprint_route());
                stmt.bindDouble(3, value.getLatitude());
                stmt.bindDouble(4, value.getLongitud());
                stmt.bindDouble(5, value.getAltitude());
                stmt.bindDouble(6, value.getSpeedGPS());
                final Long _tmp;
                // The converter may return null for the Date. That case must be bound with
                // bindNull, because bindLong cannot take a null Long and unboxing it would throw.
                _tmp = __dateConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                stmt.bindLong(8, value.getColor());
            }
        };
        this.__preparedStmtOfDeleteRouteById = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every point of one sprint, because the filter is on id_sprint_route, not
                // on a single point's id_route.
                final String _query = "Delete from Route where id_sprint_route = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDisableRouteInSprint = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Touches the Sprint table rather than Route. It sets hasRoute to 0, which is one
                // of the conditions the summary queries below use to pick sprints.
                final String _query = "update Sprint set hasRoute = 0 where id = ?";
                return _query;
            }
        };
    }

    // Inserts one Route in its own transaction and returns the new row id reported by SQLite. A
    // conflict throws before setTransactionSuccessful, so endTransaction rolls the insert back.
    @Override
    public long insertRoute(Route route) {
        // Room throws here if the call is made inside a suspending transaction, which would
        // otherwise deadlock on the blocking transaction started next.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid SQLite assigned, which is the value callers see as the point's id
            // when id_route was 0.
            long _result = __insertionAdapterOfRoute.insertAndReturnId(route);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs whether the insert succeeded or threw. Without the earlier
            // setTransactionSuccessful call this rolls back instead of committing.
            __db.endTransaction();
        }
    }

    // Inserts all Routes in one transaction, so either every point is stored or none are. The
    // returned ids keep the order of the input list, one per Route.
    @Override
    public List<Long> insertListRoute(List<Route> routes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any element fails, the exception skips setTransactionSuccessful and the whole
            // batch is undone. For example, with three points and a failure on the second, no
            // point remains.
            List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(routes);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every Route whose id_sprint_route equals the given sprint id. The argument is a
    // sprint id, not a route point id.
    @Override
    public void deleteRouteById(long id) {
        __db.assertNotSuspendingTransaction();
        // The statement must be acquired before binding, and it stays bound until released in the
        // finally block below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Return value (rows removed) is discarded. A sprint with no points simply deletes
            // nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the shared statement can be reused by the next call
            // even if the delete threw.
            __preparedStmtOfDeleteRouteById.release(_stmt);
        }
    }

    // Marks one sprint as having no route by writing hasRoute = 0. Route rows themselves are left
    // untouched, so deleteRouteById is needed to remove the points.
    @Override
    public void disableRouteInSprint(long idSprint) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDisableRouteInSprint.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idSprint);
        __db.beginTransaction();
        try {
            // An unknown sprint id updates zero rows and is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDisableRouteInSprint.release(_stmt);
        }
    }

    // Lists a SprintRoutes summary for every qualifying sprint, newest id first, with the highest
    // joined speed and the battery drop as a percentage string.
    @Override
    public List<SprintRoutes> getAllRoutes() {
        // AND binds tighter than OR, so the filter reads (battery > 0 and hasRoute = 1 and battery
        // != 0) or imported = 1. Imported sprints pass even with no samples. There the left join
        // yields NULL battery, min equals max gives NULL, the else branch runs, and ifnull turns
        // the drop into '0%'. For a sprint with battery 80 then 62, batteryUsed is '18%'. With no
        // speed rows, max falls back to 0.
        final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where battery > 0 and hasRoute=1  and battery !=0 or imported = 1 group by p.id order by  p.id desc";
        // Zero bind arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Plain query without cancellation; the cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the column is missing, so the Sprint table reached by p.* must
            // expose all these names, plus the max and batteryUsed aliases.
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
            // Pre-sizes the list to the row count; an empty result returns an empty list, never
            // null.
            final List<SprintRoutes> _result = new ArrayList<SprintRoutes>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final Sprint _tmpSprint;
                // A Sprint is built unless every one of its columns is NULL at once. In that case
                // the SprintRoutes is created with a null Sprint but still gets max and
                // batteryUsed.
                if (!(_cursor.isNull(_cursorIndexOfSAverage) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed))) {
                    final double _tmpSAverage;
                    _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Date _tmpDate;
                    final Long _tmp;
                    // A NULL date column is passed to the converter as a null Long rather than
                    // read with getLong.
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
                    // Flags are stored as integers, and any nonzero value reads as true. For
                    // example, hasRoute 1 becomes true and 0 becomes false.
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
                } else {
                    _tmpSprint = null;
                }
                final SprintRoutes _item;
                // The Sprint goes through the constructor, while the two aggregate columns are set
                // afterwards through setters.
                _item = new SprintRoutes(_tmpSprint);
                final double _tmpMax;
                _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
                _item.setMax(_tmpMax);
                final String _tmpBatteryUsed;
                // Always a text such as '0%' or '18%' from the CASE in the SQL, never a number.
                _tmpBatteryUsed = _cursor.getString(_cursorIndexOfBatteryUsed);
                _item.setBatteryUsed(_tmpBatteryUsed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the pooled statement is
            // not reused while the cursor still reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    // Same summary as getAllRoutes, limited to rows whose date lies between the two bounds,
    // inclusive at both ends.
    @Override
    public List<SprintRoutes> getAllRoutesBetweenDates(Date startSprintDate,
                                                       Date endSprintDate) {
        // Here the parentheses keep the date range applied to both branches of the OR, so imported
        // sprints outside the range are also excluded.
        final String _sql = "select p.*,ifnull(max(speed),0) AS max,case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed from Sprint p left join SprintValue sv on p.id = sv.id_sprint where (date BETWEEN ? and ?) and (battery > 0 and hasRoute=1  and battery !=0 or imported = 1) group by p.id order by  p.id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final Long _tmp;
        // A Date that the converter maps to null is bound as NULL. BETWEEN with a NULL bound never
        // evaluates true, so the query then returns an empty list.
        _tmp = __dateConverter.toLong(startSprintDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(endSprintDate);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, _tmp_1);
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
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
            final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
            final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
            final List<SprintRoutes> _result = new ArrayList<SprintRoutes>(_cursor.getCount());
            // Row mapping matches getAllRoutes. Only the temporary names shift because _tmp and
            // _tmp_1 were already used for the bound dates.
            while (_cursor.moveToNext()) {
                final Sprint _tmpSprint;
                if (!(_cursor.isNull(_cursorIndexOfSAverage) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed))) {
                    final double _tmpSAverage;
                    _tmpSAverage = _cursor.getDouble(_cursorIndexOfSAverage);
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final Date _tmpDate;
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
                    _tmpSprint = new Sprint(_tmpId,_tmpDate,_tmpDateEnd,_tmpKm,_tmpSAverage,_tmpName,_tmpHasRoute,_tmpIsVisible,_tmpImported,_tmpRouteFromFile,_tmpUnitSpeed);
                } else {
                    _tmpSprint = null;
                }
                final SprintRoutes _item;
                _item = new SprintRoutes(_tmpSprint);
                final double _tmpMax;
                _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
                _item.setMax(_tmpMax);
                final String _tmpBatteryUsed;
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

    // Returns the summary of one sprint, or null when no Sprint row has that id. Because of the
    // left join, a sprint without samples still yields a row with max 0 and batteryUsed '0%'.
    @Override
    public SprintRoutes getRouteById(long idSprint) {
        // Filtering on p.id and grouping by it gives at most one row. This query also selects a
        // tMah alias that the mapping below does not read.
        final String _sql = "SELECT p.*, ifnull(max(speed), 0) AS max, ifnull(abs(tMah), 0) AS tMah, case when min(battery) ==  max(battery) then '0%' else CAST (CAST (ifnull(max(battery) - min(battery), 0) AS INTEGER) AS TEXT) || '%' end AS batteryUsed FROM Sprint p LEFT JOIN    SprintValue sv ON p.id = sv.id_sprint WHERE p.id = ? GROUP BY p.id";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idSprint);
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
            final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
            final int _cursorIndexOfImported = CursorUtil.getColumnIndexOrThrow(_cursor, "imported");
            final int _cursorIndexOfRouteFromFile = CursorUtil.getColumnIndexOrThrow(_cursor, "routeFromFile");
            final int _cursorIndexOfUnitSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "unitSpeed");
            final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
            final int _cursorIndexOfBatteryUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryUsed");
            final SprintRoutes _result;
            // Only the first row is read; a missing sprint gives an empty cursor and a null
            // result.
            if (_cursor.moveToFirst()) {
                final Sprint _tmpSprint;
                if (!(_cursor.isNull(_cursorIndexOfSAverage) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDateEnd) && _cursor.isNull(_cursorIndexOfKm) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfHasRoute) && _cursor.isNull(_cursorIndexOfIsVisible) && _cursor.isNull(_cursorIndexOfImported) && _cursor.isNull(_cursorIndexOfRouteFromFile) && _cursor.isNull(_cursorIndexOfUnitSpeed))) {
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
                } else {
                    _tmpSprint = null;
                }
                _result = new SprintRoutes(_tmpSprint);
                final double _tmpMax;
                _tmpMax = _cursor.getDouble(_cursorIndexOfMax);
                _result.setMax(_tmpMax);
                final String _tmpBatteryUsed;
                _tmpBatteryUsed = _cursor.getString(_cursorIndexOfBatteryUsed);
                _result.setBatteryUsed(_tmpBatteryUsed);
            } else {
                // Callers must handle null here, unlike the list queries, which return an empty
                // list instead.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one RouteDetail per stored point of the sprint, carrying only altitude, latitude and
    // longitude, in whatever order SQLite yields the rows.
    @Override
    public List<RouteDetail> getRouteToUpload(long idSprint) {
        // The longitud column is renamed to longitude so the index lookup below can find it; the
        // table is named in lower case, which SQLite matches without regard to case.
        final String _sql = "SELECT r.altitude as altitude, r.latitude as latitude, r.longitud as longitude from route r WHERE id_sprint_route = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idSprint);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<RouteDetail> _result = new ArrayList<RouteDetail>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RouteDetail _item;
                final Double _tmpAltitude;
                // These values are read as boxed Doubles, so a NULL column reaches RouteDetail as
                // null instead of a number.
                if (_cursor.isNull(_cursorIndexOfAltitude)) {
                    _tmpAltitude = null;
                } else {
                    _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                _item = new RouteDetail(_tmpAltitude,_tmpLatitude,_tmpLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads every Route point of one sprint as full entities through their setters; an unknown id
    // yields an empty list.
    @Override
    public List<Route> getValuesRouteById(long idSprint) {
        // select * must return all eight Route columns looked up below, or getColumnIndexOrThrow
        // fails.
        final String _sql = "select * from Route  where id_sprint_route = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idSprint);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
            final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Route _item;
                _item = new Route();
                final long _tmpId_route;
                _tmpId_route = _cursor.getLong(_cursorIndexOfIdRoute);
                _item.setId_route(_tmpId_route);
                final long _tmpId_sprint_route;
                _tmpId_sprint_route = _cursor.getLong(_cursorIndexOfIdSprintRoute);
                _item.setId_sprint_route(_tmpId_sprint_route);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.setLatitude(_tmpLatitude);
                final double _tmpLongitud;
                _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
                _item.setLongitud(_tmpLongitud);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final float _tmpSpeedGPS;
                // Speed is read as float while the other measures use double, matching the
                // setter's parameter type.
                _tmpSpeedGPS = _cursor.getFloat(_cursorIndexOfSpeedGPS);
                _item.setSpeedGPS(_tmpSpeedGPS);
                final Date _tmpDate;
                final Long _tmp;
                // Only the date column is checked for NULL. The numeric columns are read directly
                // into primitives.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __dateConverter.toDate(_tmp);
                _item.setDate(_tmpDate);
                final long _tmpColor;
                _tmpColor = _cursor.getLong(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads the points of several sprints in one query. The SQL text is rebuilt on each call
    // because the number of placeholders follows the list size.
    @Override
    public List<Route> getValuesRouteByMultipleId(List<Long> idSprint) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from Route  where id_sprint_route in (");
        final int _inputSize = idSprint.size();
        // Appends one comma-separated ? per element. For example, ids [4, 7, 9] give "in (?,?,?)"
        // bound at indexes 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Argument count equals the list size, so the acquired statement has exactly one slot per
        // placeholder.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : idSprint) {
            // A null element is bound as NULL. It can never equal an id_sprint_route under IN, so
            // it adds no rows.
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
            final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
            final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Route _item_1;
                _item_1 = new Route();
                final long _tmpId_route;
                _tmpId_route = _cursor.getLong(_cursorIndexOfIdRoute);
                _item_1.setId_route(_tmpId_route);
                final long _tmpId_sprint_route;
                _tmpId_sprint_route = _cursor.getLong(_cursorIndexOfIdSprintRoute);
                _item_1.setId_sprint_route(_tmpId_sprint_route);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item_1.setLatitude(_tmpLatitude);
                final double _tmpLongitud;
                _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
                _item_1.setLongitud(_tmpLongitud);
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item_1.setAltitude(_tmpAltitude);
                final float _tmpSpeedGPS;
                _tmpSpeedGPS = _cursor.getFloat(_cursorIndexOfSpeedGPS);
                _item_1.setSpeedGPS(_tmpSpeedGPS);
                final Date _tmpDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __dateConverter.toDate(_tmp);
                _item_1.setDate(_tmpDate);
                final long _tmpColor;
                _tmpColor = _cursor.getLong(_cursorIndexOfColor);
                _item_1.setColor(_tmpColor);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Deletes the points of all listed sprints in one statement and one transaction, so either all
    // matching rows go or none do.
    @Override
    public void deleteMultipleRouteById(List<Long> idSprint) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("Delete from Route where id_sprint_route  in (");
        final int _inputSize = idSprint.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call rather than shared, since its text depends on
        // how many ids were passed.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : idSprint) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.beginTransaction();
        try {
            // Removes every Route whose id_sprint_route matches any bound id. Ids with no points
            // are ignored without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
