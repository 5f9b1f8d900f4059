package lorvano.view.act.editSpeedometer

import lorvano.App
import lorvano.core.model.ConfigSpeedometer
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager

import androidx.lifecycle.ViewModelProvider

import com.github.anastr.speedviewlib.components.indicators.Indicator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditSpeedometerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun editorChangesNeedleAndStyleAndSavesOnBack() {
        val controller = Robolectric.buildActivity(EditSpeedometer::class.java).setup()
        val activity = controller.get()
        val vm = ViewModelProvider(activity)[EditSpeedometerVM::class.java]
        vm.onNeedleSelected(3)
        vm.onSelectStyleSpeedometer(2)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val saved = App.globalComponent(app).preferencesHelper().getSpeedometerConfiguration(0)
        assertEquals(3, saved.indicatorIndex)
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
        assertEquals(307, prefs.getSpeedometerConfiguration(1).sv_endDegree)

        val secondary = ConfigSpeedometer(sv_maxSpeed = 50f, showUnit = false, sizeSpeedometer = 2)
        prefs.saveConfigurationSpeedometer(secondary, 1)
        assertEquals(secondary, prefs.getSpeedometerConfiguration(1))
        assertNotEquals(secondary, prefs.getSpeedometerConfiguration(0))

        // A broken stored value falls back to the default.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("speedometer_configuration", "{broken").commit()
        assertEquals(ConfigSpeedometer(), prefs.getSpeedometerConfiguration(0))
    }
}
