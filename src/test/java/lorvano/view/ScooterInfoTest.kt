package lorvano.view

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.core.model.DeviceBluetooth
import lorvano.core.service.ToothService
import lorvano.core.util.getProtocolApp
import lorvano.m365dashboard.R
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.BATTERY
import lorvano.stub.ScooterStandIn.Companion.ESC
import lorvano.view.model.HeaderInfo
import lorvano.view.viewmodel.BatteryInfoVM
import lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** INFO tab, sharing, BLE rename and scooter settings against the scooter stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScooterInfoTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connection by lazy { App.globalComponent(app).serviceConnection() }
    private val info by lazy { App.globalComponent(app).batteryInfo() }

    private fun connect(): ScooterStandIn {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            setWord(ESC, 0xB4, 87)
            setWord(ESC, 0xB5, 24000)
            setWord(ESC, 0xBB, 315)
            setBytes(ESC, 0x10, "16133/00123456".toByteArray())
            setWord(ESC, 0x1A, 0x0142)
            setWord(ESC, 0x68, 0x0090)
            setBytes(BATTERY, 0x10, "3JGG1234567890".toByteArray())
            setWord(BATTERY, 0x31, 6000)
            setWord(BATTERY, 0x33, 520)
            setWord(BATTERY, 0x34, 3950)
            setBytes(BATTERY, 0x35, byteArrayOf(45, 46))
            (0x40 until 0x4A).forEach { setWord(BATTERY, it, 3900 + it) }
            install(app)
        }
        val service = Robolectric.setupService(ToothService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ToothService::class.java), service.onBind(Intent()))
        val advertised = getProtocolApp(scooter.scanRecord())!!
        connection.connection(DeviceBluetooth(scooter.name, scooter.mac, protocolId = advertised.protocolID, scooterID = advertised.scooterID))
        waitFor { connection.isConnected() }
        return scooter
    }

    private fun row(position: Int) = info.listElement[position] as BatteryInfo

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun disconnect() {
        connection.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun infoTabFillsScooterBatteryAndCellRows() {
        connect()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = BatteryInfoVM(activity)
        waitFor { (info.listElement.last() as Cellpack).value != "n/d" && row(info.SERIAL_BATTERY).value != "n/d" }
        assertEquals("16133/00123456", row(info.SERIAL_DEVICE).value)
        assertTrue(row(info.SERIAL_BATTERY).value.startsWith("3JGG1234567890\n"))
        assertEquals("6000", row(info.REMAINING_MAH).value)
        assertNotNull((info.listElement[info.HEADER_BATTER_CELLS + 4] as Cellpack).value)
        assertTrue(model.getAdapterBatteryInfo().itemCount >= 47)
        model.onDestroy()
    }

    @Test
    fun shareSendsTheCheckedSectionsAsText() {
        connect()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = BatteryInfoVM(activity)
        waitFor { row(info.SERIAL_DEVICE).value != "n/d" }
        model.shared()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("16133/00123456"))
        assertTrue(text, !text.contains(activity.getString(R.string.inf_bat_serial_battery)))
        model.onDestroy()
    }

    @Test
    fun renameWritesTheBleNameAndRefusesATooLongOne() {
        val scooter = connect()
        waitFor { row(info.BLE_VERSION).value == "0090" }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ItemHeaderInfoBatteryVM(info.listElement[0] as HeaderInfo).editNameScooter(View(activity))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val input = shadowOf(dialog).view as EditText
        input.setText("Scooter123456")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertNotNull(input.error)
        assertTrue(dialog.isShowing)
        connection.changeName("MyScooter")
        waitFor { scooter.name == "MyScooter" }
        assertEquals("MyScooter", (info.listElement[0] as HeaderInfo).message)
    }

    @Test
    fun settingsAreWrittenToTheScooterAndShown() {
        val scooter = connect()
        connection.enableDataBattery(true)
        connection.changeLight(true)
        waitFor { scooter.word(ESC, 0x7D) == 2 }
        connection.changeRecovery(isRecovery = true, position = 2)
        waitFor { scooter.word(ESC, 0x7B) == 2 }
        connection.changeLock(true, false)
        waitFor { scooter.word(ESC, 0xB2) == 1 }
        waitFor { row(info.LIGHT).isEnable && row(info.LOCK).isEnable && row(info.RECOVERY).recoverySelected == 2 }
        connection.powerOffScooter(true)
        waitFor { scooter.poweredOff }
    }
}

@RunWith(RobolectricTestRunner::class)
class ScooterInfoRulesTest {

    private val info by lazy { App.globalComponent(RuntimeEnvironment.getApplication()).batteryInfo() }

    private fun frame(vararg tail: String) = arrayOf<String?>("55", "AA", "06", "23", "01", "67", *tail)

    @Test
    fun bleVersionIsShownRawInRangeAndMarkedOutOfIt() {
        info.getPosition(byteArrayOf(), frame("01", "02", "74", "00"), "67")
        assertEquals("0074", (info.listElement[info.BLE_VERSION] as BatteryInfo).value)
        assertTrue(info.camiBleEnable)
        info.getPosition(byteArrayOf(), frame("01", "02", "50", "00"), "67")
        assertEquals("50 -> CLON", (info.listElement[info.BLE_VERSION] as BatteryInfo).value)
        assertTrue(!info.camiBleEnable)
    }
}
