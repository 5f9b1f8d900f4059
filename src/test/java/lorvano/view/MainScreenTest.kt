package lorvano.view

import lorvano.App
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
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs by lazy { App.globalComponent(app).preferencesHelper() }
    private val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN)

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    /** A device in range that is no scooter: a name, no manufacturer data. */
    private fun headphones() {
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val name = "Headphones".toByteArray()
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, byteArrayOf(2, 1, 6, (name.size + 1).toByte(), 9) + name))
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(adapter.getRemoteDevice("D0:11:22:33:44:66"), record, -60, 0L))
    }

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private fun idle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.textView).text.toString() }
    }

    private fun started(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivityForResult?.let { return it.intent }
            Thread.sleep(20)
        }
        return null
    }

    private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()!!

    @Test
    fun j12_scanListsScootersAndRowTapOpensDashboardWithTheScooter() {
        grant(); scooter.install(app); headphones()
        val activity = launch()
        assertEquals(listOf("MIScooter1234"), rows(activity))

        activity.findViewById<View>(R.id.switch5).performClick() // filter off: every named device
        assertFalse(prefs.filterScooter())
        activity.findViewById<View>(R.id.fabConnect).performClick() // stops the running scan
        activity.findViewById<View>(R.id.fabConnect).performClick()
        idle()
        assertEquals(setOf("MIScooter1234", "Headphones"), rows(activity).toSet())

        val row = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { rows(activity)[list.indexOfChild(it)] == "MIScooter1234" }
        }
        row.performClick()
        val intent = started(activity)!!
        assertEquals(DeviceConnectActivity::class.java.name, intent.component!!.className)
        val device = intent.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!
        assertEquals("C0:11:22:33:44:55", device.addres)
        assertEquals(listOf("C0:11:22:33:44:55"), prefs.getScooterConnected().map { it.addres })
    }

    @Test
    fun j13_favouriteAddedOnConnectAutoConnectsAndLongPressDeletesIt() {
        grant(); scooter.install(app)
        var activity = launch()
        activity.findViewById<View>(R.id.switch2).performClick() // auto-connect on
        assertTrue(prefs.isAutoconnect())
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull(started(activity))
        assertTrue(prefs.getScooterConnected().single().favorite)

        activity = launch() // the scan finds the favourite and connects without asking
        assertEquals(DeviceConnectActivity::class.java.name, started(activity)!!.component!!.className)
        assertTrue(prefs.getScooterConnected().single().favorite)

        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performLongClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(200)
        assertFalse(prefs.getScooterConnected().single().favorite)
    }

    @Test
    fun j14_withoutLocationTheScanAsksThroughPermissionActivity() {
        scooter.install(app)
        val activity = launch()
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PermissionActivity::class.java.name, ask.intent.component!!.className)
        assertEquals(23, ask.requestCode)

        val permission = Robolectric.buildActivity(PermissionActivity::class.java, ask.intent).setup().get()
        permission.findViewById<View>(R.id.requestPermissionLocation).performClick()
        val request = shadowOf(permission).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // denied: nothing is granted, the activity waits
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertFalse(permission.isFinishing)
        grant()
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        idle(200)
        assertFalse(prefs.isFirstLaunch())
        ShadowAlertDialog.getLatestDialog() // the background explanation, first launch only
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(listOf("MIScooter1234"), rows(activity))
    }

    @Test
    fun j15_offlineModeOpensDashboardWithoutScooter() {
        grant(); scooter.install(app)
        val activity = launch()
        activity.findViewById<View>(R.id.fabSecondOption).performClick()
        assertTrue(started(activity)!!.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)

        val fromNotification = launch(Intent(app, MainActivity::class.java).putExtra("goRanking", true))
        assertTrue(started(fromNotification)!!.getParcelableExtra<DeviceBluetooth>("ARGS_DATASCOOTER")!!.isOffLineMode)
    }

    @Test
    fun j16_backAfterRateDateAsksAndPostponeSetsNextDate() {
        grant(); scooter.install(app)
        prefs.setRateAppDate(Date().time - 1000)
        val activity = launch()
        activity.onBackPressed()
        idle(200)
        val rate = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertFalse(activity.isFinishing)
        rate.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle(200)
        val days = (prefs.rateAppDate() - Date().time) / 86_400_000.0
        assertEquals(6.0, days, 0.01)
        assertTrue(activity.isFinishing)

        val again = launch() // before the date: back leaves at once
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }
}
