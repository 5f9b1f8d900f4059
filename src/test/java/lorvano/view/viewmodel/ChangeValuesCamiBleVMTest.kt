package lorvano.view.viewmodel

import lorvano.App
import lorvano.m365dashboard.R

import android.view.ContextThemeWrapper
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangeValuesCamiBleVMTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun limiterTakesZeroOr49To121AndRejectsTheRest() {
        val activity = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val prefs = App.globalComponent(app).preferencesHelper()
        val vm = ChangeValuesCamiBleVM(prefs)
        val layout = TextInputLayout(activity).apply { addView(EditText(context)) }
        fun enter(text: String) {
            layout.editText!!.setText(text)
            vm.onLimitChange(text, activity, layout, true)
        }
        for (ok in listOf("0", "49", "121")) {
            enter(ok)
            assertNull(layout.error)
            assertEquals(ok, prefs.limitCamiBle())
        }
        for (bad in listOf("48", "122", "9999999999", "ab")) {
            enter(bad)
            assertEquals(app.getString(R.string.camiBle_max_value), layout.error)
            assertEquals("121", prefs.limitCamiBle())
        }
    }

    @Test
    fun colourRegisterCarriesTheTenInchWheelFlag() {
        val vm = ChangeValuesCamiBleVM(App.globalComponent(app).preferencesHelper())
        vm.updateValues("01", vm.isColor)
        assertTrue(vm.isEnableWheels.value!!)
        assertEquals(ChangeValuesCamiBleVM.COLORSBLE.WHITE, vm.colorChecked.value)
    }
}
