/*
 * Holds the LiveData state for a screen that changes device settings through
 * ManageConnectionService: speed limit, BLE enable, limited mode, brake and accelerometer values,
 * and color. User actions flip or set LiveData, store some choices in PreferencesHelper and
 * forward commands to the service. Values read back are routed by updateValues, using the type
 * codes below, into the matching LiveData. initial starts a delayed data request tracked in
 * compositeDisposable, which onCleared disposes, and save asks the service to store values and
 * then signals close.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.service.ManageConnectionService
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import android.app.AlertDialog
import android.content.Context
import android.widget.Switch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ChangeValuesCamiBleVM(
    val preferencesHelper: PreferencesHelper
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    lateinit var modeLimited: MutableLiveData<Boolean>
    lateinit var limitSpeed: MutableLiveData<Boolean>
    lateinit var enableBle: MutableLiveData<Boolean>
    lateinit var accelometer: MutableLiveData<String>
    lateinit var breaks: MutableLiveData<String>
    lateinit var isEnableWheels: MutableLiveData<Boolean>
    lateinit var lastVersionBle: MutableLiveData<Boolean>
    lateinit var colorChecked: MutableLiveData<String>
    lateinit var close: MutableLiveData<Unit>

    /**
     * limitSpeed and enableBle start from stored preferences and the other flags start false, so
     * the non-null assertions in the toggles hold. colorChecked and close start with no value.
     */
    init {
        modeLimited = MutableLiveData(false)
        limitSpeed = MutableLiveData(preferencesHelper.isEnableLimitSpeed())
        enableBle = MutableLiveData(preferencesHelper.isEnableBleCamiBle())
        accelometer = MutableLiveData("")
        breaks = MutableLiveData("")
        isEnableWheels = MutableLiveData(false)
        lastVersionBle = MutableLiveData(false)
        colorChecked = MutableLiveData()
        close = MutableLiveData()
    }

    /**
     * Type codes matched by updateValues to choose which LiveData a value goes to.
     */
    val isBreak: Int = 0
    val isAccelometer: Int = 1
    val isColor: Int = 2
    val isVersionBle: Int = 3
    var bleVersion: Int = 0

    fun initial(context: Context) {
        // Waits 300 ms before asking the service for data. On RxJava's default scheduler the
        // request runs off the main thread.
        compositeDisposable.add(
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    getService(context).getDataFromCamiBle()
                }
        )
    }

    private fun getService(context: Context): ManageConnectionService =
        App.globalComponent(context).serviceConnection()

    fun onClickEnableLimitSpeed() {
        limitSpeed.value = !limitSpeed.value!!
        preferencesHelper.setEnableLimitSpeed(limitSpeed.value!!)
    }

    fun onClickEnableCamiBle(context: Context, option: String) {
        when (option) {
            "ENABLE_BLE" -> {
                enableBle.value = !enableBle.value!!
                preferencesHelper.setBleCamiBle(enableBle.value!!)
                // The command is sent only when BLE turns on. Turning it off is only stored in
                // preferences.
                if (enableBle.value!!) getService(context).optionsCamible("ENABLE_BLE", enableBle.value ?: false)
            }
            "MODE_LIMITED" -> {
                modeLimited.value = !modeLimited.value!!
                // Limited mode is always toggled locally but sent to the service only while BLE is
                // enabled.
                if (enableBle.value!!) getService(context)
                    .optionsCamible("MODE_LIMITED", modeLimited.value ?: false)
            }
        }
    }

    fun updateValues(value: String, type: Int) {
        when (type) {
            isBreak -> breaks.value = value
            isAccelometer -> accelometer.value = value
            isColor -> {
                // Any '1' in the value turns on the wheels flag, and every '1' becomes '0' for the
                // color. For example, "14" sets isEnableWheels to true and colorChecked to "04".
                isEnableWheels.value = value.contains("1")
                colorChecked.value = value.replace("1", "0")
            }
            isVersionBle -> {
                // Only the exact string "0074" counts as true; any other value sets false.
                lastVersionBle.value = value == "0074"
            }
        }
    }

    fun helpLimitSpeed(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.camible_limiter_title))
            .setMessage(context.getString(R.string.camible_limiter_message))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun applyValue(context: Context, inputLayout: TextInputLayout, isBreak: Boolean) {
        // The text is parsed only after checkValue accepts it, so toInt cannot throw here.
        if (checkValue(context, inputLayout.editText?.text.toString(), inputLayout))
            getService(context).applyValueBreakCamiBle(inputLayout.editText?.text.toString().toInt(), isBreak)
    }

    fun onLimitChange(s: CharSequence, context: Context, inputLayout: TextInputLayout, isSetLimit: Boolean) {
        // Empty input shows the error without running checkValue. A valid value is stored only
        // when isSetLimit is true.
        if (s.isNotEmpty()) {
            if (checkValue(context, inputLayout.editText?.text.toString(), inputLayout)) {
                if (isSetLimit) preferencesHelper.setLimitSpeed(s.toString().toInt())
            }
        } else {
            inputLayout.error = context.getString(R.string.camiBle_max_value)
        }
    }

    fun getLimitCamiBle(context: Context): String = preferencesHelper.limitCamiBle()

    fun changeColor(context: Context, color: String, enableWheels10: Switch) {
        colorChecked.value = color
        getService(context).changeColorCamiBle(color, enableWheels10.isChecked)
    }

    fun applyWheel10(context: Context, enableWheels10: Switch) {
            getService(context).changeColorCamiBle(colorChecked.value!!, enableWheels10.isChecked)
    }

    // Accepts 0 or a value between 49 and 121
    private fun checkValue(context: Context, value: String, inputLayout: TextInputLayout): Boolean {
        return try {
            // "0" and "50" pass, while "30", "122" and blank input fail. Text such as "abc" throws
            // NumberFormatException and is caught below.
            if (value.isNotBlank() && (value.toInt() == 0 || value.toInt() in 49..121)) {
                if (inputLayout.error != null) {
                    inputLayout.error = null
                }
                // Also hides the error area so that the layout drops the space it used.
                inputLayout.isErrorEnabled = false
                true
            } else {
                inputLayout.error = context.getString(R.string.camiBle_max_value)
                false
            }
        } catch (e: NumberFormatException) {
            inputLayout.error = context.getString(R.string.camiBle_max_value)
            false
        }
    }

    fun save(context: Context) {
        getService(context).saveValueCamiBle()
        // Emits once after the save request so an observer can close the screen.
        close.value = Unit
    }

    /**
     * Fixed two-character color codes, in the same form as the strings held in colorChecked.
     */
    interface COLORSBLE {
        companion object {
            val WHITE = "00"
            val RED = "04"
            val PINK = "08"
        }
    }

    override fun onCleared() {
        // Cancels a pending timer so that getDataFromCamiBle is not called after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
