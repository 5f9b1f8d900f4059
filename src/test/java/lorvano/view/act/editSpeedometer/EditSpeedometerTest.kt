/*
 * Robolectric tests drive the speedometer editor through its buttons, dialogs and view model, then
 * check what ends up in the preferences helper and on a stub ranking server. The companion object
 * starts that server once for the class and publishes its address in a system property. Every push
 * the server receives is kept in a shared list, so the sharing test can read the sign-up token for
 * its user. The private helpers idle the main looper after each click, so that work posted by the
 * click has run before the next assertion. The @Before step gives each test its own broadcast
 * manager.
 */
package lorvano.view.act.editSpeedometer

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.waitFor
import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.m365dashboard.R
import lorvano.stub.RankingServer
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer
import lorvano.view.act.editSpeedometer.ui.SpeedometerImportBottomSheet
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM
import lorvano.view.util.ThemeUtil

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.flask.colorpicker.ColorPickerView
import com.github.anastr.speedviewlib.Gauge
import com.github.anastr.speedviewlib.components.indicators.Indicator

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditSpeedometerTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)

    companion object {
        // The server callback appends to this list and the tests read it, so both sides lock on
        // the list itself. It is never cleared, so entries from earlier tests in the class stay in
        // it.
        private val pushes = mutableListOf<Map<String, String>>()
        private var server: RankingServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The callback ignores its first argument and stores only the data map of each push.
            server = RankingServer.start { _, data -> synchronized(pushes) { pushes.add(data) } }
            // This is set in @BeforeClass, so the property already holds the stub's address before
            // any activity in the class is built.
            System.setProperty("lorvano.api.url", server!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The safe call skips stopping when start failed and left server null. Clearing the
            // property keeps the address from reaching later test classes in the same JVM.
            server?.stop()
            System.clearProperty("lorvano.api.url")
        }
    }

    /**
     * This is a getter rather than a stored value, so every access asks Robolectric for the
     * current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Picks a colour in the picker the editor opened and confirms it. */
    private fun pick(color: Int) {
        // The latest dialog is taken to be the picker that the preceding click opened; the cast
        // fails if some other kind of dialog is on top.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        (picker.window!!.decorView as ViewGroup).let { findPicker(it) }!!.setSelectedColor(color)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search that returns the first ColorPickerView in the subtree, or null when the
     * subtree has none.
     */
    private fun findPicker(view: View): ColorPickerView? = when (view) {
        is ColorPickerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPicker(view.getChildAt(it)) }
        else -> null
    }

    /** The theme sheet's rows, the sheet opened by its button or, with open false, already there. */
    private fun themeRows(activity: EditSpeedometer, open: Boolean = true): RecyclerView {
        // With open false, the sheet must already be attached, for example after the activity was
        // recreated with it showing.
        if (open) activity.findViewById<View>(R.id.btnGetThemes).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails when no import sheet is attached, or when more than one is.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SpeedometerImportBottomSheet>().single()
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.rvImportThemes)
        // The rows can arrive after the sheet shows, so this polls until the adapter has at least
        // one item.
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at a fixed 1080x1920 makes the list place its rows as child
        // views, so callers can reach them with getChildAt.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        return rows
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // speed test, colour pickers for the gauge and a battery part, reset
    @Test
    fun speedTestColourPickersAndReset() {
        val activity = Robolectric.buildActivity(EditSpeedometer::class.java).setup().get()
        val prefs = App.globalComponent(app).preferencesHelper()
        val gauge = ThemeUtil.getSpeedometer(activity.window.decorView, 0, R.id.includeMainSpeedometer) as Gauge
        activity.findViewById<View>(R.id.button8).performClick()
        // Ten samples of the gauge speed, taken one second apart by advancing the main looper's
        // clock.
        val shown = (1..10).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            gauge.speed
        }
        // Every sample must lie in 0..33 and at least two must differ, so the speed test has to
        // move the needle instead of holding one value.
        assertTrue(shown.all { it in 0f..33f })
        assertTrue(shown.toSet().size > 1)

        activity.findViewById<View>(R.id.imageView53).performClick()
        pick(0xFF112233.toInt())
        activity.findViewById<View>(R.id.textView103).performClick()
        pick(0xFF445566.toInt())
        // The battery colour is already stored right after the pick, while the gauge background is
        // checked only after the editor is left with back.
        assertEquals(0xFF445566.toInt(), prefs.batteryColors()[0].backgroundColor)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0xFF112233.toInt(), prefs.getSpeedometerConfiguration(0).backgroundColor)

        // A second editor instance; its reset button must bring panel 0 back to the default
        // configuration.
        val again = Robolectric.buildActivity(EditSpeedometer::class.java).setup().get()
        again.findViewById<View>(R.id.button6).performClick()
        assertEquals(ConfigSpeedometer(), prefs.getSpeedometerConfiguration(0))
    }

    // a theme shared to the server comes back in the list, is used and counted, the 409 limit, delete
    @Test
    fun sharedThemesShareUseLimitAndDelete() {
        val api = App.globalComponent(app).apiService
        val prefs = App.globalComponent(app).preferencesHelper()
        // Sharing without a ranking account sends nothing and says so.
        val guest = Robolectric.buildActivity(EditSpeedometer::class.java).setup().get()
        guest.findViewById<View>(R.id.shareTheme).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.error_unknow), ShadowToast.getTextOfLatestToast())
        // The server's theme list is still empty, so the failed share sent nothing.
        assertTrue(api.getThemes(null).blockingGet().isEmpty())

        api.verificationUser("fb-ann").blockingAwait()
        // The sign-up token comes from the push that the stub recorded for this Firebase token;
        // last() takes the newest such push.
        val signup = synchronized(pushes) { pushes.last { it["tokenFirebase"] == "fb-ann" }["token"]!! }
        // The returned user gets login = true before being stored as the ranking user for the
        // activities built after it.
        val user = api.newUser("ann", "ABCDEFGHIJKLMN", 100, "ann@mail.example", "secret123", 0, "es", signup, "fb-ann")
            .blockingFirst().user.apply { login = true }
        prefs.setDataUserRanking(user)

        val controller = Robolectric.buildActivity(EditSpeedometer::class.java).setup()
        var activity = controller.get()
        val vm = ViewModelProvider(activity)[EditSpeedometerVM::class.java]
        // Types the name into the dialog, whose view is cast to an EditText, and confirms. It
        // returns without waiting for the result.
        fun share(name: String) {
            activity.findViewById<View>(R.id.shareTheme).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Needle 3 is chosen before sharing, so after the reset below, an indicatorIndex of 3 can
        // only come from applying the shared theme.
        vm.onNeedleSelected(3)
        share("triangle")
        waitFor { vm.messageSnackBar.value == R.string.done }
        activity.findViewById<View>(R.id.button6).performClick()
        assertEquals(ConfigSpeedometer(), prefs.getSpeedometerConfiguration(0))

        // Use: the row of the user's own theme shows its trash icon; picking it applies and counts it, also from a sheet
        // that the system restored with the screen.
        themeRows(activity)
        // recreate() rebuilds the activity, and the sheet comes back from saved state, so its rows
        // are read with open false.
        activity = controller.recreate().get()
        var rows = themeRows(activity, open = false)
        // Row 0 is the only theme on the server at this point, the one just shared.
        val row = rows.getChildAt(0) as ViewGroup
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imageView59).visibility)
        row.getChildAt(0).performClick()
        confirm()
        waitFor { prefs.getSpeedometerConfiguration(0).indicatorIndex == 3 }
        // Applying the theme also raises its download count on the server, from 0 to 1.
        waitFor { api.getThemes(null).blockingGet().single().countDownload == 1 }

        // The server keeps ten themes per user: the eleventh is refused with 409.
        for (i in 1..9) api.shareTheme(user.token, "t$i", false, listOf(ConfigSpeedometer(), ConfigSpeedometer())).blockingGet()
        share("eleventh")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.pref_value_max) }

        // Delete: the trash icon, confirmed, removes the theme on the server and its row.
        rows = themeRows(activity)
        (rows.getChildAt(0) as ViewGroup).findViewById<View>(R.id.imageView59).performClick()
        confirm()
        // The ten themes minus the deleted one leave 9, checked both in the sheet's adapter and on
        // the server.
        waitFor { rows.adapter!!.itemCount == 9 }
        assertEquals(9, api.getThemes(null).blockingGet().size)
    }

    @Test
    fun editorChangesNeedleAndStyleAndSavesOnBack() {
        val controller = Robolectric.buildActivity(EditSpeedometer::class.java).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[EditSpeedometerVM::class.java]
        vm.onNeedleSelected(3)
        vm.onSelectStyleSpeedometer(2)
        // a field that holds no number yet is left alone
        activity.findViewById<EditText>(R.id.editTextNumber10).setText(".")
        // Back saves the configuration and finishes the activity with RESULT_OK, as the assertions
        // below check.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = App.globalComponent(app).preferencesHelper().getSpeedometerConfiguration(0)
        assertEquals(3, saved.indicatorIndex)
        // The saved indicator must match index 3, which is TriangleIndicator.
        assertEquals(Indicator.Indicators.TriangleIndicator, saved.indicator)
        assertEquals(2, saved.styleSpeedometer)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun configGoesToAndFromPreferencesPerPanelWithDefaultsForMissingOrBrokenJson() {
        val prefs = App.globalComponent(app).preferencesHelper()
        // Nothing stored: each panel has its own default.
        assertEquals(ConfigSpeedometer(), prefs.getSpeedometerConfiguration(0))
        // Panel 1's default is not ConfigSpeedometer(); it differs at least in sv_endDegree, which
        // is 307.
        assertEquals(307, prefs.getSpeedometerConfiguration(1).sv_endDegree)

        val secondary = ConfigSpeedometer(sv_maxSpeed = 50f, showUnit = false, sizeSpeedometer = 2)
        prefs.saveConfigurationSpeedometer(secondary, 1)
        assertEquals(secondary, prefs.getSpeedometerConfiguration(1))
        // Saving for panel 1 leaves panel 0 unchanged.
        assertNotEquals(secondary, prefs.getSpeedometerConfiguration(0))

        // A broken stored value falls back to the default.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("speedometer_configuration", "{broken").commit()
        assertEquals(ConfigSpeedometer(), prefs.getSpeedometerConfiguration(0))
    }
}
