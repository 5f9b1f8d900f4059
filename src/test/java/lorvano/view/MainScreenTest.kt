/*
 * Runs the launcher (MainActivity) and PermissionActivity under Robolectric with a ScooterStandIn
 * installed into the shadow Bluetooth stack, and sometimes a second named device, so a real scan
 * fills the list. Each test arranges permissions and devices before launch(), because the scan
 * starts as the activity comes up. It then taps views and checks three things: stored preferences,
 * intents the activity started, and the latest dialog. Most results arrive from other threads and
 * through posted callbacks, so checks go through waitFor, started() and idle(), which keep running
 * the main looper until the expected state appears.
 */
package lorvano.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.App
import lorvano.bindToothService
import lorvano.dashboardFromLauncher
import lorvano.waitFor
import lorvano.core.service.ToothService
import lorvano.core.model.DeviceBluetooth
import lorvano.m365dashboard.R
import lorvano.stub.ScooterStandIn
import lorvano.view.permission.PermissionActivity
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.util.Date

/**
 * Every test starts from a new Robolectric application, so stored scooters, permissions and rate
 * dates begin empty unless the test sets them.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)

    /**
     * Read once per test instance, and the same application the activities under test are created
     * in.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the preferences come from the component only when a test first reads them, after
     * its own setup.
     */
    private val prefs by lazy { App.globalComponent(app).preferencesHelper() }
    /**
     * The scooter each test installs: the launcher lists it under the name "MIScooter1234", and
     * taps hand on the address "C0:11:22:33:44:55".
     */
    private val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN)

    /**
     * Grants the two location and two Bluetooth permissions together; a test that skips this
     * (withoutLocation…) sees the scan ask through PermissionActivity instead.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    /** A device in range that is no scooter: a name, no manufacturer data. */
    private fun headphones() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val name = "Headphones".toByteArray()
        // The record is built with the platform's hidden ScanRecord.parseFromBytes; the name's
        // length byte counts the name plus one type byte, 10 + 1 = 11 for "Headphones".
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, byteArrayOf(2, 1, 6, (name.size + 1).toByte(), 9) + name))
        // The result has RSSI -60 and a different address from the scooter, so both can be listed
        // side by side.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice("D0:11:22:33:44:66"), record, -60, 0L))
    }

    /**
     * setup() runs create, start and resume; the idle that follows gives the first scan results
     * time to reach the list.
     */
    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Idles the main looper every 20 ms until ms of wall time pass, because callbacks posted from
     * scan or service threads keep arriving after a single idle() has emptied the queue.
     */
    private fun idle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Only rows the RecyclerView has attached are read, so the result is what is on screen,
        // not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.textView).text.toString() }
    }

    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        // Robolectric removes each started intent from its queue as it is read, so a later
        // assertNull on the queue sees only starts made after this one.
        waitFor { intent = shadowOf(activity).nextStartedActivityForResult?.intent; intent != null }
        return intent!!
    }

    /** The launcher's first row, once the scan has listed it. */
    private fun firstRow(activity: MainActivity): View {
        // Waiting for a named row first, so getChildAt(0) is never read from an empty list.
        waitFor { rows(activity).isNotEmpty() }
        return activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()!!

    @Test
    fun scanListsScootersAndRowTapOpensDashboardWithTheScooter() {
        grant(); scooter.install(app); headphones()
        assertTrue(prefs.getScooterConnected().isEmpty()) // nothing stored yet reads as an empty list
        val activity = launch()
        // With the scooter filter on by default, the headphones are not listed, only the scooter.
        waitFor { rows(activity) == listOf("MIScooter1234") }

        activity.findViewById<View>(R.id.switch5).performClick() // filter off: every named device
        assertFalse(prefs.filterScooter())
        activity.findViewById<View>(R.id.fabConnect).performClick() // stops the running scan
        activity.findViewById<View>(R.id.fabConnect).performClick()
        // Compared as a set, since the order the two devices are listed in is not fixed.
        waitFor { rows(activity).toSet() == setOf("MIScooter1234", "Headphones") }

        // Picks the scooter's row by matching each child's index against rows(), because its
        // position among the two is not fixed.
        val row = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { rows(activity)[list.indexOfChild(it)] == "MIScooter1234" }
        }
        row.performClick()
        val intent = started(activity)
        assertEquals(DeviceConnectActivity::class.java.name, intent.component!!.className)
        val device = intent.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!
        assertEquals("C0:11:22:33:44:55", device.addres)
        // The tap alone stores the scooter, as a one-element list holding its address.
        assertEquals(listOf("C0:11:22:33:44:55"), prefs.getScooterConnected().map { it.addres })
    }

    @Test
    fun favouriteAddedOnConnectAutoConnectsAndLongPressDeletesIt() {
        grant(); scooter.install(app)
        var activity = launch()
        activity.findViewById<View>(R.id.switch2).performClick() // auto-connect on
        assertTrue(prefs.isAutoconnect())
        // With auto-connect on, the tap asks whether to keep the scooter as a favourite; the
        // positive button says yes.
        firstRow(activity).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Reads the dashboard start, so it does not count toward the next launch's start.
        started(activity)
        assertTrue(prefs.getScooterConnected().single().favorite)

        activity = launch() // the scan finds the favourite and connects without asking
        val connect = started(activity)
        assertEquals(DeviceConnectActivity::class.java.name, connect.component!!.className)
        assertTrue(prefs.getScooterConnected().single().favorite)
        shadowOf(activity).receiveResult(connect, Activity.RESULT_OK, null) // back from the dashboard
        activity.findViewById<View>(R.id.fabConnect).performClick() // a new scan lists it, no second connect
        idle(3000)
        // The start read at 271 left the queue, so null here means the second scan started nothing
        // during the 3 s wait.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // A long press on a favourite asks before deleting; confirming clears the flag, but the
        // scooter stays stored (single() still finds it).
        firstRow(activity).performLongClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { !prefs.getScooterConnected().single().favorite }
    }

    @Test
    fun withoutLocationTheScanAsksThroughPermissionActivity() {
        // No permissions are granted, so the scan cannot run and the launcher hands over to
        // PermissionActivity.
        scooter.install(app)
        val activity = launch()
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, ask.intent.component!!.className)
        assertEquals(23, ask.requestCode)

        // The controller is kept so the activity can later be paused and resumed, as on the return
        // from the settings page.
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, ask.intent).setup()
        val permission = controller.get()
        permission.findViewById<View>(R.id.requestPermissionLocation).performClick()
        val request = shadowOf(permission).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // denied: nothing is granted, the activity waits
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertFalse(permission.isFinishing)
        // Granted in the shadow before the granted result is delivered, so any permission check
        // the activity makes agrees with the result.
        grant()
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        idle(200)
        // The first-launch flag is cleared once location is granted, and the explanation dialog
        // below is shown for that first launch.
        assertFalse(prefs.isFirstLaunch())
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing) // the background explanation, first launch only
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(200)
        val background = shadowOf(permission).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions)
        // background denied: a dialog offers this app's settings page
        permission.onRequestPermissionsResult(background.requestCode, background.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Automatic routes stay off while background location is denied.
        assertFalse(prefs.isAutoRoutes())
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(200)
        val settings = shadowOf(permission).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        // granted there by hand: coming back turns on automatic routes
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Resuming makes the activity look at the permission again, now granted by hand, and turn
        // routes on.
        controller.pause().resume()
        assertTrue(prefs.isAutoRoutes())
        // Handing RESULT_OK back to the launcher lets its scan run and list the scooter.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        waitFor { rows(activity) == listOf("MIScooter1234") }
    }

    @Test
    fun withLocationGrantedTheButtonAsksForBackgroundAndItsGrantTurnsOnRoutes() {
        grant()
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        permission.findViewById<View>(R.id.requestPermissionLocation).performClick()
        val request = shadowOf(permission).lastRequestedPermission
        // With foreground location already held, the same button asks for background location
        // only.
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), request.requestedPermissions)
        assertFalse(prefs.isAutoRoutes())
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(prefs.isAutoRoutes())
        // A granted background request ends PermissionActivity with RESULT_OK, so the launcher can
        // carry on.
        assertEquals(Activity.RESULT_OK, shadowOf(permission).resultCode)
        assertTrue(permission.isFinishing)
    }

    @Test
    fun offlineModeOpensDashboardWithoutScooter() {
        grant(); scooter.install(app)
        val activity = launch()
        activity.findViewById<View>(R.id.fabSecondOption).performClick()
        // The offline button starts the dashboard with a DeviceBluetooth flagged isOffLineMode,
        // with no scooter picked.
        assertTrue(started(activity).getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)

        // The goRanking extra on the launcher's intent opens the dashboard offline as well, with
        // no tap.
        val fromNotification = launch(Intent(app, MainActivity::class.java).putExtra("goRanking", true))
        assertTrue(started(fromNotification).getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)
    }

    @Test
    fun backAfterRateDateAsksAndPostponeSetsNextDate() {
        grant(); scooter.install(app)
        // The tolerance of 0.05 days, about 72 minutes, covers the time between storing the date
        // and reading it.
        assertEquals(4.0, daysAhead(), 0.05) // first start: the prompt waits four days
        // One second in the past, so the prompt is due on this launch.
        prefs.setRateAppDate(Date().time - 1000)
        val activity = launch()
        activity.onBackPressed()
        idle(200)
        val rate = latest()
        // Back while the prompt is due shows the dialog instead of finishing.
        assertFalse(activity.isFinishing)
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle(200)
        // Neutral moves the date six days ahead, then the activity finishes.
        assertEquals(6.0, daysAhead(), 0.05)
        assertTrue(activity.isFinishing)

        val again = launch() // before the date: back leaves at once
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun rateOkOpensTheStorePageAndCancelPostponesFourDays() {
        grant(); scooter.install(app)
        val due = Date().time - 1000
        prefs.setRateAppDate(due)
        val activity = launch()
        activity.onBackPressed()
        idle(200)
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(200)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        // Opening the store leaves the date as it was, so the prompt stays due and back asks
        // again.
        assertEquals(due, prefs.rateAppDate())
        assertFalse(activity.isFinishing)

        activity.onBackPressed() // still due: asked again
        idle(200)
        latest().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(200)
        // Negative moves the date four days ahead, the same delay as at first start.
        assertEquals(4.0, daysAhead(), 0.05)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun favouritesKeepTheConnectionTypeChosenInTheRow() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // the spinner reports its row view
        grant(); scooter.install(app)
        var activity = launch()
        val row = firstRow(activity)
        row.findViewById<Spinner>(R.id.spinner2).setSelection(2) // XOR
        idle(200)
        assertFalse(row.performLongClick()) // not a favourite: nothing to delete, no question
        row.performClick() // auto-connect off: stored without the favourite question
        // The spinner's choice travels in the started dashboard's DeviceBluetooth and into the
        // stored entry.
        assertEquals("XOR", started(activity).getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.typeConnection)
        val stored = prefs.getScooterConnected().single()
        assertEquals("XOR", stored.typeConnection)
        assertFalse(stored.favorite)

        activity = launch() // the next scan shows the stored choice
        val spinner = firstRow(activity).findViewById<Spinner>(R.id.spinner2)
        // The row for a stored scooter starts with the stored choice selected, position 2.
        assertEquals(2, spinner.selectedItemPosition)
    }

    // with "Automatic" in the row, the advertised protocol picks the framing: masked (55 AB) and 171 (5A A5)
    @Test
    fun automaticConnectionTypeFramesAsTheScooterAdvertises() {
        grant()
        // The address and name are built from the protocol number, so each pass installs a
        // distinct scooter.
        listOf(ScooterStandIn.XOR, ScooterStandIn.P171).forEach { protocol ->
            val name = "MIScooter000$protocol"
            // Register 0xB4 of the ESC is set to 87; the dashboard's textView15 showing "87"
            // proves the frames reached the app and were decoded.
            ScooterStandIn("C0:11:22:33:44:0$protocol", name, protocol).apply { setWord(ScooterStandIn.ESC, 0xB4, 87); install(app) }
            bindToothService() // a fresh service, as after the unbind of the session before
            val dashboard = dashboardFromLauncher(name).get()
            waitFor { dashboard.findViewById<android.widget.TextView>(R.id.textView15).text.toString() == "87" }
            // ToothService.PROTOCOL171 is a static flag the session leaves behind: 1 after the
            // P171 scooter, 0 after the XOR one.
            assertEquals(if (protocol == ScooterStandIn.P171) 1 else 0, ToothService.PROTOCOL171)
            // Disconnecting ends this session, so the next pass binds and connects from scratch.
            App.globalComponent(app).serviceConnection().disconnect()
        }
    }

    private fun latest() = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /**
     * Milliseconds from now to the stored rate date, divided by 86 400 000 ms per day; negative
     * when the date is past.
     */
    private fun daysAhead() = (prefs.rateAppDate() - Date().time) / 86_400_000.0
}
