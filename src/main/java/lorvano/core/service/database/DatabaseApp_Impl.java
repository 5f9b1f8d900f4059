/*
 * Supplies the concrete database behind DatabaseApp. It opens SQLite through a RoomOpenHelper at
 * version 14, which creates the four tables on a new file, drops them on a destructive migration,
 * and checks after upgrades that each table has exactly the expected columns. In onOpen, the
 * database handle and invalidation tracker are set up before any registered callback runs. The six
 * DAO accessors each create their DAO at most once, under the instance lock, and pass this
 * database to it. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package lorvano.core.service.database;

import lorvano.core.service.database.dao.DataRankingDAO;
import lorvano.core.service.database.dao.DataRankingDAO_Impl;
import lorvano.core.service.database.dao.RoutesDao;
import lorvano.core.service.database.dao.RoutesDao_Impl;
import lorvano.core.service.database.dao.SprintDAO;
import lorvano.core.service.database.dao.SprintDAO_Impl;
import lorvano.core.service.database.dao.SprintValueDAO;
import lorvano.core.service.database.dao.SprintValueDAO_Impl;
import lorvano.core.service.database.dao.SprintValueWithRouteDAO;
import lorvano.core.service.database.dao.SprintValueWithRouteDAO_Impl;
import lorvano.core.service.database.dao.SprintWithValuesDAO;
import lorvano.core.service.database.dao.SprintWithValuesDAO_Impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseApp_Impl extends DatabaseApp {
  // Each DAO field starts null and is assigned once by its accessor below. Volatile makes a fully
  // built instance visible to threads that read the field outside the lock.
  private volatile SprintDAO _sprintDAO;

  private volatile RoutesDao _routesDao;

  private volatile SprintValueDAO _sprintValueDAO;

  private volatile SprintValueWithRouteDAO _sprintValueWithRouteDAO;

  private volatile SprintWithValuesDAO _sprintWithValuesDAO;

  private volatile DataRankingDAO _dataRankingDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 14 must equal the @Database version. RoomOpenHelper compares the
    // first hash string with the one stored in room_master_table when opening, so that string and
    // the INSERT in createAllTables have to change together whenever the schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this statement run on a file that already holds some of these tables
        // without failing. The id column uses AUTOINCREMENT, so ids are never reused, even after
        // rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sprint` (`sAverage` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER, `dateEnd` INTEGER, `km` REAL NOT NULL, `name` TEXT, `hasRoute` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `imported` INTEGER NOT NULL, `routeFromFile` INTEGER NOT NULL, `unitSpeed` TEXT)");
        // id_sprint ties a sample to its Sprint only by value. No foreign key or index is
        // declared, so deleting a Sprint row does not remove its SprintValue rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SprintValue` (`idSprintValue` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sprint` INTEGER NOT NULL, `time` INTEGER NOT NULL, `speed` REAL NOT NULL, `battery` REAL NOT NULL, `voltage` REAL NOT NULL, `ampere` REAL NOT NULL, `power` REAL NOT NULL, `tMah` INTEGER NOT NULL, `tempBattery` INTEGER NOT NULL, `tempEcu` INTEGER NOT NULL, `idElementRoute` INTEGER NOT NULL)");
        // id_sprint_route links a point to its Sprint in the same way, with no constraint. The
        // column name longitud is what queries and validation expect.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id_route` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sprint_route` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitud` REAL NOT NULL, `altitude` REAL NOT NULL, `speedGPS` REAL NOT NULL, `date` INTEGER, `color` INTEGER NOT NULL)");
        // Measure.km and Measure.power are INTEGER, while Sprint.km is REAL. A migration must
        // create each one with its own type, or validation rejects the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Measure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serialDevice` TEXT NOT NULL, `km` INTEGER NOT NULL, `firstkm` INTEGER NOT NULL, `power` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        // room_master_table keeps exactly one row, id 42, holding the identity hash. INSERT OR
        // REPLACE overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a8b76f4b2cf2402afa84ab0b5f326e1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped. On a destructive migration createAllTables then
        // rebuilds them and rewrites the hash row, and all stored rides, samples, points and
        // measures are lost.
        _db.execSQL("DROP TABLE IF EXISTS `Sprint`");
        _db.execSQL("DROP TABLE IF EXISTS `SprintValue`");
        _db.execSQL("DROP TABLE IF EXISTS `Route`");
        _db.execSQL("DROP TABLE IF EXISTS `Measure`");
        // mCallbacks is null when no callback was added to the builder, so it is guarded before
        // the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables, and not on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks, so a callback that
        // queries through a DAO already has a usable database and change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run. None of the four
        // tables here is a full-text table, so the step has nothing of its own to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrating, because there are no full-text triggers or views to
      // rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo for one table and compares it with the live
        // table read from SQLite. The first mismatch, in the order Sprint, SprintValue, Route,
        // Measure, ends validation. The map capacity only matches the column count and does not
        // limit it.
        final HashMap<String, TableInfo.Column> _columnsSprint = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, declared type, NOT NULL, primary-key position and default.
        // Position 1 marks the single key column, and 0 marks a column outside the key. Here date
        // is nullable (false), while sAverage is NOT NULL (true).
        _columnsSprint.put("sAverage", new TableInfo.Column("sAverage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("km", new TableInfo.Column("km", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("hasRoute", new TableInfo.Column("hasRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("imported", new TableInfo.Column("imported", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("routeFromFile", new TableInfo.Column("routeFromFile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprint.put("unitSpeed", new TableInfo.Column("unitSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSprint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSprint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSprint = new TableInfo("Sprint", _columnsSprint, _foreignKeysSprint, _indicesSprint);
        final TableInfo _existingSprint = TableInfo.read(_db, "Sprint");
        // For example, a migration that forgets to add unitSpeed gives an existing table with 10
        // columns against 11 expected. equals fails, and opening stops with a message showing both
        // layouts.
        if (! _infoSprint.equals(_existingSprint)) {
          return new RoomOpenHelper.ValidationResult(false, "Sprint(lorvano.core.model.Sprint).\n"
                  + " Expected:\n" + _infoSprint + "\n"
                  + " Found:\n" + _existingSprint);
        }
        final HashMap<String, TableInfo.Column> _columnsSprintValue = new HashMap<String, TableInfo.Column>(12);
        _columnsSprintValue.put("idSprintValue", new TableInfo.Column("idSprintValue", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("id_sprint", new TableInfo.Column("id_sprint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("battery", new TableInfo.Column("battery", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("voltage", new TableInfo.Column("voltage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("ampere", new TableInfo.Column("ampere", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("power", new TableInfo.Column("power", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("tMah", new TableInfo.Column("tMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("tempBattery", new TableInfo.Column("tempBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("tempEcu", new TableInfo.Column("tempEcu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSprintValue.put("idElementRoute", new TableInfo.Column("idElementRoute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSprintValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSprintValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSprintValue = new TableInfo("SprintValue", _columnsSprintValue, _foreignKeysSprintValue, _indicesSprintValue);
        final TableInfo _existingSprintValue = TableInfo.read(_db, "SprintValue");
        if (! _infoSprintValue.equals(_existingSprintValue)) {
          return new RoomOpenHelper.ValidationResult(false, "SprintValue(lorvano.core.model.SprintValue).\n"
                  + " Expected:\n" + _infoSprintValue + "\n"
                  + " Found:\n" + _existingSprintValue);
        }
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(8);
        _columnsRoute.put("id_route", new TableInfo.Column("id_route", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("id_sprint_route", new TableInfo.Column("id_sprint_route", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("speedGPS", new TableInfo.Column("speedGPS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (! _infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(lorvano.core.model.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        // Unlike the Sprint and Route date columns, Measure.date is NOT NULL, and serialDevice is
        // NOT NULL TEXT. A migrated Measure table must match both to pass.
        final HashMap<String, TableInfo.Column> _columnsMeasure = new HashMap<String, TableInfo.Column>(6);
        _columnsMeasure.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("serialDevice", new TableInfo.Column("serialDevice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("km", new TableInfo.Column("km", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("firstkm", new TableInfo.Column("firstkm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("power", new TableInfo.Column("power", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasure.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasure = new TableInfo("Measure", _columnsMeasure, _foreignKeysMeasure, _indicesMeasure);
        final TableInfo _existingMeasure = TableInfo.read(_db, "Measure");
        if (! _infoMeasure.equals(_existingMeasure)) {
          return new RoomOpenHelper.ValidationResult(false, "Measure(lorvano.view.model.Measure).\n"
                  + " Expected:\n" + _infoMeasure + "\n"
                  + " Found:\n" + _existingMeasure);
        }
        // Reached only when all four tables matched. The null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a8b76f4b2cf2402afa84ab0b5f326e1", "de916868b1170dc3edbb47ea3dd5be73");
    // The file name comes from the builder configuration. A null name gives an in-memory database
    // with no file on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration creates the helper, so the SQLite binding can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps, because the schema has no full-text shadow tables and no views whose base tables
    // need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only about writes to these four named tables. A new entity table must
    // be listed here too, or queries over it will not be refreshed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sprint","SprintValue","Route","Measure");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting every row and vacuuming can take a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs run in one transaction. If any one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      // DELETE keeps the tables and does not reset AUTOINCREMENT counters. If the last Sprint id
      // was 57, the next Sprint inserted after clearing gets id 58.
      _db.execSQL("DELETE FROM `Sprint`");
      _db.execSQL("DELETE FROM `SprintValue`");
      _db.execSQL("DELETE FROM `Route`");
      _db.execSQL("DELETE FROM `Measure`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint writes the write-ahead log back into the main file before VACUUM
      // rebuilds it to reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this call sits inside an outer transaction
      // the tables are still emptied, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs. Only DataRankingDAO reports any, taken
    // from its own implementation, so only those converters have to be available when the database
    // starts.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SprintDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoutesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SprintValueDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SprintValueWithRouteDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SprintWithValuesDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataRankingDAO.class, DataRankingDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared. Every upgrade to version 14
    // therefore depends on Migration objects given to the builder, or on destructive fallback if
    // that is enabled.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SprintDAO sprintDAO() {
    // Fast path without locking once the DAO exists. The volatile read makes sure the object
    // returned is fully constructed.
    if (_sprintDAO != null) {
      return _sprintDAO;
    } else {
      // The second null check inside the lock means two threads that both saw null still create
      // only one DAO. The lock is this database instance, shared by all six accessors.
      synchronized(this) {
        if(_sprintDAO == null) {
          _sprintDAO = new SprintDAO_Impl(this);
        }
        return _sprintDAO;
      }
    }
  }

  @Override
  public RoutesDao routesDAO() {
    // Same double-checked creation as sprintDAO, for the route-point DAO.
    if (_routesDao != null) {
      return _routesDao;
    } else {
      synchronized(this) {
        if(_routesDao == null) {
          _routesDao = new RoutesDao_Impl(this);
        }
        return _routesDao;
      }
    }
  }

  @Override
  public SprintValueDAO sprintValueDAO() {
    // Same double-checked creation, so one SprintValueDAO exists per database instance.
    if (_sprintValueDAO != null) {
      return _sprintValueDAO;
    } else {
      synchronized(this) {
        if(_sprintValueDAO == null) {
          _sprintValueDAO = new SprintValueDAO_Impl(this);
        }
        return _sprintValueDAO;
      }
    }
  }

  @Override
  public SprintValueWithRouteDAO sprintValueWithRoutesDAO() {
    // Same pattern. The accessor name sprintValueWithRoutesDAO differs from the field and type
    // name, and it must keep matching the abstract declaration in DatabaseApp.
    if (_sprintValueWithRouteDAO != null) {
      return _sprintValueWithRouteDAO;
    } else {
      synchronized(this) {
        if(_sprintValueWithRouteDAO == null) {
          _sprintValueWithRouteDAO = new SprintValueWithRouteDAO_Impl(this);
        }
        return _sprintValueWithRouteDAO;
      }
    }
  }

  @Override
  public SprintWithValuesDAO sprintWithValuesDAO() {
    // Same double-checked creation for the DAO that reads sprints together with their values.
    if (_sprintWithValuesDAO != null) {
      return _sprintWithValuesDAO;
    } else {
      synchronized(this) {
        if(_sprintWithValuesDAO == null) {
          _sprintWithValuesDAO = new SprintWithValuesDAO_Impl(this);
        }
        return _sprintWithValuesDAO;
      }
    }
  }

  @Override
  public DataRankingDAO dataRankingDAO() {
    // Same pattern. This DAO is also the only one listed with required type converters above.
    if (_dataRankingDAO != null) {
      return _dataRankingDAO;
    } else {
      synchronized(this) {
        if(_dataRankingDAO == null) {
          _dataRankingDAO = new DataRankingDAO_Impl(this);
        }
        return _dataRankingDAO;
      }
    }
  }
}
