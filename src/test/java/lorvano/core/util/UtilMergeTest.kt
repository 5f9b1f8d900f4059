/*
 * Merges two stored rides with UtilMerge and checks the combined ride it reports back. Each ride
 * is written to Room on a worker thread, together with one route point and one sample per speed.
 * mergeRouteV2 then runs, and the test polls until the completed callback has set the result. It
 * checks the distance, the start and end times and the speed unit. It also reads the merged
 * samples back and checks their order and speeds, the route colours and the maximum speed.
 */
package lorvano.core.util

import lorvano.App
import lorvano.waitFor
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintValue

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilMergeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = App.globalComponent(context).databaseService()

    // Room refuses queries on the main thread
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    /**
     * The ride ends 600,000 ms after it starts, and sample i is placed 1 s after sample i - 1, at
     * latitude 40 + i.
     */
    private fun ride(name: String, start: Long, km: Double, speeds: List<Double>): Long = io {
        val id = database.sprintDAO().insertSprint(Sprint(date = Date(start), dateEnd = Date(start + 600_000), km = km, name = name, hasRoute = true, unitSpeed = "mi"))
        speeds.forEachIndexed { i, speed ->
            val idRoute = database.routesDAO().insertRoute(Route(0, id, 40.0 + i, -3.0, 600.0, speed.toFloat(), Date(start + i * 1000L), 0, 0f))
            database.sprintValueDAO().insertSprintValue(SprintValue(id, i, speed, 80.0 - i, 36.0, 5.0, 100.0, 1000, 30, 30, idRoute))
        }
        id
    }

    @Test
    fun twoRidesMergeIntoOneRideWithAllTheirSamplesAndPoints() {
        val first = ride("A", 1_000_000, 2.0, listOf(10.0, 12.0))
        val second = ride("B", 5_000_000, 3.0, listOf(20.0, 22.0, 24.0))
        var merged: SprintRoutes? = null
        // completed must be set before the merge starts, because the test only sees the result
        // through that callback.
        UtilMerge(context).apply { completed = { merged = it } }.mergeRouteV2(listOf(first, second))
        waitFor { merged != null }

        val ride = merged!!.sprint
        assertEquals(5.0, ride.km, 0.0)
        assertEquals(Date(1_000_000), ride.date)
        // The second ride starts at 5,000,000 ms and ends 600,000 ms later, at 5,600,000 ms.
        assertEquals(Date(5_600_000), ride.dateEnd)
        assertEquals("mi", ride.unitSpeed)
        val samples = io { database.sprintValueWithRoutesDAO().getSprintWithRoute(ride.id) }
        // The time indexes are 0 and 1 from the first ride and 0 to 2 from the second; after the
        // merge they run on from 0 to 4.
        assertEquals(listOf(0, 1, 2, 3, 4), samples.map { it.sprintValue.time })
        assertEquals(listOf(10.0, 12.0, 20.0, 22.0, 24.0), samples.map { it.sprintValue.speed })
        // Two distinct colours are expected, one for each ride's points.
        assertEquals(2, samples.map { it.route.color }.distinct().size)
        assertEquals(24.0, merged!!.max, 0.0)
    }
}
