/*
 * Holds the schema steps Room runs when it opens an older database on the device. Each step is a
 * Migration built by one shared helper, which runs its SQL statements in the order given. Every
 * step only adds columns or creates a table, so existing rows keep their data and take the column
 * default. The steps are independent values; which ones run, and in what order, depends on the
 * versions Room has to bridge.
 */
package lorvano.core.service.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps from each older schema to the next. Version 1 held Sprint (id, date, dateEnd, km, name)
 * and SprintValue (idSprintValue, id_sprint, time, speed, battery, voltage, ampere); each later
 * version adds the columns or tables named below.
 */
object SQLMigrateDatabase {
    /**
     * Wraps a list of statements into a Migration between two versions. The statements run one by
     * one in argument order, and an exception from any of them propagates out of migrate.
     */
    private fun migration(from: Int, to: Int, vararg sql: String) = object : Migration(from, to) {
        override fun migrate(database: SupportSQLiteDatabase) {
            sql.forEach { database.execSQL(it) }
        }
    }

    val MIGRATION_1_2 = migration(1, 2, "ALTER TABLE Sprint ADD COLUMN sAverage REAL NOT NULL DEFAULT 0")

    val MIGRATION_2_3 = migration(2, 3, "ALTER TABLE SprintValue ADD COLUMN power REAL NOT NULL DEFAULT 0")

    val MIGRATION_3_4 = migration(3, 4, "ALTER TABLE SprintValue ADD COLUMN tMah INTEGER NOT NULL DEFAULT 0")

    /**
     * Goes from 4 straight to 6 in a single step, adding both temperature columns at once.
     */
    val MIGRATION_4_6 = migration(
        4, 6,
        "ALTER TABLE SprintValue ADD COLUMN tempBattery INTEGER NOT NULL DEFAULT 0",
        "ALTER TABLE SprintValue ADD COLUMN tempEcu INTEGER NOT NULL DEFAULT 0"
    )

    /**
     * Route is created with IF NOT EXISTS, so an existing Route table does not stop the step. Both
     * new flags default to 0, so existing rides show no route and existing samples link to no
     * point.
     */
    val MIGRATION_6_7 = migration(
        6, 7,
        "CREATE TABLE IF NOT EXISTS `Route` (`id_route` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sprint_route` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitud` REAL NOT NULL, `altitude` REAL NOT NULL, `speedGPS` REAL NOT NULL, `date` INTEGER)",
        "ALTER TABLE Sprint ADD COLUMN hasRoute INTEGER NOT NULL DEFAULT 0",
        "ALTER TABLE SprintValue ADD COLUMN idElementRoute INTEGER NOT NULL DEFAULT 0"
    )

    /**
     * isVisible defaults to 1, so every ride stored before this step is still matched by the
     * queries that filter on isVisible=1.
     */
    val MIGRATION_7_8 = migration(7, 8, "ALTER TABLE Sprint ADD COLUMN isVisible INTEGER NOT NULL DEFAULT 1")

    val MIGRATION_8_9 = migration(
        8, 9,
        "CREATE TABLE IF NOT EXISTS `Measure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serialDevice` TEXT NOT NULL, `km` INTEGER NOT NULL, `firstkm` INTEGER NOT NULL, `date` INTEGER NOT NULL)"
    )

    val MIGRATION_9_10 = migration(9, 10, "ALTER TABLE Sprint ADD COLUMN imported INTEGER NOT NULL DEFAULT 0")

    val MIGRATION_10_11 = migration(10, 11, "ALTER TABLE Route ADD COLUMN color INTEGER NOT NULL DEFAULT 0")

    val MIGRATION_11_12 = migration(11, 12, "ALTER TABLE Sprint ADD COLUMN routeFromFile INTEGER NOT NULL DEFAULT 0")

    /**
     * unitSpeed is the only added column without NOT NULL or a default, so existing rides get NULL
     * there.
     */
    val MIGRATION_12_13 = migration(12, 13, "ALTER TABLE Sprint ADD COLUMN unitSpeed TEXT")

    val MIGRATION_13_14 = migration(13, 14, "ALTER TABLE Measure ADD COLUMN power INTEGER NOT NULL DEFAULT 0")
}
