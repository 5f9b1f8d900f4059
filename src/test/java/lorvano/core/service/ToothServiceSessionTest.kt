/*
 * Connects ServiceConnection to a ScooterStandIn installed in Robolectric. Through the service's
 * broadcasts, it checks the live values of plain, masked and 171 sessions, the ride recorded in
 * the database and the writing of settings. Each test goes through connect, which waits for the
 * first four values, and the @After disconnect ends the session.
 */
package lorvano.core.service

import lorvano.bindToothService
import lorvano.waitFor
import lorvano.App
import lorvano.config.Constants
import lorvano.core.model.BatteryInfo
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.getProtocolApp
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.BATTERY
import lorvano.stub.ScooterStandIn.Companion.ESC
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ToothServiceSessionTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds the last ACTION_DATA for each ACTION_TYPE from the service's broadcasts.
     */
    private val received = ConcurrentHashMap<String, String>()
    /**
     * Id of the ride being recorded, taken from the SPRINT_ID broadcast; it is -1 until then.
     */
    private var sprintId = -1L
    private val connection by lazy { App.globalComponent(app).serviceConnection() }

    private fun connect(protocol: Int, chosen: String = "AUTO", bind: Boolean = true): ScooterStandIn {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The values set here are what assertLiveValues reads back: 87 as the battery percentage,
        // 24000 as speed 24.0 and 315 as controller temperature 31.
        val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", protocol).apply {
            setWord(ESC, 0xB4, 87)
            setWord(ESC, 0xB5, 24000)
            setWord(ESC, 0xBB, 315)
            setBytes(ESC, 0x10, "16133/00123456".toByteArray())
            setWord(ESC, 0x1A, 0x0142)
            setWord(ESC, 0x68, 0x0090)
            setWord(BATTERY, 0x31, 6000)
            setWord(BATTERY, 0x33, 520)
            setWord(BATTERY, 0x34, 3950)
            setBytes(BATTERY, 0x35, byteArrayOf(45, 46))
            (0x40 until 0x4A).forEach { setWord(BATTERY, it, 3950) }
            install(app)
        }
        // A second connect within one test passes bind false and reuses the service already bound.
        if (bind) bindToothService()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "SPRINT_ID") sprintId = intent.getLongExtra("SPRINT_ID", -1)
                else received[intent.getStringExtra("ACTION_TYPE")!!] = intent.getStringExtra("ACTION_DATA")!!
            }
        }, IntentFilter("ACTION_UPDATE_DATA").apply { addAction("SPRINT_ID") })
        val advertised = getProtocolApp(scooter.scanRecord())!!
        // AUTO takes the advertised protocol. Any other choice sends NO_ENCRIPTION as protocolId
        // and leaves the chosen typeConnection to set the session.
        val protocolId = if (chosen == "AUTO") advertised.protocolID else Constants.PROTOCOL_ID.NO_ENCRIPTION
        connection.connection(DeviceBluetooth(scooter.name, scooter.mac, typeConnection = chosen, protocolId = protocolId, scooterID = advertised.scooterID))
        // Each of the four values must arrive at least once before the test goes on.
        waitFor { listOf("SPEED", "BATTERY_PERCENT", "TEMP_ECU", "TEMP_BAT").all { received.containsKey(it) } }
        return scooter
    }

    private fun assertLiveValues() {
        assertEquals("87", received["BATTERY_PERCENT"])
        assertEquals(24.0, received["SPEED"]!!.toDouble(), 0.01)
        assertEquals("31", received["TEMP_ECU"])
        assertEquals("25", received["TEMP_BAT"])
    }

    /**
     * Room queries run off the main thread here, as in the other database tests.
     */
    private fun <T> offMain(query: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(query)).get()

    @After
    fun disconnect() {
        connection.disconnect()
        // Idling runs what the disconnect posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun plainSessionDeliversLiveValuesAndRecordsTheRide() {
        connect(ScooterStandIn.PLAIN)
        assertLiveValues()
        val database = App.globalComponent(app).databaseService()
        // the first round may be recorded before its replies are read: wait for a row that holds the speed
        waitFor { sprintId > 0 && offMain { database.sprintValueDAO().getSprintValueById(sprintId) }.any { it.speed > 0 } }
        // The last row with a speed carries the values set on the scooter.
        val value = offMain { database.sprintValueDAO().getSprintValueById(sprintId) }.last { it.speed > 0 }
        assertEquals(24.0, value.speed, 0.01)
        assertEquals(87.0, value.battery, 0.01)
    }

    @Test
    fun maskedSessionRunsTheKeyExchangeFirst() {
        val scooter = connect(ScooterStandIn.XOR)
        assertLiveValues()
        // masked frames: a controller below zero, and the cells read in two halves
        scooter.setWord(ESC, 0xBB, -50 and 0xFFFF)
        waitFor { received["TEMP_ECU"] == "-5" }
        val info = App.globalComponent(app).batteryInfo()
        waitFor { (info.listElement[info.AVERAGE_VOLTAGE] as BatteryInfo).value.startsWith("3.95") }
    }

    @Test
    fun aPlainScooterAfterAMaskedOneIsReadPlain() {
        connect(ScooterStandIn.XOR)
        connection.disconnect()
        // The map is cleared so the asserts only see values from the plain session.
        received.clear()
        connect(ScooterStandIn.PLAIN, bind = false)
        assertLiveValues()
    }

    @Test
    fun theProtocolChosenInTheLauncherWinsOverTheAdvertisement() {
        // With XOR chosen, connect sends NO_ENCRIPTION as protocolId, yet the masked scooter still
        // answers, so the chosen type decides.
        connect(ScooterStandIn.XOR, chosen = "XOR")
        assertLiveValues()
    }

    @Test
    fun session171ReadsTheShiftedFrames() {
        connect(ScooterStandIn.P171)
        assertLiveValues()
    }

    @Test
    fun aSettingWriteChangesTheScootersRegister() {
        val scooter = connect(ScooterStandIn.PLAIN)
        connection.changeCruise(true)
        // Each write is awaited by polling the scooter register the test expects to change.
        waitFor { scooter.word(ESC, 0x7C) == 1 }
        connection.changeLock(true, false)
        waitFor { scooter.word(ESC, 0xB2) == 1 }
    }
}
