package lorvano.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.bindToothService
import lorvano.waitFor
import lorvano.windowRect
import lorvano.dashboardFromLauncher
import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.core.model.ConfigService
import lorvano.core.request.BatteryDataFormat
import lorvano.core.request.Request
import lorvano.core.request.RequestBattery
import lorvano.core.request.RequestBatteryBasic
import lorvano.core.util.TransformDate
import lorvano.helpers.PreferencesHelper
import lorvano.view.model.HeaderInfo
import lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM
import android.text.format.DateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import lorvano.m365dashboard.R
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.BATTERY
import lorvano.stub.ScooterStandIn.Companion.ESC
import lorvano.view.fragment.bottonsheetOptions.view.ui.BottomSheetOnMovementFragment
import android.Manifest
import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.TimeUnit

/** INFO tab, sharing, BLE rename and scooter settings, each started from the launcher against the scooter stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScooterInfoTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)

    /**
     * Every test's objects come from the global component of this one application, so the
     * connection and the model below are the ones the activity uses.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy so the component is reached only when a test first touches it; disconnect() in the
     * teardown uses it to drop each test's link.
     */
    private val connection by lazy { App.globalComponent(app).serviceConnection() }
    private val info by lazy { App.globalComponent(app).batteryInfo() }
    /**
     * Assigned in start(); tests read its registers and name back to see what the app wrote.
     */
    private lateinit var scooter: ScooterStandIn

    /** The launcher lists the stand-in; a tap on its row opens DeviceConnectActivity, which connects. */
    private fun start(): DeviceConnectActivity {
        // Both the location permissions and BLUETOOTH_SCAN/BLUETOOTH_CONNECT are granted, so
        // scanning and connecting are not stopped by a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            // The registers seeded here are the ones the INFO tests later expect to see decoded;
            // values without a matching assertion are only seeded.
            setWord(ESC, 0xB4, 87)
            setWord(ESC, 0xB5, 24000)
            setWord(ESC, 0xBB, 315)
            setBytes(ESC, 0x10, "16133/00123456".toByteArray())
            setWord(ESC, 0x1A, 0x0142)
            setWord(ESC, 0x68, 0x0090)
            // The power-on time 90061 s spans two 16-bit words: low 90061 and 0xFFFF = 24525, high
            // 90061 shr 16 = 1, shown as "1 d 1 h 1 min" (86400 + 3600 + 60 + 1).
            setWord(ESC, 0x32, 90061 and 0xFFFF)
            setWord(ESC, 0x33, 90061 shr 16)
            setBytes(BATTERY, 0x10, "3JGG1234567890".toByteArray())
            // Packed date word: 19 shl 9 = 9728, 6 shl 5 = 192, plus 15 gives 9935; the rules test
            // below decodes the same word.
            setWord(BATTERY, 0x20, (19 shl 9) or (6 shl 5) or 15)
            setWord(BATTERY, 0x31, 6000)
            setWord(BATTERY, 0x33, 520)
            setWord(BATTERY, 0x34, 3950)
            // One byte per sensor; the app subtracts 20, so 45 is shown as 25 º.
            setBytes(BATTERY, 0x35, byteArrayOf(45, 46))
            (0x40 until 0x4A).forEach { setWord(BATTERY, it, 3900 + it) }
            install(app)
        }
        bindToothService()
        val activity = dashboardFromLauncher(scooter.name).get()
        // Returns only once the link is up, so every test starts with reads already flowing.
        waitFor { connection.isConnected() }
        return activity
    }

    private fun infoTab(activity: DeviceConnectActivity): RecyclerView {
        // The info item is clicked on the BottomNavigationView itself, then the looper is run so
        // the tab's fragment and its list are created before the lookup.
        activity.findViewById<BottomNavigationView>(R.id.navigation).findViewById<View>(R.id.navigation_info_device).performClick()
        idle()
        return activity.findViewById(R.id.rvBatteryInfo)
    }

    // the list refreshes each second, so a row may wait for the next layout
    private fun rowView(list: RecyclerView, position: Int): View {
        var holder: RecyclerView.ViewHolder? = null
        // Each attempt scrolls, runs the looper and asks again, because the holder is null until
        // the row is laid out; the loop ends only once a holder exists.
        waitFor { list.scrollToPosition(position); idle(); holder = list.findViewHolderForAdapterPosition(position); holder != null }
        return holder!!.itemView
    }

    /**
     * The text is trimmed before comparing, so padding in the row's text is ignored.
     */
    private fun shown(list: RecyclerView, position: Int): String = rowView(list, position).findViewById<TextView>(R.id.textView10).text.toString().trim()

    /**
     * Reads the model, not the view, so a wait can pass before the list has redrawn.
     */
    private fun row(position: Int) = info.listElement[position] as BatteryInfo

    private fun press(view: View) {
        // The switch is marked pressed only for the length of the click.
        view.isPressed = true
        view.performClick()
        view.isPressed = false
    }

    /**
     * Each round moves the main looper 100 ms and sleeps 20 ms of real time so work on other
     * threads can post back; the default of 3 rounds is 300 ms of looper time.
     */
    private fun idle(times: Int = 3) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    // the recovery spinner tells its listener after its layout, with the selected view, as on a phone
    @Before
    fun realSpinner() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun disconnect() {
        // Drops any scheduler handler a test installed, such as the TestScheduler in the power-off
        // test, so it does not carry over to later tests.
        RxJavaPlugins.reset()
        System.clearProperty("robolectric.useRealSpinnerSelection")
        // Disconnects and drains the looper so the next test's launcher starts with no live link.
        connection.disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // the INFO tab shows scooter, battery and cell rows read from the stand-in, and a row's help
    @Test
    fun infoTabShowsTheScootersRowsAndHelp() {
        val activity = start()
        val list = infoTab(activity)
        // each row comes with its own read and shows at the list's next refresh
        waitFor { shown(list, info.TIMER_POWER_ON) == "1 d 1 h 1 min" }
        waitFor { shown(list, info.SERIAL_DEVICE) == "16133/00123456" }
        // The row after the battery serial holds the packed date, formatted with the device's
        // locale date format, so the expected text is built the same way.
        waitFor { shown(list, info.SERIAL_BATTERY + 1) == DateFormat.getDateFormat(app).format(GregorianCalendar(2019, Calendar.JUNE, 15).time) }
        // The battery serial row has more lines after the serial, so only its start is compared.
        waitFor { shown(list, info.SERIAL_BATTERY).startsWith("3JGG1234567890\n") }
        waitFor { shown(list, info.REMAINING_MAH) == "6000 mAh" }
        // TEMP_CEL2 - 1 is the first sensor row: 45 - 20 = 25.
        waitFor { shown(list, info.TEMP_CEL2 - 1) == "25 º" }
        // Registers 0x40..0x49 hold 3900 + register, so the last cell is 3900 + 0x49 = 3973 mV,
        // shown as "3.973 v".
        waitFor { (info.listElement.last() as Cellpack).value == "3.973 v" }
        // scrolled to the end, the last row stands clear of the bottom bar
        val last = rowView(list, info.listElement.size - 1).also { list.scrollBy(0, 100000); idle() }
        // Compares screen rectangles, so the last row's bottom must not pass below the top of the
        // navigation bar.
        assertTrue(windowRect(last).bottom <= windowRect(activity.findViewById(R.id.navigation)).top)
        // The help icon on the recovery row opens a dialog whose message is the help_kers string.
        rowView(list, info.RECOVERY).findViewById<View>(R.id.imageView49).performClick()
        val help = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.help_kers), shadowOf(help).message.toString())
    }

    // the share button sends the checked sections as text
    @Test
    fun shareButtonSendsTheCheckedSectionsAsText() {
        val activity = start()
        infoTab(activity)
        // Waits for the device serial to be read and for the floating share button to appear;
        // sharing earlier would send "n/d".
        waitFor { row(info.SERIAL_DEVICE).value != "n/d" && activity.findViewById<View>(R.id.fabSecondOption).isShown }
        activity.findViewById<View>(R.id.fabSecondOption).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Toggles the dialog's first item before confirming; the asserts below pin down which
        // sections the sent text then contains.
        shadowOf(dialog).clickOnItem(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The started activity is a chooser whose EXTRA_INTENT carries the real ACTION_SEND
        // intent.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("16133/00123456"))
        // The battery-serial label is missing from the text, while the device serial is present.
        assertFalse(text, text.contains(activity.getString(R.string.inf_bat_serial_battery)))
    }

    // the header's edit icon refuses a 13-char name and writes a 12-char one
    @Test
    fun renameFromTheHeaderWritesTheName() {
        val activity = start()
        val list = infoTab(activity)
        // BLE version 0090 is one of the versions that allows a 12-character name, so the wait
        // makes sure the limit in force is the long one.
        waitFor { row(info.BLE_VERSION).value == "0090" }
        // Position 0 is the header row; imageView31 is its edit icon.
        rowView(list, 0).findViewById<View>(R.id.imageView31).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val input = shadowOf(dialog).view as EditText
        input.setText("Scooter12345X")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The 13-character name sets an error on the field and leaves the dialog open.
        assertNotNull(input.error)
        input.setText("Scooter12345")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
        waitFor { scooter.name == "Scooter12345" }
        // ACTION_UPDATE_NAME: the dashboard drops the link to reconnect under the new name
        waitFor { !connection.isConnected() }
        waitFor { connection.isConnected() }
        // The reconnected device reports the new name, so the link is the one made under it.
        assertEquals("Scooter12345", connection.deviceBluetooth.name)
    }

    // from the INFO rows: light, cruise and lock switches, the recovery spinner and the power-control row
    @Test
    fun infoRowsChangeTheScooterAndShowTheNewState() {
        val activity = start()
        val list = infoTab(activity)
        // Waits until the light row is switchable and the recovery row is a list, which happens
        // only after their reads arrive; earlier taps would hit rows that are not ready.
        waitFor { row(info.LIGHT).switchBatteryOption && row(info.RECOVERY).isList }
        press(rowView(list, info.LIGHT).findViewById<Switch>(R.id.switch1))
        // Turning the light on writes 2, not 1, as the frame tests below also show for register
        // 7D.
        waitFor { scooter.word(ESC, 0x7D) == 2 }
        press(rowView(list, info.CRUISE).findViewById<Switch>(R.id.switch1))
        waitFor { scooter.word(ESC, 0x7C) == 1 }
        press(rowView(list, info.LOCK).findViewById<Switch>(R.id.switch1))
        waitFor { scooter.word(ESC, 0xB2) == 1 }
        // Selecting position 2 writes 2 to the recovery register 0x7B once the spinner has laid
        // out, thanks to the real-selection property set in realSpinner.
        rowView(list, info.RECOVERY).findViewById<Spinner>(R.id.spinnerBreaking).setSelection(2)
        waitFor { scooter.word(ESC, 0x7B) == 2 }
        // The model rows must reflect every write before the views are checked.
        waitFor { row(info.LIGHT).isEnable && row(info.CRUISE).isEnable && row(info.LOCK).isEnable && row(info.RECOVERY).recoverySelected == 2 }
        waitFor { rowView(list, info.LIGHT).findViewById<Switch>(R.id.switch1).isChecked }
        waitFor { rowView(list, info.RECOVERY).findViewById<Spinner>(R.id.spinnerBreaking).selectedItemPosition == 2 }
        // Clicking the power-control row writes nothing; it starts an activity whose data string
        // is asserted below.
        rowView(list, info.DIRECT_POWER_CONTROL).performClick()
        assertEquals("market://search?q=ScooterHacking Utility", shadowOf(activity).nextStartedActivity.dataString)
    }

    // from the INFO header: power off after the 60 s countdown, which the dialog shows
    @Test
    fun powerOffCountsDownThenSwitchesTheScooterOff() {
        val list = infoTab(start())
        waitFor { row(info.BLE_VERSION).value == "0090" }
        // imageView4 on the header row opens the power-off dialog.
        rowView(list, 0).findViewById<View>(R.id.imageView4).performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The TestScheduler is installed after the dialog opens but before the positive click, so
        // the countdown that the click starts runs on this virtual clock.
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        clock.advanceTimeBy(15, TimeUnit.SECONDS)
        // After 15 of the 60 seconds, the message shows 45 left.
        waitFor { dialog.findViewById<TextView>(android.R.id.message).text.toString() == app.getString(R.string.scooter_timer_reset, "45") }
        assertFalse(scooter.poweredOff)
        // The remaining 45 s complete the 60 s countdown, after which the scooter is powered off
        // and the dialog closed.
        clock.advanceTimeBy(45, TimeUnit.SECONDS)
        waitFor { scooter.poweredOff }
        assertFalse(dialog.isShowing)
    }

    // from the dashboard: the lock, cruise and power-control icons write to the scooter and show the new state
    @Test
    fun dashboardIconsChangeTheScooterAndShowTheNewState() {
        // The lock icon on the dashboard appears only with this preference set, so it is set
        // before start().
        App.globalComponent(app).preferencesHelper().setConfigIconLockDashboard(true)
        val activity = start()
        val lock = activity.findViewById<ImageView>(R.id.imageView16)
        waitFor { lock.isShown }
        lock.performClick()
        waitFor { scooter.word(ESC, 0xB2) == 1 }
        // The locked state is shown by the icon's drawable being replaced.
        waitFor { shadowOf(lock.drawable).createdFromResId == R.drawable.ic_lock_black_24dp }
        // Cruise and power control show their on state with this green filter, compared by
        // equality with the icon's filter.
        val green = PorterDuffColorFilter(app.getColor(android.R.color.holo_green_light), PorterDuff.Mode.SRC_IN)
        val cruise = activity.findViewById<ImageView>(R.id.imageView14)
        cruise.performClick()
        waitFor { scooter.word(ESC, 0x7C) == 1 && cruise.colorFilter == green }
        val power = activity.findViewById<ImageView>(R.id.imageView10)
        waitFor { power.isShown }
        power.performClick()
        // Power control writes 1 to register 0x76, matching the powerControl(true) frame below.
        waitFor { scooter.word(ESC, 0x76) == 1 && power.colorFilter == green }
    }

    // from the options sheet: the light switch writes to the scooter; the sheet opened again shows it on
    @Test
    fun optionsSheetSwitchesTheLight() {
        val activity = start()
        waitFor { row(info.LIGHT).switchBatteryOption }
        // Opens the options sheet with imageView25 on every call, finds the single sheet fragment
        // and returns the switch of the row whose title is the light string.
        fun lightSwitch(): Switch {
            activity.findViewById<View>(R.id.imageView25).performClick()
            idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetOnMovementFragment>().single()
            val options = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvGroupRanking)
            val title = app.getString(R.string.mode_light)
            return (0 until options.childCount).map { options.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.textView65).text == title }.findViewById(R.id.switch4)
        }
        press(lightSwitch())
        // Like the INFO light switch, the sheet writes 2 to 0x7D; the model must show the light on
        // too.
        waitFor { scooter.word(ESC, 0x7D) == 2 && row(info.LIGHT).isEnable }
        // The sheet is dismissed so the next call builds a new one, whose switch must take its
        // state from the model.
        activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetOnMovementFragment>().single().dismiss()
        idle()
        assertTrue(lightSwitch().isChecked)
    }
}

/**
 * Checks the decoding, validation and frame-building rules directly on the model, parsers, a name
 * dialog and Request, with no scooter connection.
 */
@RunWith(RobolectricTestRunner::class)
class ScooterInfoRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same model the UI shows; these tests write rows into it and read them back by position.
     */
    private val info by lazy { App.globalComponent(app).batteryInfo() }

    /**
     * Builds an answer with register 67, where the BLE version is read; the tail's third and
     * fourth entries are its little-endian bytes, so 74 00 gives "0074".
     */
    private fun frame(vararg tail: String) = arrayOf<String?>("55", "AA", "06", "23", "01", "67", *tail)

    /** A read answer as the service hands it on: header, address, command, register, then the data bytes in hex. */
    private fun answer(register: Int, vararg data: Int) =
        listOf("55", "AA", "%02X".format(data.size + 2), "22", "01", "%02X".format(register)) + data.map { "%02X".format(it) } + listOf("00", "00")

    /**
     * Formats each byte as two uppercase hex digits, space-separated.
     */
    private fun hex(frame: ByteArray) = frame.joinToString(" ") { "%02X".format(it) }

    @Test
    fun bleVersionIsShownRawInRangeAndMarkedOutOfIt() {
        info.getPosition(byteArrayOf(), frame("01", "02", "74", "00"), "67")
        assertEquals("0074", (info.listElement[info.BLE_VERSION] as BatteryInfo).value)
        // camiBleEnable is true for the in-range version and false for 0050 below, which is shown
        // as "50 -> CLON" instead of its padded form.
        assertTrue(info.camiBleEnable)
        info.getPosition(byteArrayOf(), frame("01", "02", "50", "00"), "67")
        assertEquals("50 -> CLON", (info.listElement[info.BLE_VERSION] as BatteryInfo).value)
        assertTrue(!info.camiBleEnable)
    }

    // cells: little-endian millivolt words; empty extra cells dropped; arrows on max and min; average, spread, deviation
    @Test
    fun cellRegistersDecodeToVoltsWithArrowsAndSpread() {
        // Fifteen words: 5 of 4000 mV, 5 of 4200 mV and 5 empty ones that cellsData drops.
        val words = List(5) { 4000 } + List(5) { 4200 } + List(5) { 0 }
        val cells = RequestBattery(BatteryDataFormat(ConfigService(App.globalComponent(app).preferencesHelper())))
            .cellsData(answer(0x40, *words.flatMap { listOf(it and 0xFF, it shr 8) }.toIntArray()), false).map { it as Double }
        assertEquals(List(5) { 4.0 } + List(5) { 4.2 }, cells)
        info.updateFromBattery(cells.toMutableList())
        // The cell rows follow the deviation row, so +1 is the first cell and +6 the first 4200 mV
        // cell.
        val first = info.listElement[info.DESVIATION_CELLS + 1] as Cellpack
        val sixth = info.listElement[info.DESVIATION_CELLS + 6] as Cellpack
        assertEquals("4.000 v", first.value)
        assertEquals(R.drawable.ic_arrow_drop_down_black_24dp, first.imageCell)
        assertEquals(R.drawable.ic_arrow_drop_up_black_24dp, sixth.imageCell)
        // Average (5 × 4.0 + 5 × 4.2) / 10 = 4.1; spread 4.2 - 4.0 = 0.2; every cell is 0.1 from
        // the average, so the deviation is 0.100.
        assertEquals("4.100", (info.listElement[info.AVERAGE_VOLTAGE] as BatteryInfo).value)
        assertEquals("0.200", (info.listElement[info.MAX_MIN_VOLTAGE] as BatteryInfo).value)
        assertEquals("0.100", (info.listElement[info.DESVIATION_CELLS] as BatteryInfo).value)
    }

    // temperatures: one byte per sensor, 20 below the raw value, averaged, in Fahrenheit when so set
    @Test
    fun temperatureBytesLoseTwentyAndFollowTheUnit() {
        val celsius = BatteryDataFormat(ConfigService(App.globalComponent(app).preferencesHelper()))
        RequestBattery(celsius).getTempBatt(answer(0x35, 45, 10))
        // 45 - 20 = 25 and 10 - 20 = -10; their average 7.5 is stored as 7.
        assertEquals(listOf(25, -10, 7), listOf(celsius.tempSens1, celsius.tempSens2, celsius.tempBatt))
        // A separate preferences file with the units option "1" gives a second formatter in
        // Fahrenheit without touching the app's own settings.
        val prefs = app.getSharedPreferences("fahrenheit", 0).apply { edit().putString("temperature_units_option", "1").commit() }
        val fahrenheit = BatteryDataFormat(ConfigService(PreferencesHelper(prefs)))
        RequestBattery(fahrenheit).getTempBatt(answer(0x35, 45, 10))
        // 25 × 9 / 5 + 32 = 77 and -10 × 9 / 5 + 32 = 14.
        assertEquals(listOf(77, 14), listOf(fahrenheit.tempSens1, fahrenheit.tempSens2))
    }

    // dates: a little-endian word of year since 2000 (7 bits), month (4) and day (5), in the plain and the masked answer
    @Test
    fun dateRegisterDecodesToTheBatteryDate() {
        val word = (19 shl 9) or (6 shl 5) or 15
        val expected = DateFormat.getDateFormat(app).format(GregorianCalendar(2019, Calendar.JUNE, 15).time)
        val basic = RequestBatteryBasic().formatData(answer(0x10, *("3JGG1234567890".toByteArray().map { it.toInt() } +
            List(18) { 0 } + listOf(word and 0xFF, word shr 8)).toIntArray()), false)
        assertEquals(expected, TransformDate().getDate(app, basic[RequestBatteryBasic.REQUEST_BASIC_BATTERY.DATE_BATT] as ByteArray))
        // The same word, read on its own from register 0x20, goes through the masked path and must
        // give the same text in the row after the battery serial.
        info.getPosition(RequestBatteryBasic().formatDataDateXor(answer(0x20, word and 0xFF, word shr 8)), arrayOf(), "20")
        assertEquals(expected, (info.listElement[info.SERIAL_BATTERY + 1] as BatteryInfo).value)
    }

    // the name: at most 5 characters on other BLE versions than 0072-0074/0090/0091, never empty
    @Test
    fun nameLengthFollowsTheBleVersionAndAnEmptyNameIsRefused() {
        // The activity is built with the keyguard locked and the goRanking extra.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java,
            Intent(app, DeviceConnectActivity::class.java).putExtra("goRanking", true)).setup().get()
        // BLE version 0080 is not in the allowed list, so names are held to 5 characters.
        info.getPosition(byteArrayOf(), frame("01", "02", "80", "00"), "67")
        ItemHeaderInfoBatteryVM(info.listElement[0] as HeaderInfo).editNameScooter(View(activity))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val input = shadowOf(dialog).view as EditText
        for (refused in listOf("Scoot1", "")) {
            input.setText(refused)
            // The error is cleared before each attempt, so the assertion sees an error set by that
            // attempt alone.
            input.error = null
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            assertNotNull(refused, input.error)
            // A refused name leaves the dialog open for another try.
            assertTrue(dialog.isShowing)
        }
        input.setText("Scoot")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(dialog.isShowing)
    }

    // setting frames: 55 AA, length, ESC address, write, register, value, inverted-sum checksum
    @Test
    fun settingFramesWriteTheirRegisterAndValue() {
        val request = Request()
        // Checksum traced: 03 + 20 + 03 + 7C + 01 = 0xA3, and 0xFFFF - 0xA3 = 0xFF5C, sent low
        // byte first as 5C FF.
        assertEquals("55 AA 03 20 03 7C 01 5C FF", hex(request.configScooter("7C", true, false, 0)))
        assertEquals("55 AA 03 20 03 7C 00 5D FF", hex(request.configScooter("7C", false, false, 0)))
        // B2 is not written as such: on maps to register 0x70 and off to 0x71, each with value 01.
        assertEquals("55 AA 03 20 03 70 01 68 FF", hex(request.configScooter("B2", true, false, 0)))
        assertEquals("55 AA 03 20 03 71 01 67 FF", hex(request.configScooter("B2", false, false, 0)))
        // 7D on writes 02 rather than 01.
        assertEquals("55 AA 03 20 03 7D 02 5A FF", hex(request.configScooter("7D", true, false, 0)))
        assertEquals("55 AA 03 20 03 7D 00 5C FF", hex(request.configScooter("7D", false, false, 0)))
        // With the recovery flag set, the name is ignored and the last argument becomes the value
        // written to 0x7B.
        assertEquals("55 AA 03 20 03 7B 00 5E FF", hex(request.configScooter("", false, true, 0)))
        assertEquals("55 AA 03 20 03 7B 02 5C FF", hex(request.configScooter("", false, true, 2)))
        assertEquals("55 AA 03 20 03 76 01 62 FF", hex(request.powerControl(true)))
        assertEquals("55 AA 03 20 03 79 01 5F FF", hex(request.powerOffScooter(true)))
        assertEquals("55 AA 03 20 03 78 01 60 FF", hex(request.powerOffScooter(false)))
        // A register the request does not know gives an empty array, which hex turns into an empty
        // string.
        assertEquals("", hex(request.configScooter("99", true, false, 0)))
    }
}
