/*
 * Reads sprint samples together with the route points they reference and returns one
 * SprintValuesWithRoutes pair per matching row. Both methods join SprintValue to Route on
 * idElementRoute = id_route, filter by the route's sprint id (one value or a list), and skip
 * samples whose idElementRoute is 0. Each cursor row is split into a SprintValue built from its
 * twelve columns and a Route filled through setters. The stored date is turned back into a date
 * object by the shared DateConverter. Queries run on the caller's thread, and each method closes
 * its cursor and releases its statement in a finally block.
 */
package lorvano.core.service.database.dao;

import lorvano.core.model.DateConverter;
import lorvano.core.model.Route;
import lorvano.core.model.SprintValue;
import lorvano.core.model.SprintValuesWithRoutes;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class SprintValueWithRouteDAO_Impl implements SprintValueWithRouteDAO {
  /**
   * Turns the stored long date back into the Route's date type; both query methods use this one
   * instance while mapping rows.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  public SprintValueWithRouteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SprintValuesWithRoutes> getSprintWithRoute(final long id) {
    // Although written as a left join, the WHERE test on route.id_sprint_route drops every sample
    // without a matching route, since NULL never equals the bound id; the id is compared with the
    // route's sprint id, not with sprintValue.id_sprint, and idElementRoute != 0 excludes samples
    // not tied to a route point.
    final String _sql = "Select sprintValue.*,route.* from SprintValue sprintValue left join Route route on sprintValue.idElementRoute = route.id_route where route.id_sprint_route = ? and sprintValue.idElementRoute != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns of both tables are found by name in one combined row, so this mapping depends on
      // the two tables having no column names in common; a shared name would resolve to a single
      // column for both objects.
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
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      // The list keeps the cursor's row order, which is unspecified because the query has no ORDER
      // BY.
      final List<SprintValuesWithRoutes> _result = new ArrayList<SprintValuesWithRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SprintValuesWithRoutes _item;
        final SprintValue _tmpSprintValue;
        // A SprintValue is built only when at least one of its twelve columns is non-null; a row
        // where all are NULL gets a null SprintValue in the pair instead of an object full of
        // zeros.
        if (! (_cursor.isNull(_cursorIndexOfIdSprintValue) && _cursor.isNull(_cursorIndexOfIdSprint) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfBattery) && _cursor.isNull(_cursorIndexOfVoltage) && _cursor.isNull(_cursorIndexOfAmpere) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfTMah) && _cursor.isNull(_cursorIndexOfTempBattery) && _cursor.isNull(_cursorIndexOfTempEcu) && _cursor.isNull(_cursorIndexOfIdElementRoute))) {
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
          // The key column is left out of the constructor and applied with setId right after.
          _tmpSprintValue = new SprintValue(_tmpId_sprint,_tmpTime,_tmpSpeed,_tmpBattery,_tmpVoltage,_tmpAmpere,_tmpPower,_tmpTMah,_tmpTempBattery,_tmpTempEcu,_tmpIdElementRoute);
          _tmpSprintValue.setId(_cursor.getLong(_cursorIndexOfIdSprintValue));
        }  else  {
          _tmpSprintValue = null;
        }
        final Route _tmpRoute;
        // The same rule holds for the eight route columns: in a left join, a sample with no route
        // point leaves them all NULL, which gives a null Route.
        if (! (_cursor.isNull(_cursorIndexOfIdRoute) && _cursor.isNull(_cursorIndexOfIdSprintRoute) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitud) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfSpeedGPS) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfColor))) {
          _tmpRoute = new Route();
          _tmpRoute.setId_route(_cursor.getLong(_cursorIndexOfIdRoute));
          _tmpRoute.setId_sprint_route(_cursor.getLong(_cursorIndexOfIdSprintRoute));
          _tmpRoute.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpRoute.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
          _tmpRoute.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
          _tmpRoute.setSpeedGPS(_cursor.getFloat(_cursorIndexOfSpeedGPS));
          // date is read into a boxed Long, so a NULL column reaches toDate as null instead of
          // being read as 0.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          _tmpRoute.setDate(__dateConverter.toDate(_tmp));
          _tmpRoute.setColor(_cursor.getLong(_cursorIndexOfColor));
        }  else  {
          _tmpRoute = null;
        }
        // Each cursor row yields one pair, so a sample appears once for every route row it
        // matched.
        _item = new SprintValuesWithRoutes(_tmpSprintValue,_tmpRoute);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement returns to Room's pool only after the cursor is closed, and neither may be
      // used afterwards.
      _statement.release();
    }
  }

  @Override
  public List<SprintValuesWithRoutes> getMultipleSprintWithRoute(final List<Long> idSprints) {
    // Runs the same query as getSprintWithRoute, with the equality test replaced by an IN list
    // built at run time.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select ");
    _stringBuilder.append("sprintValue.*");
    _stringBuilder.append(",");
    _stringBuilder.append("route.*");
    _stringBuilder.append(" from SprintValue sprintValue left join Route route on sprintValue.idElementRoute = route.id_route where route.id_sprint_route in (");
    final int _inputSize = idSprints.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The idElementRoute filter is appended after the closing parenthesis, e.g. two ids give "...
    // id_sprint_route in (?,?) and sprintValue.idElementRoute != 0".
    _stringBuilder.append(") and sprintValue.idElementRoute != 0");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; an empty list produces "in ()" and binds nothing.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : idSprints) {
      // A null element bound as NULL matches no route, because an IN test against NULL is never
      // true; advancing _argIndex keeps the remaining ids in their positions.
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
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfIdSprintRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_sprint_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfSpeedGPS = CursorUtil.getColumnIndexOrThrow(_cursor, "speedGPS");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final List<SprintValuesWithRoutes> _result = new ArrayList<SprintValuesWithRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SprintValuesWithRoutes _item_1;
        final SprintValue _tmpSprintValue;
        // The row mapping is the same as in getSprintWithRoute: a SprintValue is built only when
        // at least one of its columns is non-null, and its key is applied through setId.
        if (! (_cursor.isNull(_cursorIndexOfIdSprintValue) && _cursor.isNull(_cursorIndexOfIdSprint) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfBattery) && _cursor.isNull(_cursorIndexOfVoltage) && _cursor.isNull(_cursorIndexOfAmpere) && _cursor.isNull(_cursorIndexOfPower) && _cursor.isNull(_cursorIndexOfTMah) && _cursor.isNull(_cursorIndexOfTempBattery) && _cursor.isNull(_cursorIndexOfTempEcu) && _cursor.isNull(_cursorIndexOfIdElementRoute))) {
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
          _tmpSprintValue = new SprintValue(_tmpId_sprint,_tmpTime,_tmpSpeed,_tmpBattery,_tmpVoltage,_tmpAmpere,_tmpPower,_tmpTMah,_tmpTempBattery,_tmpTempEcu,_tmpIdElementRoute);
          _tmpSprintValue.setId(_cursor.getLong(_cursorIndexOfIdSprintValue));
        }  else  {
          _tmpSprintValue = null;
        }
        final Route _tmpRoute;
        // A Route is built only when at least one of its eight columns is non-null; otherwise the
        // pair carries null.
        if (! (_cursor.isNull(_cursorIndexOfIdRoute) && _cursor.isNull(_cursorIndexOfIdSprintRoute) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitud) && _cursor.isNull(_cursorIndexOfAltitude) && _cursor.isNull(_cursorIndexOfSpeedGPS) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfColor))) {
          _tmpRoute = new Route();
          _tmpRoute.setId_route(_cursor.getLong(_cursorIndexOfIdRoute));
          _tmpRoute.setId_sprint_route(_cursor.getLong(_cursorIndexOfIdSprintRoute));
          _tmpRoute.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpRoute.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
          _tmpRoute.setAltitude(_cursor.getDouble(_cursorIndexOfAltitude));
          _tmpRoute.setSpeedGPS(_cursor.getFloat(_cursorIndexOfSpeedGPS));
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfDate);
          }
          // When the date column is NULL, toDate receives null.
          _tmpRoute.setDate(__dateConverter.toDate(_tmp));
          _tmpRoute.setColor(_cursor.getLong(_cursorIndexOfColor));
        }  else  {
          _tmpRoute = null;
        }
        // Rows from every requested sprint end up mixed in one flat list, so callers that need
        // per-sprint groups must split it themselves, for example by the route's id_sprint_route.
        _item_1 = new SprintValuesWithRoutes(_tmpSprintValue,_tmpRoute);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool only after the cursor is closed.
      _statement.release();
    }
  }
}
