package lorvano.view.viewmodel

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.bindToothService
import lorvano.waitFor
import lorvano.windowRect
import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.getProtocolApp
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityChangeValuesCamiBleBinding
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.BLE
import lorvano.stub.ScooterStandIn.Companion.ESC
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.bottonsheetOptions.view.ui.BottomSheetOnMovementFragment

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ChangeValuesCamiBleVMTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)

    /**
     * A getter, so each use fetches the application of the test now running instead of keeping one
     * from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search in child-index order for the first TextView whose text equals text; it
     * gives null when no view in the tree matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    // the options sheet opens the CamiBle screen, which shows the board's registers and writes each change
    @Test
    fun camiBleScreenReadsAndWritesTheBoardRegisters() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            // Of the BLE words seeded here, the test shows 0x15 as the throttle value (100), 0x16
            // as the brake value (60), 0x17 as the limited-mode word and 0x18 as the colour word,
            // since later writes from those controls land on those words.
            setWord(ESC, 0x68, 0x74)
            setWord(BLE, 0x14, 0x74)
            setWord(BLE, 0x15, 100)
            setWord(BLE, 0x16, 60)
            setWord(BLE, 0x17, 3)
            setWord(BLE, 0x18, 0x14)
            install(app)
        }
        bindToothService()
        // The advertisement is parsed by the app's own getProtocolApp, so the DeviceBluetooth gets
        // the protocol and scooter ids a scan would give; the !! fails the test when the record is
        // not recognised.
        val advertised = getProtocolApp(scooter.scanRecord())!!
        val device = DeviceBluetooth(scooter.name, scooter.mac, protocolId = advertised.protocolID, scooterID = advertised.scooterID)
        val intent = Intent(app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
        // The options sheet is opened only after the connection has set camiBleEnable.
        waitFor { App.globalComponent(app).batteryInfo().camiBleEnable }

        activity.findViewById<View>(R.id.imageView25).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test when no sheet, or more than one, is showing.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetOnMovementFragment>().single()
        var row = findText(sheet.dialog!!.window!!.decorView, app.getString(R.string.camible))!!
        // The click goes to the row itself, the RecyclerView's direct child, not to the label
        // found inside it.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is added under the tag "CAMIBLE"; the end of the test waits for that tag to
        // disappear.
        val screen = activity.supportFragmentManager.findFragmentByTag("CAMIBLE")!!
        val binding = DataBindingUtil.getBinding<ActivityChangeValuesCamiBleBinding>(screen.requireView())!!
        val vm = binding.model!!
        // Seeded 100 and 60 must reach the text fields, and limited mode and colour "04" must
        // reach the view model, before any edit is made.
        waitFor { binding.textValueAccelerate.text.toString() == "100" && binding.inputBreakValue.text.toString() == "60" }
        waitFor { vm.colorChecked.value == "04" && vm.modeLimited.value == true && vm.lastVersionBle.value == true }
        waitFor { binding.radioRed.isChecked && binding.switch3.isChecked }
        // scrolled to the end, the speed-limit field stands whole, clear of the buttons and the bottom bar
        generateSequence(binding.textLimit.parent) { it.parent }.filterIsInstance<NestedScrollView>().first().scrollBy(0, 100000)
        val field = Rect()
        // A visible rect as tall as the view means no part of the field is clipped.
        assertTrue(binding.textLimit.getGlobalVisibleRect(field) && field.height() == binding.textLimit.height)
        assertTrue(listOf<View>(binding.floatingActionButton4, activity.findViewById(R.id.fabConnect), activity.findViewById(R.id.navigation)).none { Rect.intersects(windowRect(it), windowRect(binding.textLimit)) })

        // Each apply button writes only its own word, so each wait checks one register.
        binding.textValueAccelerate.setText("110")
        binding.applyThrottleSensitivity.performClick()
        waitFor { scooter.word(BLE, 0x15) == 110 }
        binding.inputBreakValue.setText("80")
        binding.applyBreakSensitivity.performClick()
        waitFor { scooter.word(BLE, 0x16) == 80 }
        binding.radioPink.performClick()
        waitFor { scooter.word(BLE, 0x18) == 0x18 }
        // The limited mode goes to the board only while BLE is kept on.
        binding.cardView7.swichKeepBle.performClick()
        binding.include18.swichKeepBle.performClick()
        waitFor { scooter.word(BLE, 0x17) == 4 }
        binding.floatingActionButton4.performClick()
        // The floating button writes 2 to the limited-mode word, shows the applied toast and
        // closes the screen.
        waitFor { scooter.word(BLE, 0x17) == 2 }
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.applied_changes) }
        waitFor { activity.supportFragmentManager.findFragmentByTag("CAMIBLE") == null }
        // Disconnects and drains the main looper, so no connection work is left pending when the
        // test ends.
        App.globalComponent(app).serviceConnection().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun limiterTakesZeroOr49To121AndRejectsTheRest() {
        // TextInputLayout needs a MaterialComponents theme, so a themed wrapper over the
        // application takes the place of an activity.
        val activity = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val prefs = App.globalComponent(app).preferencesHelper()
        val vm = ChangeValuesCamiBleVM(prefs)
        val layout = TextInputLayout(activity).apply { addView(EditText(context)) }
        fun enter(text: String) {
            layout.editText!!.setText(text)
            vm.onLimitChange(text, activity, layout, true)
        }
        // The range ends 0, 49 and 121 are accepted with no error and stored exactly as typed.
        for (ok in listOf("0", "49", "121")) {
            enter(ok)
            assertNull(layout.error)
            assertEquals(ok, prefs.limitCamiBle())
        }
        // Values just outside the range (48, 122), a number too large for an Int, and non-digits
        // each set the error and leave the last accepted value, "121", stored.
        for (bad in listOf("48", "122", "9999999999", "ab")) {
            enter(bad)
            assertEquals(app.getString(R.string.camiBle_max_value), layout.error)
            assertEquals("121", prefs.limitCamiBle())
        }
    }

    @Test
    fun colourRegisterCarriesTheTenInchWheelFlag() {
        val vm = ChangeValuesCamiBleVM(App.globalComponent(app).preferencesHelper())
        // The colour string "01" sets both the ten-inch wheel flag and WHITE.
        vm.updateValues("01", vm.isColor)
        assertTrue(vm.isEnableWheels.value!!)
        assertEquals(ChangeValuesCamiBleVM.COLORSBLE.WHITE, vm.colorChecked.value)
    }
}
