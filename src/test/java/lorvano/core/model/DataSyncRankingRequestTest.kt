/*
 * Feeds odometer readings to DataSyncRankingRequest and checks the daily ranking measure it keeps
 * in the database under the battery's serial.
 */
package lorvano.core.model

import lorvano.App
import lorvano.view.model.User

import java.util.concurrent.Callable
import java.util.concurrent.Executors

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataSyncRankingRequestTest {
    // Room refuses queries on the main thread, as the service calls this off it
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    @Test
    fun theKmRiddenInADayAddUpInOneMeasureOfTheScooter() {
        val context = RuntimeEnvironment.getApplication()
        val component = App.globalComponent(context)
        // A logged-in ranking user and the serial SN1 are set on the shared component before the
        // sync object is built.
        component.preferencesHelper().setDataUserRanking(User(login = true))
        component.batteryInfo().serialDeviceOnly = "SN1"
        val database = component.databaseService()
        val sync = DataSyncRankingRequest(component.preferencesHelper(), database)

        // After the baseline of 120, the readings add 3 km and then 2 km; both land in the same
        // day's measure, giving 5 km.
        io {
            // the first reading is the odometer's baseline
            listOf(120, 123, 125).forEach { sync.checkData(context, it, -1, null) }
        }

        val measures = io { database.dataRankingDAO().getAllData("SN1") }!!
        assertEquals(listOf(5), measures.map { it.km })
        // The -1 passed as the second argument is stored as the measure's power.
        assertEquals(listOf(-1), measures.map { it.power })
    }
}
