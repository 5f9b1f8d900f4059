package lorvano.view.fragment.chartHistory

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.bindToothService
import lorvano.dashboardFromLauncher
import lorvano.waitFor
import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.OptionCharts
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintValue
import lorvano.core.model.DateChartAvgHeader
import lorvano.core.request.RequestType
import lorvano.helpers.ExportRoute
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.permission.PermissionActivity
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
import android.widget.Button
import android.os.Environment
import android.location.Location
import android.location.LocationManager
import lorvano.core.util.getProtocolApp
import lorvano.stub.ScooterStandIn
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import androidx.core.content.FileProvider
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

@RunWith(RobolectricTestRunner::class)
class RideJobsTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
    private val app = RuntimeEnvironment.getApplication()
    private val database = App.globalComponent(app).databaseService()
    /**
     * Captured once per test instance; every ride start and location time in a test is an offset
     * from it.
     */
    private val now = System.currentTimeMillis()

    // Room refuses queries on the main thread
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    /**
     * Inserts a ride that lasts 600000 ms (ten minutes), then one sprint value per speed at index
     * i. With gps, each point also gets a route row at latitude 40+i, longitude -3+i, altitude 600
     * and a time i seconds after the start, and the value is linked to that row through idRoute.
     * Without gps, the link is 0. For example, speeds [10, 20] give route points (40, -3) and (41,
     * -2). The function returns the new sprint's id.
     */
    private fun ride(name: String, start: Long, km: Double, speeds: List<Double>, gps: Boolean = true): Long = io {
        val id = database.sprintDAO().insertSprint(Sprint(date = Date(start), dateEnd = Date(start + 600_000), km = km, name = name, hasRoute = gps))
        speeds.forEachIndexed { i, speed ->
            val idRoute = if (gps) database.routesDAO().insertRoute(Route(0, id, 40.0 + i, -3.0 + i, 600.0, speed.toFloat(), Date(start + i * 1000L), 0, 0f)) else 0L
            database.sprintValueDAO().insertSprintValue(SprintValue(id, i, speed, 80.0 - i, 36.0, 5.0, 100.0, 1000, 30, 31, idRoute))
        }
        id
    }

    @Before
    fun grant() {
        // Robolectric keeps Downloads outside its external storage directory, where a device has it;
        // FileProvider's roots are cached across the tests of this class
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Storage and fine location are granted for every test; the tests that need Bluetooth or
        // background location add those grants themselves.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        // the dashboard asks to dismiss the keyguard with no callback, which Robolectric answers only while locked
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    /** The dashboard in offline mode, as the launcher's offline button opens it, on the CHART tab, once its rides are listed. */
    private fun chartTab(): Pair<DeviceConnectActivity, CharHistoryFragment> {
        // Opens the dashboard the way the launcher's offline button does: a DeviceBluetooth with
        // isOffLineMode true under "ARGS_DATASCOOTER".
        val intent = Intent(app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", DeviceBluetooth(isOffLineMode = true))
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_chart
        shadowOf(Looper.getMainLooper()).idle()
        // Looks the fragment up by its tag "CHART"; the cast fails if that tag holds some other
        // fragment.
        val fragment = activity.supportFragmentManager.findFragmentByTag("CHART") as CharHistoryFragment
        // The safe calls allow for a fragment whose view or adapter does not exist yet while
        // polling.
        waitFor { adapter(fragment)?.mListStats?.isNotEmpty() == true }
        return activity to fragment
    }

    private fun adapter(fragment: CharHistoryFragment) =
        fragment.view?.findViewById<RecyclerView>(R.id.rvChartHistory)?.adapter as? AdapterChartDetail

    /**
     * Keeps only the ride rows, so header and option rows don't count.
     */
    private fun rides(fragment: CharHistoryFragment) = adapter(fragment)!!.mListStats.filterIsInstance<SprintRoutes>()

    private fun model(fragment: CharHistoryFragment) = ViewModelProvider(fragment).get(CharHistoryVM::class.java)

    @Test
    fun chartTabListsTheRidesUnderTheSevenDayHeader() {
        val first = ride("Morning", now - 3_600_000, 2.5, listOf(10.0, 20.0))
        val second = ride("Evening", now - 60_000, 4.0, listOf(15.0, 25.0))
        val (_, fragment) = chartTab()

        val list = adapter(fragment)!!.mListStats
        // Row 0 is the date header and row 1 the chart options, with the rides after them.
        assertTrue(list[0] is DateChartAvgHeader)
        assertTrue(list[1] is OptionCharts)
        // Rides are listed newest first, so Evening (one minute ago) comes before Morning (one
        // hour ago). Evening's max is its top speed, 25.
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

        // The bounds are now-6d and now-3d. Inside (5 days ago) and AtEnd (3 days ago, exactly on
        // the end bound) stay, and Old (10 days ago) drops out, so the end bound counts as inside.
        // AtEnd is listed first because it is newer.
        vm.filterCharByDates(fragment.requireContext(), true, Date(now - 6 * day), Date(now - 3 * day))
        waitFor { rides(fragment).size == 2 }
        assertEquals(listOf(atEnd, inside), rides(fragment).map { it.sprint.id })

        // Turning the filter off without dates brings Old back, as the oldest and last row.
        vm.filterCharByDates(fragment.requireContext(), false)
        waitFor { rides(fragment).size == 3 }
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
        // Finds the current index of a ride in the live list, because indexes shift as rows are
        // added or removed.
        fun position(id: Long) = data.indexOfFirst { it is SprintRoutes && it.sprint.id == id }

        vm.changeName(data[position(a)] as SprintRoutes, "Commute", position(a))
        waitFor { io { database.sprintDAO().getByMultipleId(listOf(a)) }[0].name == "Commute" }

        // Merging A (2 km, two points) with B (3 km, one point) adds a new ride and keeps the
        // originals, so the list goes from 3 rides to 4. The new ride has 5.0 km and three points
        // with routes.
        vm.mergeRoute(activity, mutableListOf(position(a), position(b)), data)
        waitFor { rides(fragment).size == 4 }
        val merged = rides(fragment).first { it.sprint.id !in listOf(a, b, c) }.sprint
        assertEquals(5.0, merged.km, 0.0)
        waitFor { io { database.sprintValueWithRoutesDAO().getSprintWithRoute(merged.id) }.size == 3 }

        // Deleting C must remove it both from the database and from the rows.
        vm.deleteMultipleRoute(activity, mutableListOf(position(c)), data)
        waitFor { io { database.sprintDAO().getByMultipleId(listOf(c)) }.isEmpty() }
        waitFor { rides(fragment).none { it.sprint.id == c } }
    }

    /**
     * Opens the export menu for a ride and taps the item at option; the tests use 0, 1 and 2 for
     * CSV, KML and GPX, and 3 for the content they later import. It then takes the chooser intent,
     * unwraps the send intent from EXTRA_INTENT and reads the shared EXTRA_STREAM as text.
     */
    private fun export(activity: DeviceConnectActivity, id: Long, name: String, option: Int): String {
        ExportRoute(RxPermissions(activity), id, name).build(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(null, option, option.toLong())
        var shared: Intent? = null
        // The lambda stores the intent and reports whether there was one. nextStartedActivity also
        // removes it from the queue, so each export reads its own intent.
        waitFor { shared = shadowOf(activity).nextStartedActivity; shared != null }
        val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        return app.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
    }

    @Test
    fun exportWritesCsvKmlAndGpxAndSharesThem() {
        val withGps = ride("Ride gps", now - 60_000, 2.0, listOf(10.0, 12.5))
        val withoutGps = ride("Ride", now - 30_000, 1.0, listOf(8.0), gps = false)
        val (activity, _) = chartTab()

        val csv = export(activity, withGps, "Ride gps", 0).lines()
        assertEquals(13, csv[0].split(";").size)
        assertEquals("41.0", csv[2].split(";")[10])
        val plain = export(activity, withoutGps, "Ride", 0).lines()
        // Without GPS the CSV has two columns fewer. Its first row starts with index 0 and speed
        // 8.0, and column 9 is empty.
        assertEquals(11, plain[0].split(";").size)
        assertEquals(listOf("0", "8.0"), plain[1].split(";").take(2))
        assertEquals("", plain[1].split(";")[9])

        val kml = export(activity, withGps, "Ride gps", 1)
        assertTrue(kml.contains("<kml"))
        // KML coordinates are written as longitude,latitude,altitude: (-3, 40) and then (-2, 41),
        // each with altitude 0.
        assertTrue(kml.contains(" -3.0,40.0,0\n -2.0,41.0,0\n"))
        val gpx = export(activity, withGps, "Ride gps", 2)
        assertTrue(gpx.contains("<name>Ride gps</name>"))
        // The GPX has one track point per route row, two here, each with elevation 600.
        assertEquals(2, Regex("<trkpt lat=\"4[01].0\" lon=\"-[32].0\"><ele>600.0</ele>").findAll(gpx).count())
    }

    @Test
    fun importMenuItemPicksAFileAndAddsItsRides() {
        val id = ride("Shared", now - 60_000, 2.0, listOf(10.0, 14.0))
        val (activity, fragment) = chartTab()
        val json = export(activity, id, "Shared", 3)
        // The exported content is written to a cache file, which is then returned as the file
        // picked by the import menu item.
        val file = File(app.cacheDir, "picked.json").apply { writeText(json) }

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_import_routes))
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The menu item starts a GET_CONTENT request for a result; receiveResult answers it with
        // the file's Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        // The import adds a copy under the same name, so two rides are called "Shared". The copy
        // has a new id and both of its points with routes.
        waitFor { rides(fragment).count { it.sprint.name == "Shared" } == 2 }
        val copy = rides(fragment).first { it.sprint.id != id }
        waitFor { io { database.sprintValueWithRoutesDAO().getSprintWithRoute(copy.sprint.id) }.size == 2 }
    }

    @Test
    fun aCardOpensTheRideOnTheMapWithItsChartAndTappedPointValues() {
        // the map takes a ride of more than five points
        val id = ride("Map", now - 60_000, 2.0, listOf(10.0, 20.0, 30.0, 25.0, 15.0, 5.0))
        val (activity, fragment) = chartTab()
        val card = rides(fragment).first { it.sprint.id == id }
        // Clicking the card's item starts RoutesActivity; the started intent is taken from the
        // dashboard and built into its own activity.
        ItemRoute(false, card, {}, 2).onClickItem(fragment.requireView(), card)
        val routes = Robolectric.buildActivity(RoutesActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        var map: MapboxMap? = null
        routes.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        // Six points in total across the polylines. Markers sit at latitude 40 and 45, the first
        // and last points, which are 40+0 and 40+5.
        waitFor { map?.polylines?.sumOf { it.points.size } == 6 && map!!.markers.map { it.position.latitude } == listOf(40.0, 45.0) }

        // the map's series in their colours, speed first
        val chart = find(routes.window.decorView, LineChart::class.java)!!
        waitFor { chart.data != null }
        // The data sets must appear in this order of request types, each drawn in the colour that
        // the preferences give for its type.
        val colors = App.globalComponent(app).preferencesHelper().colorChart(app).associate { it.requestType to it.color }
        assertEquals(listOf(RequestType.SPEED, RequestType.SPEED_GPS, RequestType.BATTERY_PERCENT, RequestType.POWER, RequestType.TEMP_ECU, RequestType.TEMP_BAT).map { colors[it] },
            chart.data.dataSets.map { it.color })
        assertEquals(6, chart.data.dataSets[0].entryCount)

        // a tap on the point at time 2, as the chart hands it on
        val listener = BarLineChartBase::class.java.getDeclaredField("selectionListener").apply { isAccessible = true }.get(chart) as OnChartValueSelectedListener
        // Entry 2 of the speed set, with highlight x 2 and y 30, is the third point. A third
        // marker then appears at latitude 42 (40+2), and its snippet carries the value 30.0.
        listener.onValueSelected(chart.data.dataSets[0].getEntryForIndex(2), Highlight(2f, 30f, 0))
        waitFor { map!!.markers.size == 3 }
        assertEquals(42.0, map!!.markers[2].position.latitude, 0.0)
        assertTrue(map!!.markers[2].snippet, map!!.markers[2].snippet.contains(": 30.0\n"))
    }

    @Test
    fun theFullScreenChartSharesItsImage() {
        val id = ride("Chart", now - 60_000, 2.0, listOf(10.0, 20.0, 30.0))
        val (activity, fragment) = chartTab()
        // expand() starts ChartExpandActivity for the ride, and its chart has one entry per speed,
        // 3 here.
        ItemRoute(false, rides(fragment).first { it.sprint.id == id }, {}, 2).expand(fragment.requireView(), id)
        val expand = Robolectric.buildActivity(ChartExpandActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val full = find(expand.window.decorView, LineChart::class.java)!!
        waitFor { full.data != null }
        assertEquals(3, full.data.dataSets[0].entryCount)

        expand.findViewById<View>(R.id.imageView7).performClick()
        var shared: Intent? = null
        waitFor { shared = shadowOf(expand).nextStartedActivity; shared != null }
        val send = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/*", send.type)
        val png = app.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.readBytes()
        // Bytes 1 to 3 of a PNG file are the ASCII letters "PNG", which shows the shared image
        // really was written as PNG.
        assertEquals("PNG", String(png, 1, 3))
    }

    @Test
    fun anEmptyNameOnRenameGivesTheDateAndTime() {
        val id = ride("Named", now - 60_000, 2.0, listOf(10.0))
        val (activity, fragment) = chartTab()
        val data = adapter(fragment)!!.mListStats
        val position = data.indexOfFirst { it is SprintRoutes && it.sprint.id == id }
        // Opens the rename dialog for the ride's row, and the positive button is then pressed
        // without any text typed.
        ItemRoute(false, data[position] as SprintRoutes, adapter(fragment)!!.callback, position).changeName(activity)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // The stamp is taken before the click, and only its first 10 characters (dd/MM/yyyy) are
        // compared, so the minute turning over before the save cannot fail the test.
        val stamp = java.text.SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.getDefault()).format(Date())
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until both the database and the row in the list carry the new name.
        waitFor { io { database.sprintDAO().getByMultipleId(listOf(id)) }[0].name.isNotEmpty() && (rides(fragment).first { it.sprint.id == id }.sprint.name != "Named") }
        assertTrue(io { database.sprintDAO().getByMultipleId(listOf(id)) }[0].name.startsWith(stamp.take(10)))
    }

    @Test
    fun travelModeDrawsTheLiveLineAndShowsTheScootersBattery() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            setWord(ScooterStandIn.ESC, 0xB4, 87)
            install(app)
        }
        bindToothService()
        val connection = App.globalComponent(app).serviceConnection()
        val advertised = getProtocolApp(scooter.scanRecord())!!
        connection.connection(DeviceBluetooth(scooter.name, scooter.mac, protocolId = advertised.protocolID, scooterID = advertised.scooterID))
        waitFor { connection.isConnected() }

        // as the dashboard's travel button opens it
        val intent = Intent(app, RoutesActivity::class.java).putExtra("forcetravel", true).putExtra("isVisibleFab", false).putExtra("typeMode", 2)
        val routes = Robolectric.buildActivity(RoutesActivity::class.java, intent).setup().get()
        var map: MapboxMap? = null
        routes.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Simulates a GPS fix at the given latitude and longitude -3, with 5 m accuracy. Its wall
        // time is now plus the seconds, and its elapsed realtime is the same seconds in
        // nanoseconds.
        fun fix(latitude: Double, seconds: Long) = gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = -3.0; accuracy = 5f; time = now + seconds * 1000; elapsedRealtimeNanos = seconds * 1_000_000_000 })
        fix(40.0, 1)
        waitFor { map?.polylines?.firstOrNull()?.points?.isNotEmpty() == true }
        assertEquals(40.0, map!!.polylines[0].points[0].latitude, 0.0)
        // A second fix 5 s later at 40.01 must extend the live line to that point.
        fix(40.01, 6)
        waitFor { map!!.polylines[0].points.last().latitude == 40.01 }
        // the scooter's battery from the service's broadcasts
        waitFor { routes.findViewById<TextView>(R.id.textView15).text.toString() == "87" }
        // The sprint recorded during this connection, read before disconnecting.
        val ride = App.globalComponent(app).batteryInfo().idSprint
        connection.disconnect()
        // its route rows make it a ride with a route
        waitFor { io { database.sprintDAO().hasRoute(ride) } }

        // the next ride, without GPS, starts with no route
        connection.connection(DeviceBluetooth(scooter.name, scooter.mac, protocolId = advertised.protocolID, scooterID = advertised.scooterID))
        // Reads the current idSprint on every call, so it follows the sprint of the new
        // connection.
        val values = { io { database.sprintValueDAO().getSprintValueById(App.globalComponent(app).batteryInfo().idSprint) } }
        waitFor { App.globalComponent(app).batteryInfo().idSprint != ride && values().isNotEmpty() }
        // A single distinct value of 0 means that none of the new sprint's values links a route
        // row.
        assertEquals(listOf(0L), values().map { it.idElementRoute }.distinct())
        connection.disconnect()
    }

    // "Yes" on the chart tab's offer turns automatic routes on (the background-location grant); then a session
    // records its route without the travel screen
    @Test
    fun autoRoutesRecordTheRouteOfAConnectedSession() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ride("Morning", now - 3_600_000, 2.5, listOf(10.0)) // the offer shows above the rides
        val (chart, fragment) = chartTab()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvChartHistory)
        var yes: Button? = null
        // Scrolling to position 2 makes the list bind that row, which sits after the header at 0
        // and the options at 1. Either button may carry "Yes", and the check retries until the row
        // exists.
        waitFor { list.scrollToPosition(2); yes = list.findViewHolderForAdapterPosition(2)?.itemView?.let { row -> listOf(R.id.button3, R.id.button4).map { row.findViewById<Button>(it) }.firstOrNull { it?.text == "Yes" } }; yes != null }
        yes!!.performClick()
        // Builds the PermissionActivity from the intent the dashboard started for a result. Once
        // it is set up, automatic routes are on.
        Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(chart).nextStartedActivityForResult.intent).setup()
        assertTrue(App.globalComponent(app).preferencesHelper().isAutoRoutes())
        ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply { setWord(ScooterStandIn.ESC, 0xB4, 87); install(app) }
        bindToothService()
        dashboardFromLauncher("MIScooter1234")
        val info = App.globalComponent(app).batteryInfo()
        // A positive idSprint means the connected session has begun a sprint.
        waitFor { info.idSprint > 0 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.0; longitude = -3.0; accuracy = 5f; time = now; elapsedRealtimeNanos = 1_000_000_000 })
        // Waits for a value linked to a route row, then checks that all of the sprint's route rows
        // lie at the simulated latitude 40.
        waitFor { io { database.sprintValueDAO().getSprintValueById(info.idSprint) }.any { it.idElementRoute > 0 } }
        assertEquals(listOf(40.0), io { database.routesDAO().getValuesRouteById(info.idSprint) }.map { it.latitude }.distinct())
        App.globalComponent(app).serviceConnection().disconnect()
    }

    @Test
    fun statisticsShowOneBarPerDay() {
        // Noon today, so the rides at +10 and +20 minutes stay on the same day, and A lands on the
        // day before.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        ride("A", day - 86_400_000, 2.0, listOf(10.0, 30.0))
        ride("B", day, 3.0, listOf(20.0))
        ride("C", day + 600_000, 4.0, listOf(40.0))
        ride("D", day + 1_200_000, 4.0, listOf(15.0))
        val perDay = io { database.sprintDAO().getSprintsToStats() }
        // One row per day, oldest first: 2.0 km for A, and 3+4+4 = 11 km for B, C and D. The max
        // speeds are 30 for A and 40 for C, since D's 15 is lower.
        assertEquals(listOf(2.0, 11.0), perDay.map { it.totalKm })
        assertEquals(listOf(30.0, 40.0), perDay.map { it.maxSpeed })

        val stats = Robolectric.buildActivity(StatsFromDatabase::class.java).setup().get()
        // The list is the first RecyclerView found depth-first under the content view.
        val list = stats.findViewById<View>(android.R.id.content).let { find(it, RecyclerView::class.java) }!!
        waitFor { list.adapter!!.itemCount == 5 }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first view of the given type, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
