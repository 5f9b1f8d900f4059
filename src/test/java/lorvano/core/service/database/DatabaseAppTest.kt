/*
 * Builds the Room database through DatabaseModule and checks its DAOs. A ride with values and
 * route points is read back for the list, the chart and the route joins. A hand-made version-one
 * file opens with its data kept. The daily ranking measure is found, updated and deleted. The
 * plain Application config lets the test build DatabaseModule itself.
 */
package lorvano.core.service.database

import lorvano.config.module.DatabaseModule
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.view.model.Measure

import android.app.Application
import android.database.sqlite.SQLiteDatabase

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseAppTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One worker thread serves every query of a test and is shut down after it.
     */
    private val worker = Executors.newSingleThreadExecutor()

    // Room refuses queries on the main thread, as the app's callers run them on IO
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    @After
    fun tearDown() = worker.shutdown()

    @Test
    fun aRideWithValuesAndPointsReadsBackForTheListAndTheChart() {
        val database = DatabaseModule(context).getDatabase()
        val id = io {
            // The generated sprint id ties the route points and values below to this ride.
            val id = database.sprintDAO().insertSprint(
                Sprint(date = Date(1_000_000), dateEnd = Date(4_600_000), km = 12.5, sAverage = 18.0, name = "ride", hasRoute = true)
            )
            // Each point's route is inserted first, so its id can go into the sprint value's last
            // field, which the join reads as idElementRoute.
            listOf(Triple(20.0, 87.4, 40.1), Triple(25.0, 62.0, 40.2)).forEachIndexed { i, (speed, battery, lat) ->
                val idRoute = database.routesDAO().insertRoute(Route(0, id, lat, -3.7, 650.0, speed.toFloat(), Date(), 0, 0f))
                database.sprintValueDAO().insertSprintValue(SprintValue(id, i, speed, battery, 36.0, 10.0, 3600.0, 5000 - i, 30, 35, idRoute))
            }
            id
        }

        val list = io { database.routesDAO().allRoutes }
        assertEquals(listOf(id), list.map { it.sprint.id })
        // max is the higher speed, 25. The battery falls from 87.4 to 62.0, a drop of 25.4 points,
        // which shows as 25%.
        assertEquals(25.0, list[0].max, 0.0)
        assertEquals("25%", list[0].batteryUsed)

        val chart = io { database.sprintWithValuesDAO().allSprint }.single()
        assertEquals("ride", chart.sprint.name)
        // The values come back in the order they were inserted.
        assertEquals(listOf(20.0, 25.0), chart.values.map { it.speed })

        val points = io { database.sprintValueWithRoutesDAO().getSprintWithRoute(id) }
        assertEquals(listOf(40.1, 40.2), points.map { it.route.latitude })
        // Each value's idElementRoute matches the route it was joined with.
        assertEquals(points.map { it.route.id_route }, points.map { it.sprintValue.idElementRoute })
        assertEquals(2, io { database.sprintValueDAO().getEfficiency(id) })
    }

    @Test
    fun aVersionOneDatabaseOpensWithItsRides() {
        // Writes a version-one file by hand under the name db: two tables without the later
        // columns and one ride, then sets the version to 1.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("db").apply { parentFile?.mkdirs() }, null).apply {
            execSQL("CREATE TABLE Sprint (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER, dateEnd INTEGER, km REAL NOT NULL, name TEXT)")
            execSQL("CREATE TABLE SprintValue (idSprintValue INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id_sprint INTEGER NOT NULL, time INTEGER NOT NULL, speed REAL NOT NULL, battery REAL NOT NULL, voltage REAL NOT NULL, ampere REAL NOT NULL)")
            execSQL("INSERT INTO Sprint (date, dateEnd, km, name) VALUES (1000, 2000, 3.5, 'old')")
            version = 1
            close()
        }

        // The ride survives being opened through DatabaseModule, so the upgrade keeps old rows.
        val database = DatabaseModule(context).getDatabase()

        val ride = io { database.sprintWithValuesDAO().allSprint }.single()
        assertEquals("old", ride.sprint.name)
        assertEquals(3.5, ride.sprint.km, 0.0)
    }

    @Test
    fun rankingKmOfOneDayShareOneMeasure() {
        val database = DatabaseModule(context).getDatabase()
        val ranking = database.dataRankingDAO()
        // 1_700_000_000_000 ms minus its remainder of 80_000_000 within a day gives that day's
        // midnight UTC, 1_699_920_000_000; eight hours on is 1_699_948_800_000.
        val morning = 1_700_000_000_000L - 1_700_000_000_000L % 86_400_000L + 8 * 3_600_000L
        io { ranking.save(Measure(serialDevice = "S1", km = 3, date = morning)) }

        // Nine hours later is still the same day, so the measure saved at 3 km is found and raised
        // to 5 km.
        val sameDay = io { ranking.getDataRankingForDayOffline(morning + 9 * 3_600_000L, false) }!!
        sameDay.km += 2
        io { ranking.update(sameDay) }

        // 24 hours on falls on the next day and finds nothing; with the boolean set to true,
        // nothing is found even on the same day.
        assertNull(io { ranking.getDataRankingForDayOffline(morning + 24 * 3_600_000L, false) })
        assertNull(io { ranking.getDataRankingForDayOffline(morning, true) })
        assertEquals(listOf(5), io { ranking.getAllData("S1") }!!.map { it.km })
        // Deleting by serial leaves S1 without measures.
        io { ranking.deleteMeasureByWhere("S1") }
        assertTrue(io { ranking.getAllData("S1") }!!.isEmpty())
    }
}
