/*
 * Builds a Room database stored in a file named "db" when the module is constructed, through the
 * default value of the databaseApp parameter, and serves that single instance to Dagger. The
 * registered migrations let Room upgrade an existing file step by step instead of failing when the
 * schema version changes.
 */
package lorvano.config.module

import lorvano.core.service.database.DatabaseApp
import lorvano.core.service.database.SQLMigrateDatabase

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule(
    private val mContext: Context,
    private var databaseApp: DatabaseApp = Room.databaseBuilder(
        mContext,
        DatabaseApp::class.java, "db"
    ).addMigrations(
        SQLMigrateDatabase.MIGRATION_1_2, SQLMigrateDatabase.MIGRATION_2_3,
        SQLMigrateDatabase.MIGRATION_3_4, SQLMigrateDatabase.MIGRATION_4_6,
        SQLMigrateDatabase.MIGRATION_6_7, SQLMigrateDatabase.MIGRATION_7_8,
        SQLMigrateDatabase.MIGRATION_8_9, SQLMigrateDatabase.MIGRATION_9_10,
        SQLMigrateDatabase.MIGRATION_10_11, SQLMigrateDatabase.MIGRATION_11_12,
        SQLMigrateDatabase.MIGRATION_12_13, SQLMigrateDatabase.MIGRATION_13_14,
    )
        .build()
) {

    @Provides
    @Singleton
    fun getDatabase(): DatabaseApp = this.databaseApp

}
