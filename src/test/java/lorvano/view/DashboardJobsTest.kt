package lorvano.view

import lorvano.bindToothService
import lorvano.waitFor
import lorvano.windowRect
import lorvano.dashboardFromLauncher
import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.getProtocolApp
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.DeviceConnectBinding
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.BATTERY
import lorvano.stub.ScooterStandIn.Companion.ESC
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import lorvano.core.model.ManageAlert
import lorvano.view.fragment.bottonsheetOptions.view.ui.BottomSheetOnMovementFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration
import java.util.concurrent.TimeUnit
import android.app.Activity
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var scooter: ScooterStandIn

    private fun open(): ActivityController<DeviceConnectActivity> {
        scooter = standIn(ScooterStandIn.PLAIN)
        bindToothService()
        val advertised = getProtocolApp(scooter.scanRecord())!!
        val device = DeviceBluetooth(scooter.name, scooter.mac, protocolId = advertised.protocolID, scooterID = advertised.scooterID)
        val intent = Intent(app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)
        return Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup()
    }

    private fun standIn(protocol: Int): ScooterStandIn {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        return ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", protocol).apply {
            setWord(ESC, 0xB4, 87)
            setWord(ESC, 0xB5, 24000)
            setWord(ESC, 0xBB, 315)
            setWord(BATTERY, 0x31, 6000)
            setWord(BATTERY, 0x33, 520)
            setWord(BATTERY, 0x34, 3950)
            setBytes(BATTERY, 0x35, byteArrayOf(45, 46))
            install(app)
        }
    }

    private fun dump(view: View, out: StringBuilder = StringBuilder(), depth: Int = 0): StringBuilder {
        if (!view.isShown) return out
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(" #$id \"$text\"\n")
        if (view is ViewGroup) (0 until view.childCount).forEach { dump(view.getChildAt(it), out, depth + 1) }
        return out
    }

    private fun idle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    private fun text(activity: DeviceConnectActivity, name: String): String =
        activity.findViewById<TextView>(activity.resources.getIdentifier(name, "id", activity.packageName)).text.toString()

    private fun click(activity: DeviceConnectActivity, name: String) =
        activity.findViewById<View>(activity.resources.getIdentifier(name, "id", activity.packageName)).performClick()

    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The message of the latest dialog, if it shows one. */
    private fun message(): String? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun connected(speed: String = "textView8"): DeviceConnectActivity {
        val activity = open().get()
        waitFor { runCatching { text(activity, "textView15") == "87" && text(activity, speed) == "24.0" }.getOrDefault(false) }
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun rides(): Int = App.globalComponent(app).databaseService().openHelper.readableDatabase
        .query("select count(*) from Sprint where imported = 0").use { it.moveToFirst(); it.getInt(0) }

    private val alerts = mutableListOf<Intent>()

    private fun listenAlerts(action: String = ManageAlert.ACTION_ALERT) = LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { alerts += intent }
    }, IntentFilter(action))

    @After
    fun disconnect() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        App.globalComponent(app).serviceConnection().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // the dashboard opens on the RUN tab and the stand-in's values reach it
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun runTabShowsTheScootersValuesAndBackTwiceLeaves() {
        val activity = connected()
        waitFor { text(activity, "textView32") == "25" && text(activity, "textView14") == "6000" }
        val barTop = windowRect(activity.findViewById(R.id.navigation)).top
        val shown = Rect()
        // the first screen holds the tutorial's second target, whole and above the bottom bar
        val target = activity.findViewById<View>(R.id.textView32)
        assertTrue(target.getGlobalVisibleRect(shown) && shown.height() == target.height && shown.bottom <= barTop)
        // the battery's % and mAh stand on the bar whose colour their text colour is chosen for
        val battery = Rect().also { activity.findViewById<View>(R.id.progressBar4).getGlobalVisibleRect(it) }
        assertTrue(listOf(R.id.textView15, R.id.textView14).all { activity.findViewById<View>(it).getGlobalVisibleRect(shown) && battery.contains(shown.centerX(), shown.centerY()) })
        // the last card lies below the speedometers: scrolled to the end, the tab shows it clear of the bottom bar
        val last = activity.findViewById<View>(R.id.include21)
        generateSequence(last.parent) { it.parent }.filterIsInstance<NestedScrollView>().first().scrollBy(0, 100000)
        assertTrue(last.getGlobalVisibleRect(shown) && shown.height() == last.height)
        assertTrue(shown.bottom <= barTop)
        assertTrue(activity.supportActionBar!!.subtitle.toString().contains("MIScooter1234"))
        // 5.2 A at 39.5 V
        waitFor { text(activity, "textView30") == "205" && rides() == 1 }
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.secure_disconnect), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // the ride of 0 km is under the auto-delete limit
        waitFor { rides() == 0 }
    }

    // the connect button disconnects and the state follows
    @Test
    fun connectButtonDisconnects() {
        val activity = connected()
        click(activity, "fabConnect")
        waitFor { activity.supportActionBar!!.subtitle == activity.getString(R.string.device_disconnect) }
    }

    // a tap on a slot tells its data, a long press chooses it
    @Test
    fun longPressOnASlotChoosesItsData() {
        val activity = connected()
        click(activity, "imageView40")
        assertEquals(activity.getString(R.string.power), ShadowToast.getTextOfLatestToast())
        val slot = activity.findViewById<View>(activity.resources.getIdentifier("imageView39", "id", activity.packageName))
        slot.performLongClick()
        idle(2)
        val choice = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val keys = activity.resources.getStringArray(R.array.option_custom_view_key).toList()
        choice.listView.performItemClick(null, keys.indexOf("BATTERY_PERCENT"), 0)
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { text(activity, "textView27") == "87" }
    }

    /** The options sheet, opened from the dashboard's icon. */
    private fun optionsSheet(activity: DeviceConnectActivity): BottomSheetOnMovementFragment {
        click(activity, "imageView25")
        idle(3)
        return activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetOnMovementFragment>().single()
    }

    // the options sheet opens
    @Test
    fun optionsSheetSwitchesUnits() {
        val activity = connected()
        val sheet = optionsSheet(activity)
        assertTrue(sheet.dialog!!.isShowing)
    }

    // the units switch of the sheet stores mph and writes the scooter's display unit
    @Test
    fun unitsSwitchChangesAppAndScooter() {
        val activity = connected()
        val sheet = optionsSheet(activity)
        val units = views(sheet.dialog!!.window!!.decorView).filterIsInstance<TextView>()
            .single { it.text == activity.getString(R.string.unit_distance) }.parent as View
        val switch = units.findViewById<android.widget.CompoundButton>(R.id.switch4)
        assertTrue(switch.isChecked && switch.isEnabled)
        switch.isPressed = true
        switch.performClick()
        waitFor { !App.globalComponent(app).preferencesHelper().unitSpeed() }
        // the scooter's display unit register gets 0x10
        waitFor { scooter.word(ESC, 0x7D) == 0x10 }
        // the dashboard's speed follows: 24 km/h shown as mph (the code's formatter cuts, 14.88 reads 14.8)
        waitFor { text(activity, "textView8") == "14.8" }
    }

    // a scooter silent for 25 s raises the no-data alert, with its countdown, and the power-button alert; its answers close them
    @Test
    fun noDataAndPowerButtonAlertsUntilTheScooterAnswersAgain() {
        App.globalComponent(app).preferencesHelper().setVersionCode()
        val activity = connected()
        scooter.poweredOff = true
        repeat(26) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
        val noData = activity.getString(R.string.alert_no_get_data)
        waitFor { showing(noData) != null && showing("power button") != null }
        waitFor { (showing(noData) as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text.matches(Regex(".+ \\(1?[0-9]\\)")) }
        scooter.poweredOff = false
        waitFor { showing(noData) == null && showing("power button") == null }
    }

    private fun openCamera(activity: DeviceConnectActivity) {
        click(activity, "imageButton")
        activity.onRequestPermissionsResult(110, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(2)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(2)
        dialog().listView.performItemClick(null, 0, 0)
        idle(5)
    }

    private fun camera() {
        App.globalComponent(app).preferencesHelper().setTheme("NIGHT")
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    // the record icon opens the chosen camera over the dashboard
    @Test
    fun recordIconOpensTheCameraPreview() {
        camera()
        val activity = connected()
        openCamera(activity)
        waitFor { activity.findViewById<View>(R.id.surfaceView).visibility == View.VISIBLE && activity.isRecordScreen() == true }
    }

    // the report icon shares the raw log file
    @Test
    fun reportIconSharesTheLog() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = connected()
        click(activity, "imageView48")
        var sent: Intent? = null
        waitFor { sent = shadowOf(activity).nextStartedActivity; sent != null }
        assertEquals(Intent.ACTION_CHOOSER, sent!!.action)
        assertTrue(sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
    }

    // the simple dashboard shows the values and its camera switch icon closes the open camera
    @Test
    fun simpleDashboardShowsValuesAndSwitchesCamera() {
        App.globalComponent(app).preferencesHelper().setSimpleDashboard(true)
        camera()
        val activity = connected("textView4")
        waitFor { text(activity, "textView67") == "NORMAL" }
        openCamera(activity)
        waitFor { activity.isRecordScreen() == true }
        click(activity, "imageView33")
        waitFor { activity.isRecordScreen() == false }
    }

    // a hot battery raises the temperature alert with a beep and the countdown
    @Test
    fun hotBatteryRaisesTheTemperatureAlert() {
        App.globalComponent(app).preferencesHelper().setVersionCode()
        val activity = connected()
        ManageAlert(App.globalComponent(app).preferencesHelper(), app).checkBattTemp(app, 55.0)
        waitFor { message() == activity.getString(R.string.alert_temperature, activity.getString(R.string.battery), "50", "55") }
        val shown = dialog()
        // the system notification tells the same limit and reading
        assertEquals(activity.getString(R.string.alert_temperature, activity.getString(R.string.battery), "50.0", "55.0"),
            shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT)
                .extras.getString(android.app.Notification.EXTRA_TITLE))
        assertTrue(ShadowToneGenerator.getPlayedTones().isNotEmpty())
        waitFor { shown.getButton(DialogInterface.BUTTON_POSITIVE).text.matches(Regex(".+ \\(1?[0-9]\\)")) }
    }

    // the current alert is a toast; a locked scooter that moves raises the lock alert
    @Test
    fun currentAndLockAlerts() {
        App.globalComponent(app).preferencesHelper().setVersionCode()
        val activity = connected()
        scooter.setWord(BATTERY, 0x33, 4000)
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.amperios) }
        scooter.setWord(BATTERY, 0x33, 520)
        // locked, then moving: the lock-while-moving alert
        val info = App.globalComponent(app).batteryInfo()
        scooter.setWord(ESC, 0xB2, 1)
        waitFor { (info.listElement[info.LOCK] as BatteryInfo).isEnable }
        scooter.setWord(ESC, 0xB5, 12000)
        waitFor { message() == activity.getString(R.string.move_scooter_lock) }
    }

    // on MESSAGE_SCOOTER_UPDATED the dialog's reconnect button drops the link and connects again
    @Test
    fun reconnectDialogConnectsAgain() {
        val activity = connected()
        val connection = App.globalComponent(app).serviceConnection()
        ManageAlert(App.globalComponent(app).preferencesHelper(), app).sedCustomAlert(app, ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED)
        idle(2)
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor { !connection.isConnected() }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.bluetooth.adapter.action.REQUEST_ENABLE", request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor { connection.isConnected() }
    }

    // an elliptic scooter that refuses the login asks for its power button, and the dashboard searches and connects again;
    // a search that finds no scooter stops after its minute and the dashboard no longer shows itself connecting
    @Test
    fun powerButtonSearchConnectsAgain() {
        val activity = connected()
        val connection = App.globalComponent(app).serviceConnection()
        ManageAlert(App.globalComponent(app).preferencesHelper(), app).sendAlertButtonPowerElliptic(app)
        waitFor { !connection.isConnected() }
        waitFor { pressButtonShown() }
        waitFor { connection.isConnected() }

        val scanner = shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.bluetoothLeScanner)
        ReflectionHelpers.getField<MutableSet<*>>(scanner, "scanResults").clear() // out of range
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            ManageAlert(App.globalComponent(app).preferencesHelper(), app).sendAlertButtonPowerElliptic(app)
            waitFor { !connection.isConnected() && scanner.activeScans.isNotEmpty() }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        val model = DataBindingUtil.getBinding<DeviceConnectBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.model!!
        assertTrue(model.showLoadingLayout && model.lock)
        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        waitFor { !model.showLoadingLayout && !model.lock }
        assertTrue(scanner.activeScans.isEmpty())
    }

    // an elliptic scooter, from the launcher with "Elliptic" chosen: a scooter refusing to pair asks for its power button; once it
    // accepts, the dashboard's search connects again and registers (keys stored for its MAC), the next connection logs in
    // with those keys and shows the live values, and the sheet's lock reaches the scooter's register
    @Test
    fun ellipticScooterRegistersThenLogsInAndTakesTheLock() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val prefs = App.globalComponent(app).preferencesHelper()
        scooter = standIn(ScooterStandIn.ELLIPTIC).apply { refusesRegistration = true }
        bindToothService()
        listenAlerts(ManageAlert.PRESS_BUTTON_ELLIPTIC) // each refusal asks for the power button
        val activity = dashboardFromLauncher(scooter.name) { it.findViewById<Spinner>(R.id.spinner2).setSelection(4) }.get() // Elliptic
        waitFor { alerts.size >= 2 && pressButtonShown() } // the dashboard's search tried again, and was refused again
        scooter.refusesRegistration = false // its power button pressed
        waitFor { prefs.configurationElliptic(scooter.mac).deviceToken != null }
        val token = prefs.configurationElliptic(scooter.mac).deviceToken
        waitFor { !pressButtonShown() && runCatching { text(activity, "textView15") == "87" && text(activity, "textView8") == "24.0" }.getOrDefault(false) }
        assertEquals(null, showing("power button")) // none left open over the live dashboard

        click(activity, "fabConnect")
        waitFor { activity.supportActionBar!!.subtitle == activity.getString(R.string.device_disconnect) }
        scooter.setWord(ESC, 0xB5, 12000)
        click(activity, "fabConnect")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor { text(activity, "textView8") == "12.0" }
        assertArrayEquals(token, prefs.configurationElliptic(scooter.mac).deviceToken) // logged in, not registered again

        val lock = views(optionsSheet(activity).dialog!!.window!!.decorView).filterIsInstance<TextView>()
            .single { it.text == activity.getString(R.string.mode_lock) }.parent as View
        lock.findViewById<android.widget.CompoundButton>(R.id.switch4).apply { isPressed = true; performClick() }
        waitFor { scooter.word(ESC, 0xB2) == 1 }
    }

    // an error code of the scooter opens its dialog with the code's text
    @Test
    fun errorCodeOpensItsDialog() {
        App.globalComponent(app).preferencesHelper().setVersionCode()
        val activity = connected()
        scooter.setWord(ESC, 0xB0, 14)
        val text = activity.resources.getStringArray(R.array.error_code_text)[activity.resources.getStringArray(R.array.error_key).indexOf("14")]
        waitFor { message()?.contains(text) == true }
        // a code the error list doesn't hold still reaches the info row
        scooter.setWord(ESC, 0xB0, 99)
        val info = App.globalComponent(app).batteryInfo()
        waitFor { (info.listElement[info.ERROR_VERSION] as BatteryInfo).value.startsWith("Code: 99") }
    }

    // limits and units of the alerts, each over its own preference
    @Test
    fun alertLimitsAndUnits() {
        listenAlerts()
        val prefs = App.globalComponent(app).preferencesHelper()
        fun fired(check: ManageAlert.() -> Unit): List<Int> {
            alerts.clear()
            ManageAlert(prefs, app).check()
            shadowOf(Looper.getMainLooper()).idle()
            return alerts.map { it.getIntExtra(ManageAlert.ACTION_ALERT, -1) }
        }
        val settings = ManageAlert.ALERTS_SETTINGS
        // Celsius: ECU above 80, battery above 50, current above 35 A (each reading), charge under 30 % once, 0 % never
        assertEquals(listOf(settings.ECU_ALERT), fired { checkTempEcu(app, 80.0); checkTempEcu(app, 81.0) })
        assertEquals(listOf(settings.BATTERY_ALERT), fired { checkBattTemp(app, 50.0); checkBattTemp(app, 51.0) })
        assertEquals(listOf(settings.ALERT_AMPERE, settings.ALERT_AMPERE), fired { checkAmpere(app, 35.0); checkAmpere(app, 36.0); checkAmpere(app, 36.0) })
        assertEquals(listOf(settings.BATTERY_MIN_ALERT), fired { checkBatteryAlert(app, 0.0); checkBatteryAlert(app, 30.0); checkBatteryAlert(app, 29.0); checkBatteryAlert(app, 10.0) })
        assertEquals(listOf(settings.SCOOTER_LOCK_MOVE), fired { checkStatusLockAndSpeed(app, 0.0, true, 0); checkStatusLockAndSpeed(app, 3.0, false, 0); checkStatusLockAndSpeed(app, 3.0, true, 0) })
        // the charge alert's switch off leaves the current alert on
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("alert_percent_battery_switch", false).commit()
        assertEquals(listOf(settings.ALERT_AMPERE), fired { checkBatteryAlert(app, 10.0); checkAmpere(app, 36.0) })
        // Fahrenheit with the Celsius limits left stored: they become 176 and 140
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("temperature_units_option", "1").commit()
        assertEquals(listOf(settings.ECU_ALERT, settings.BATTERY_ALERT), fired { checkTempEcu(app, 176.0); checkTempEcu(app, 177.0); checkBattTemp(app, 140.0); checkBattTemp(app, 141.0) })
    }

    /** The showing dialog with this text, if any. */
    private fun showing(text: String) = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstOrNull { dialog -> views(dialog.window!!.decorView).any { (it as? TextView)?.text?.contains(text) == true } }

    private fun pressButtonShown() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.window?.decorView
        ?.let { root -> views(root).any { (it as? TextView)?.text?.contains("power button") == true } } == true
}
