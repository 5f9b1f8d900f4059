/*
 * Declares the app's Room database at schema version 14 over four entity tables, with
 * DateConverter applied to the whole database. Callers obtain one DAO per accessor, and
 * DatabaseApp_Impl supplies the concrete accessor bodies and table handling.
 */
package lorvano.core.service.database

import lorvano.core.model.DateConverter
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.service.database.dao.DataRankingDAO
import lorvano.core.service.database.dao.RoutesDao
import lorvano.core.service.database.dao.SprintDAO
import lorvano.core.service.database.dao.SprintValueDAO
import lorvano.core.service.database.dao.SprintValueWithRouteDAO
import lorvano.core.service.database.dao.SprintWithValuesDAO
import lorvano.view.model.Measure

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Rides (Sprint), their samples (SprintValue) and GPS points (Route), and the ranking km
 * (Measure). SQLMigrateDatabase leads older versions up to this one.
 */
@Database(entities = [Sprint::class, SprintValue::class, Route::class, Measure::class], version = 14)
@TypeConverters(DateConverter::class)
abstract class DatabaseApp : RoomDatabase() {
    /**
     * Abstract accessors are implemented by DatabaseApp_Impl, which builds each DAO once per
     * database instance and returns that same object on later calls.
     */
    abstract fun sprintDAO(): SprintDAO

    abstract fun routesDAO(): RoutesDao

    abstract fun sprintValueDAO(): SprintValueDAO

    abstract fun sprintValueWithRoutesDAO(): SprintValueWithRouteDAO

    abstract fun sprintWithValuesDAO(): SprintWithValuesDAO

    abstract fun dataRankingDAO(): DataRankingDAO
}
