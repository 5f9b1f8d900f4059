package lorvano.view.fragment.chartHistory

import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.OptionCharts
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintValue
import lorvano.core.model.DateChartAvgHeader
import lorvano.helpers.ExportRoute
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.StatsFromDatabase
import lorvano.view.RoutesActivity
import lorvano.view.ChartExpandActivity
import lorvano.view.viewmodel.item.ItemRoute
import com.github.mikephil.charting.charts.LineChart
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import lorvano.view.fragment.chartHistory.view.CharHistoryFragment
import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RideJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val database = App.globalComponent(app).databaseService()
    private val now = System.currentTimeMillis()

    // Room refuses queries on the main thread
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    private fun ride(name: String, start: Long, km: Double, speeds: List<Double>, gps: Boolean = true): Long = io {
        val id = database.sprintDAO().insertSprint(Sprint(date = Date(start), dateEnd = Date(start + 600_000), km = km, name = name, hasRoute = gps))
        speeds.forEachIndexed { i, speed ->
            val idRoute = if (gps) database.routesDAO().insertRoute(Route(0, id, 40.0 + i, -3.0 + i, 600.0, speed.toFloat(), Date(start + i * 1000L), 0, 0f)) else 0L
            database.sprintValueDAO().insertSprintValue(SprintValue(id, i, speed, 80.0 - i, 36.0, 5.0, 100.0, 1000, 30, 31, idRoute))
        }
        id
    }

    private fun idleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // the dashboard asks to dismiss the keyguard with no callback, which Robolectric answers only while locked
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    /** The dashboard in offline mode, as the launcher's offline button opens it, on the CHART tab. */
    private fun chartTab(): Pair<DeviceConnectActivity, CharHistoryFragment> {
        val intent = Intent(app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", DeviceBluetooth(isOffLineMode = true))
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_chart
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("CHART") as CharHistoryFragment
        idleUntil { adapter(fragment) != null }
        return activity to fragment
    }

    private fun adapter(fragment: CharHistoryFragment) =
        fragment.view?.findViewById<RecyclerView>(R.id.rvChartHistory)?.adapter as? AdapterChartDetail

    private fun rides(fragment: CharHistoryFragment) = adapter(fragment)!!.mListStats.filterIsInstance<SprintRoutes>()

    private fun model(fragment: CharHistoryFragment) = ViewModelProvider(fragment).get(CharHistoryVM::class.java)

    @Test
    fun chartTabListsTheRidesUnderTheSevenDayHeader() {
        val first = ride("Morning", now - 3_600_000, 2.5, listOf(10.0, 20.0))
        val second = ride("Evening", now - 60_000, 4.0, listOf(15.0, 25.0))
        val (_, fragment) = chartTab()

        val list = adapter(fragment)!!.mListStats
        assertTrue(list[0] is DateChartAvgHeader)
        assertTrue(list[1] is OptionCharts)
        assertEquals(listOf(second, first), rides(fragment).map { it.sprint.id })
        assertEquals(25.0, rides(fragment)[0].max, 0.0)
    }

    @Test
    fun filterByDatesKeepsRidesInsideTheBoundsAndClosingItShowsAllAgain() {
        val day = 86_400_000L
        val old = ride("Old", now - 10 * day, 1.0, listOf(10.0))
        val inside = ride("Inside", now - 5 * day, 2.0, listOf(10.0))
        val atEnd = ride("AtEnd", now - 3 * day, 3.0, listOf(10.0))
        val (_, fragment) = chartTab()
        val vm = model(fragment)

        vm.filterCharByDates(fragment.requireContext(), true, Date(now - 6 * day), Date(now - 3 * day))
        assertTrue(idleUntil { rides(fragment).size == 2 })
        assertEquals(listOf(atEnd, inside), rides(fragment).map { it.sprint.id })

        vm.filterCharByDates(fragment.requireContext(), false)
        assertTrue(idleUntil { rides(fragment).size == 3 })
        assertEquals(old, rides(fragment).last().sprint.id)
    }

    @Test
    fun renameDeleteAndMergeChangeTheRows() {
        val a = ride("A", now - 7_200_000, 2.0, listOf(10.0, 12.0))
        val b = ride("B", now - 3_600_000, 3.0, listOf(20.0))
        val c = ride("C", now - 60_000, 1.0, listOf(30.0))
        val (activity, fragment) = chartTab()
        val vm = model(fragment)
        val data = adapter(fragment)!!.mListStats
        fun position(id: Long) = data.indexOfFirst { it is SprintRoutes && it.sprint.id == id }

        vm.changeName(data[position(a)] as SprintRoutes, "Commute", position(a))
        assertTrue(idleUntil { io { database.sprintDAO().getByMultipleId(listOf(a)) }[0].name == "Commute" })

        vm.mergeRoute(activity, mutableListOf(position(a), position(b)), data)
        assertTrue(idleUntil { rides(fragment).size == 4 })
        val merged = rides(fragment).first { it.sprint.id !in listOf(a, b, c) }.sprint
        assertEquals(5.0, merged.km, 0.0)
        assertEquals(3, io { database.sprintValueWithRoutesDAO().getSprintWithRoute(merged.id) }.size)

        vm.deleteMultipleRoute(activity, mutableListOf(position(c)), data)
        assertTrue(idleUntil { io { database.sprintDAO().getByMultipleId(listOf(c)) }.isEmpty() })
        assertTrue(idleUntil { rides(fragment).none { it.sprint.id == c } })
    }

    @Test
    fun statisticsShowOneBarPerDay() {
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        ride("A", day - 86_400_000, 2.0, listOf(10.0, 30.0))
        ride("B", day, 3.0, listOf(20.0))
        ride("C", day + 600_000, 4.0, listOf(40.0))
        val perDay = io { database.sprintDAO().getSprintsToStats() }
        assertEquals(listOf(2.0, 7.0), perDay.map { it.totalKm })
        assertEquals(listOf(30.0, 40.0), perDay.map { it.maxSpeed })

        val stats = Robolectric.buildActivity(StatsFromDatabase::class.java).setup().get()
        val list = stats.findViewById<View>(android.R.id.content).let { find(it, RecyclerView::class.java) }!!
        assertTrue(idleUntil { list.adapter!!.itemCount == 5 })
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
