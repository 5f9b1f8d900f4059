/*
 * A ViewModel for the on-movement dashboard that turns incoming scooter readings into LiveData for
 * the layout and sends the user's commands to ManageConnectionService. resetFromSettings loads
 * display settings from PreferencesHelper and must run with a DeviceConnectActivity context,
 * because it casts to that class. Each reading then arrives in updateUI as a request name plus a
 * string value. updateUI writes the value into every custom text slot showing that request, into
 * the two speedometers and into fixed fields such as battery, mode and odometer. Click handlers
 * send lock, cruise, power and recovery commands and keep a local three-entry switch list in step.
 * Long clicks rewrite a slot's choice in preferences and rebuild the slot list.
 */
package lorvano.view.fragment.onMovementMeasure.viewmodel

import lorvano.App
import lorvano.core.model.BatteryColor
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.request.RequestType
import lorvano.core.service.ManageConnectionService
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.RoutesActivity
import lorvano.view.fragment.bottonsheetOptions.view.ui.BottomSheetOnMovementFragment
import lorvano.view.fragment.onMovementMeasure.ui.state.MovementMeasureState
import lorvano.view.model.OptionStateSwitch
import lorvano.view.model.TextCustomForView

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.amulyakhare.textdrawable.TextDrawable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.alert

class MovementMeasureVM(
    val preferencesHelper: PreferencesHelper,
    val service: ManageConnectionService,

) : ViewModel() {

    /**
     * Indices into listCustom. They hold only because getConfigList adds the slots in exactly this
     * order, so reordering either side makes updateUI drive the wrong speedometer.
     */
    interface POSITION_INFO_DATA {
        companion object {
            const val SPEEDTEXT = 0
            const val LEFT_TEXT = 1
            const val CENTER_TEXT = 2
            const val RIGHT_TEXT = 3
            const val AMPEROMETER = 4
            const val AUX_TOP_LEFT = 5
            const val AUX_BOTTOM_LEFT = 6
            const val AUX_TOP_RIGHT = 7
            const val AUX_BOTTOM_RIGHT = 8
            const val AUX_BOTTOM_BOTTOM_LEFT = 9
            const val AUX_BOTTOM_BOTTOM_RIGHT = 10
        }
    }

    private var noDecimal: Boolean = false
    /**
     * The setter writes the unit labels before it stores the flag: true gives " km/h" and " km",
     * false gives " mph" and " m".
     */
    var unitSpeed: Boolean = false
        set(value: Boolean) {
            units.value = if (value) " km/h" else " mph"
            unitOdometer.value = if (value) " km" else " m"
            field = value
        }
    /**
     * Read once at construction. The first updateUI call clears it and persists the change, so the
     * tapped-info popup appears a single time.
     */
    private var showInfoTapped: Boolean = preferencesHelper.showPopUpTappedInfo()

    //configuration speedometer default
    val mainSpeedometer = MutableLiveData<ConfigSpeedometer>(preferencesHelper.getSpeedometerConfiguration(0))
    /**
     * Displayed value of the main speedometer, written by updateUI when a reading matches the slot
     * at POSITION_INFO_DATA.SPEEDTEXT; configuration index 0 is also the id used when its maximum
     * is saved.
     */
    val mainSpeedometerSpeed = MutableLiveData<Float>(0f)
    val secondarySpeedometer = MutableLiveData<ConfigSpeedometer>(preferencesHelper.getSpeedometerConfiguration(1))
    /**
     * Displayed value of the secondary speedometer, fed from the slot at
     * POSITION_INFO_DATA.AMPEROMETER and saved under configuration index 1.
     */
    val secondarySpeedometerSpeed = MutableLiveData<Float>(0f)
    val visibleInstantConsumption = MutableLiveData<Boolean>(preferencesHelper.isInstantConsumption())
    //other livedata
    val movementMeasureState = MutableLiveData<MovementMeasureState>()
    var batteryShow = 3
    var visibleIconAds = MutableLiveData<Boolean>(false)
    var showIconCamiBle = MutableLiveData<Boolean>(false)
    var recordScreen = MutableLiveData<Boolean>(false)
    var percentDivision = 0.7f

    var modeScooter = MutableLiveData<String>("")
    var textSize = MutableLiveData<Int>(0)
    var textGeneralSize = MutableLiveData<Int>(0)
    /**
     * Split by sign in updateUI: "12" sets this to 12 and the negative field to 0, "-12" sets this
     * to 0 and the negative field to 12, and "0" sets both to 0.
     */
    var instantConsumption = MutableLiveData<Int>(0)
    var instantConsumptionNegative = MutableLiveData<Int>(0)
    var batteryMha = MutableLiveData<String>("0")
    var distance = MutableLiveData<String>("0")
    var odometer = MutableLiveData<String>("0")
    var vmax = MutableLiveData<String>("0")
    var units = MutableLiveData<String>("")
    var unitOdometer = MutableLiveData<String>("")
    var colorProgress = MutableLiveData<Int>(Color.RED)
    var colorText = MutableLiveData<Int>(Color.WHITE)
    var visibleSpeedometerVoltage = MutableLiveData<Boolean>(preferencesHelper.secondarySpeedometerVisible())
    var ampereForAmperometer = MutableLiveData<String>("")
    /**
     * Entry 0 is lock, 1 is cruise and 2 is direct power control, as built by
     * createListStateSwitch; the click handlers address the entries by these indices.
     */
    val listSwitchControl = MutableLiveData<List<OptionStateSwitch>>(createListStateSwitch())
    var visibleAlertNewSettings = MutableLiveData<Boolean>(false)
    var battery = MutableLiveData<Int>(0)
    var recovery = MutableLiveData<String>("")
    var indicator = MutableLiveData<Boolean>(false)
    /**
     * generateBatteryColor reads entries 0, 1 and 2, so the stored colour list needs at least
     * three items or it throws.
     */
    private var batteryConfig: List<BatteryColor> = preferencesHelper.batteryColors().toList()
    /**
     * Declared after unitOdometer so that getConfigList reads an initialized LiveData. At
     * construction the unit setter has not run yet, so every slot starts with an empty unit until
     * resetFromSettings rebuilds the list.
     */
    var listCustom = getConfigList()

    fun initial(context: Context) {
        resetFromSettings(context)
    }

    /**
     * Throws ClassCastException unless the context is a DeviceConnectActivity. unitSpeed is
     * assigned before getConfigList so the rebuilt slots get " km" or " m" rather than an empty
     * unit.
     */
    fun resetFromSettings(context: Context) {
        recordScreen.value = (context as DeviceConnectActivity).isRecordScreen() ?: false
        unitSpeed = preferencesHelper.unitSpeed()
        changeUnits(preferencesHelper.unitSpeed())
        batteryShow = preferencesHelper.batteryShow()
        textSize.value = preferencesHelper.textSize()
        textGeneralSize.value = preferencesHelper.textGeneralSize()
        percentDivision = preferencesHelper.percentDivision()
        indicator.value = preferencesHelper.isHaveIndicator()
        // the layout observes this LiveData, so the new list goes into it rather than replacing it
        listCustom.value = getConfigList().value
        visibleAlertNewSettings.value = preferencesHelper.visibleAlertNewSettings() || preferencesHelper.needUpdate()
        noDecimal = preferencesHelper.isNotDecimal()

        // When configIconLockDashboard is true, every switch except direct power control becomes
        // visible and that one keeps its previous visibility; when it is false, all three are
        // hidden. The items change in place, and the same list is assigned again so that observers
        // fire.
        listSwitchControl.value = listSwitchControl.value?.apply {
            forEach { it ->
                if (preferencesHelper.configIconLockDashboard()){
                    if (it.typeSwitch != "STATE_DIRECT_POWER_CONTROL") {
                        it.isVisible = preferencesHelper.configIconLockDashboard()
                    }
                }else {
                    it.isVisible = preferencesHelper.configIconLockDashboard()
                }
            }
        }

        // Runs after the slot list is rebuilt, in the same order as in getLongClick.
        service.getForceData()

        // After one second, on the main thread, copies the activity's ad menu visibility and
        // recording state; the empty error handler discards any failure.
        Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                visibleIconAds.value = (context as DeviceConnectActivity).menuAds.isVisible
                recordScreen.value = (context as DeviceConnectActivity).isRecordScreen() ?: false
            }, {})
    }

    /**
     * Reloads both speedometer configurations and the battery colours, then recolours using the
     * last battery value already held, without waiting for a new reading.
     */
    fun resetConfigurationSpeedometer() {
        mainSpeedometer.value = preferencesHelper.getSpeedometerConfiguration(0)
        secondarySpeedometer.value = preferencesHelper.getSpeedometerConfiguration(1)
        visibleSpeedometerVoltage.value = preferencesHelper.secondarySpeedometerVisible()
        textSize.value = preferencesHelper.textSize()
        batteryConfig = preferencesHelper.batteryColors().toList()
        generateBatteryColor()
    }

    /**
     * requestBit is a request name such as RequestType.BATTERY_PERCENT.name and newValue is its
     * reading as text. Matching slots are written first and the fixed fields after, so a parse
     * failure in the second step leaves the slots already updated. Any exception ends the handling
     * of that reading and is only logged.
     */
    fun updateUI(requestBit: String, newValue: String) {
        if (showInfoTapped) {
            showInfoTapped = false
            preferencesHelper.setShowPopUpTappedInfo()
            movementMeasureState.value = MovementMeasureState.ShowPopUpTapped
        }
        // The lock covers only the launch of the coroutine; the filtering below runs later on the
        // main dispatcher, in the order readings arrive. Every LiveData write runs on Main because
        // setValue must run on the main thread.
        synchronized(listCustom) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // The `!!` throws when listCustom holds no list; the catch below logs it and
                    // the reading is dropped.
                    listCustom.value!!.filter { it.value?.request?.name == requestBit }.asSequence()
                        .filter {
                            it.value?.request.toString() == requestBit
                        }.forEach {
                            withContext(Dispatchers.Main) {
                                when {
                                    // The slots are compared by request, not by position. If the
                                    // speed slot and, say, the left slot both show SPEED, each
                                    // matching slot calls updateSpeedometer, so the main
                                    // speedometer is set twice. When the speed and amperometer
                                    // slots share a request, only the first branch runs.
                                    it.value?.request == listCustom.value?.get(POSITION_INFO_DATA.SPEEDTEXT)?.value?.request -> {
                                        updateSpeedometer(mainSpeedometer, mainSpeedometerSpeed, newValue, 0)
                                    }
                                    it.value?.request == listCustom.value?.get(POSITION_INFO_DATA.AMPEROMETER)?.value?.request -> {
                                        updateSpeedometer(secondarySpeedometer, secondarySpeedometerSpeed, newValue, 1)
                                    }
                                }

                                // The item is changed in place and assigned again so that the
                                // observers of this slot are notified.
                                it.value = it.value?.apply { value = newValue }
                            }
                        }

                    withContext(Dispatchers.Main) {
                        when (requestBit) {
                            RequestType.BATTERY_PERCENT.name -> {
                                // toInt throws on text such as "80.5"; the battery colour is
                                // recomputed only after the new value is stored.
                                battery.value = newValue.toInt()
                                generateBatteryColor()
                            }
                            RequestType.MODE_SCOOTER.name -> {
                                modeScooter.value = newValue
                            }

                            RequestType.AMPERE.name -> {
                                ampereForAmperometer.value = newValue
                            }

                            RequestType.INSTANT_CONSUMPTION.name -> {
                                // The sign of the reading picks the field: a positive value goes
                                // to instantConsumption and the magnitude of a zero or negative
                                // value goes to instantConsumptionNegative, with the other field
                                // reset to 0.
                                if (newValue.toInt() > 0) {
                                    instantConsumption.value = (newValue.toInt())
                                    instantConsumptionNegative.value = 0
                                } else {
                                    instantConsumptionNegative.value = abs(newValue.toInt())
                                    instantConsumption.value = 0
                                }
                            }
                            RequestType.ODOMETER.name -> {
                                odometer.value = newValue
                            }
                            RequestType.REMAINING_MAH.name -> {
                                batteryMha.value = newValue
                            }
                            else -> 0.0
                        }
                    }
                } catch (e: Exception) {
                    Log.d("updateUI", "updateUI: ${Log.getStackTraceString(e)}")
                }
            }
        }
    }

    /**
     * Only when adjustMaxSpeed is true is the dial's maximum grown to fit readings that exceed it.
     * A non-numeric reading then throws at the comparison, outside the try below, and ends up in
     * updateUI's handler.
     */
    private fun updateSpeedometer(
        speedometer: MutableLiveData<ConfigSpeedometer>,
        textInSpeedometer: MutableLiveData<Float>,
        newValue: String,
        speedometerID: Int
    ) {
        if (speedometer.value?.adjustMaxSpeed == true) {
            // A missing configuration is treated as a maximum of 1. With a maximum of 35 and a
            // reading of "42.5", the maximum becomes 52.5.
            if (speedometer.value?.sv_maxSpeed ?: 1f < newValue.toFloat()) {
                setMaxSpeedometer(
                    speedometer,
                    speedometerID,
                    newValue
                )
            }
        }

        try {
            textInSpeedometer.value = newValue.toFloat()
        } catch (e: NumberFormatException) {
            Log.d("updateUI", "updateUI: ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * Sets the maximum to the reading plus 10 and saves the configuration under the given index.
     * If the LiveData held null, copy gives null and a default ConfigSpeedometer is saved in its
     * place.
     */
    private fun setMaxSpeedometer(
        speedometer: MutableLiveData<ConfigSpeedometer>,
        typeSpeedometer: Int,
        newValue: String
    ) {
        speedometer.value =
            speedometer.value?.copy(sv_maxSpeed = (10 + newValue.toFloat()))
        preferencesHelper.saveConfigurationSpeedometer(
            speedometer.value ?: ConfigSpeedometer(),
            typeSpeedometer
        )
    }

    /**
     * From 75 to 100 the colour comes from entry 2 and from 25 to 74 from entry 1. Anything else,
     * including below 25, above 100 or no value, uses entry 0; for example 80, 50 and 10 select 2,
     * 1 and 0.
     */
    private fun generateBatteryColor() {
        when (battery.value) {
            in 100 downTo 75 -> setColorBattery(batteryConfig[2])
            in 74 downTo 25 -> setColorBattery(batteryConfig[1])
            else -> {
                setColorBattery(batteryConfig[0])
            }
        }

    }

    private fun setColorBattery(batteryColor: BatteryColor) {
        this.colorProgress.value = batteryColor.backgroundColor
        colorText.value = batteryColor.textColor
    }

    /**
     * Applies the same label mapping as the unitSpeed setter but leaves the flag itself unchanged.
     */
    private fun changeUnits(isKMH: Boolean) {
        units.value = if (isKMH) " km/h" else " mph"
        unitOdometer.value = if (isKMH) " km" else " m"
        listSwitchControl.value?.get(2)?.isEnable
    }

    /**
     * Sends the opposite of the local lock state, or false when it is unknown, and then flips the
     * local entry at once without any reply from the service.
     */
    fun onClickLock() {
        service.changeLock(
            !(listSwitchControl.value?.get(0)?.isEnable ?: true),
            false
        )
        setInvertEnable(0)
    }

    /**
     * Same pattern for cruise at index 1: send the inverse of the local state, then flip it.
     */
    fun changeCruise() {
        service.changeCruise(!(listSwitchControl.value?.get(1)?.isEnable ?: true))
        setInvertEnable(1)
    }

    /**
     * Same pattern for direct power control at index 2.
     */
    fun changePowerDirectControl() {
        service.changePowerControl(!(listSwitchControl.value?.get(2)?.isEnable ?: true))
        setInvertEnable(2)
    }

    /**
     * Mutates the entry in place and assigns the same list again to notify observers. An index
     * past the third entry throws.
     */
    private fun setInvertEnable(element: Int) {
        listSwitchControl.value = listSwitchControl.value?.also {
            it[element].isEnable = !it[element].isEnable
        }
    }

    /**
     * Click handler for a text slot, chosen by the request it shows. Unlike onClickLock, LOCK
     * passes the current local flag unchanged (false when unknown) and does not flip the switch,
     * while CRUISE goes through changeCruise and does flip it. Any other request shows its
     * description as a toast. The result is always true.
     */
    fun getInfoElement(view: View, data: TextCustomForView): Boolean {
        when (data.request) {
            RequestType.LOCK -> { service.changeLock(listSwitchControl.value?.get(0)?.isEnable ?: false,false) }
            RequestType.CRUISE -> { changeCruise() }
            RequestType.RECOVERY -> {
                AlertDialog.Builder(view.context).apply {
                    setTitle(view.context.getString(R.string.title_alert_select_notification))
                    // Nothing is preselected, so pressing OK without picking an item sends
                    // position 0.
                    var position = 0
                    setSingleChoiceItems(
                        view.context.resources?.getStringArray(R.array.recovery_element)?.toMutableList()?.toTypedArray(), -1
                    ) { _, which ->
                        position = which
                    }.setPositiveButton(android.R.string.ok) { _, _ ->
                        service.changeRecovery(isRecovery = true, position = position) }
                        .setNegativeButton(android.R.string.cancel, null)

                }.create().show()
            }
            else -> { Toast.makeText(view.context, view.context.getString(data.description), Toast.LENGTH_SHORT).show() }
        }
        return true
    }

    /**
     * Lets the user pick what a slot shows. The labels and keys come from two parallel arrays, and
     * the chosen key is saved against the slot's key. The result is always true.
     */
    fun getLongClick(view: View, textInfo: TextCustomForView): Boolean {
        AlertDialog.Builder(view.context).also { dialog ->
            dialog.setTitle(view.context.getString(R.string.title_alert_select_notification))
            // Labels and keys are read from separate arrays, so both lists must stay in the same
            // order for a position to map a label to its key.
            val options = view.context.resources?.getStringArray(R.array.option_custom_view)?.toMutableList()
            val optionsKey = view.context.resources?.getStringArray(R.array.option_custom_view_key)?.toMutableList()
            // The speed and amperometer slots drive speedometers, so the temperature entry is
            // removed from both lists together to keep them aligned.
            if (textInfo.key == "custom_view_option_speed" || textInfo.key == "option_custom_amperometer_key") {
                options?.remove(view.context.getString(R.string.temperature))
                optionsKey?.remove("TEMPERATURE_BATTERY")
            }
            // Preselects the slot's current request. If it is not among the keys, -1 leaves
            // nothing selected, and pressing OK then does nothing because getOrNull returns null.
            var position = optionsKey?.indexOf(textInfo.request.name) ?: -1

            dialog.setSingleChoiceItems(options?.toTypedArray(), position) { _, which ->
                position = which
            }.setPositiveButton(android.R.string.ok) { _, _ ->
                optionsKey?.getOrNull(position)?.let {
                    // Saves through the application-wide PreferencesHelper rather than the
                    // injected one, then rebuilds the slots from preferences.
                    App.globalComponent(view.context).preferencesHelper().setCustomView(textInfo.key, it)
                    listCustom.value = getConfigList().value
                    service.getForceData()

                    // In the rebuilt list, position SPEEDTEXT always has key
                    // "custom_view_option_speed", so this holds only when the speed slot itself
                    // was changed. Its maximum drops to 35 in LiveData only; the saved
                    // configuration is not rewritten here.
                    if (listCustom.value?.get(POSITION_INFO_DATA.SPEEDTEXT)?.value?.key == textInfo.key) {
                        if (mainSpeedometer.value?.adjustMaxSpeed == true) {
                            mainSpeedometer.value = mainSpeedometer.value?.copy(sv_maxSpeed = 35f)
                        }
                    }
                    if (listCustom.value?.get(POSITION_INFO_DATA.AMPEROMETER)?.value?.key == textInfo.key) {
                        if (secondarySpeedometer.value?.adjustMaxSpeed == true) {
                            secondarySpeedometer.value = secondarySpeedometer.value?.copy(sv_maxSpeed = 35f)
                        }
                    }
                }
            }.setNegativeButton(android.R.string.cancel, null)
        }.create().show()

        return true
    }

    /**
     * Asks for confirmation and resets only on yes. The field shows "0.0" only when the service
     * returns true; false or null leave it unchanged. The result is always false.
     */
    fun resetOdometer(view: View): Boolean {
        view.context.alert(view.context.getString(R.string.delete) + "?", null) {
            positiveButton(android.R.string.yes) {
                val reset = service.resetOdometer()
                if (reset == true) {
                    odometer.value = "0.0"
                }
            }
            negativeButton(android.R.string.no) {}
        }.show()
        return false
    }

    /**
     * Does nothing while disconnected. The map step runs on the calling thread as soon as the
     * chain is subscribed, so the GPS service starts before the 200 ms delay. The activity is then
     * started on the main thread.
     */
    fun getModeTravel(view: View) {
        if (service.isConnected()) {
            Observable.just(Intent(view.context, RoutesActivity::class.java).putExtra("forcetravel",true).putExtra("isVisibleFab", false).putExtra("typeMode", 2))
                .map {
                    service.initGPSServiceFromRoute()
                    it
                }
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view.context.startActivity(it)
                }
        }
    }

    fun onClickNoAds(view: View) {
        (view.context as DeviceConnectActivity).onClickNoAds()
    }

    fun onClickSettings(context: Context) {
        BottomSheetOnMovementFragment().also {
            it.show(
                (context as DeviceConnectActivity).supportFragmentManager,
                it.tag
            )
        }
    }

    fun recordScreen(context: Context) {
        (context as DeviceConnectActivity).onClickRecord()
    }

    fun changeCamera(context: Context) {
        (context as DeviceConnectActivity).changeCamera()
    }

    /**
     * Builds the eleven slots in POSITION_INFO_DATA order and returns them in a new LiveData;
     * callers copy only its value into listCustom. The key strings are what getLongClick saves and
     * compares, so renaming one changes what gets stored.
     */
    private fun getConfigList(): MutableLiveData<List<MutableLiveData<TextCustomForView>>> {
        val config = mutableListOf<MutableLiveData<TextCustomForView>>()
        // Snapshot of the current odometer unit shared by every slot: empty at construction, " km"
        // or " m" after resetFromSettings.
        val unitsOdometer = unitOdometer.value ?: ""
        // `it` is the description-visibility flag, read once and given to all eleven slots.
        preferencesHelper.isDescriptionCustomView().let {
            preferencesHelper.getViewSpeed().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_speed",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getViewLeft().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_left",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getViewCenter().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_center",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getViewRight().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_right",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAmperometer().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "option_custom_amperometer_key",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAuxTopLeft().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_aux_top_left",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAuxBottomLeft().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_aux_bottom_left",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAuxTopRight().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_aux_top_rigth",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAuxBottomRight().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_aux_bottom_rigth",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAuxBottomBottomLeft().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_aux_bottom_bottom_left",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
            preferencesHelper.getDataAuxBottomBottomRight().let { value ->
                config.add(
                    MutableLiveData(
                        TextCustomForView(
                            key = "custom_view_option_aux_bottom_bottom_rigth",
                            request = value,
                            unit = unitsOdometer,
                            visibleDescription = it
                        )
                    )
                )
            }
        }
        return MutableLiveData(config)
    }



    /**
     * Always draws a round red 500×500 drawable with the fixed text "25" in bold default font,
     * whatever limit is configured.
     */
    fun setImageLimit(): Drawable {
        return TextDrawable.builder()
            .beginConfig()
            .useFont(Typeface.DEFAULT)
            .bold()
            .width(500)
            .height(500)
            .toUpperCase()
            .endConfig()
            .buildRound("25", Color.RED)
    }

    /**
     * True only when showIconCamiBle is true and speed limiting is enabled in the application-wide
     * preferences; a null icon flag counts as false.
     */
    fun isVisibleLimitBle(context: Context): Boolean {
        return (showIconCamiBle.value ?: false) && App.globalComponent(context).preferencesHelper()
            .isEnableLimitSpeed()
    }

    /**
     * Reads the limit from the application-wide preferences and applies it through the
     * application-wide service connection, with false as the second argument.
     */
    fun setLimitBle(context: Context) {
        val limit = App.globalComponent(context).preferencesHelper().limitCamiBle().toInt()
        App.globalComponent(context).serviceConnection().applyValueBreakCamiBle(limit, false)
    }

    fun sendReport(context: Context) {
        (context as DeviceConnectActivity).sendReport()
    }

    /**
     * The order fixes the indices the click handlers use: 0 lock, 1 cruise, 2 direct power
     * control. resetFromSettings matches the "STATE_DIRECT_POWER_CONTROL" string literally.
     */
    private fun createListStateSwitch(): List<OptionStateSwitch> {
        return listOf(
            OptionStateSwitch(
                typeSwitch = "STATE_LOCK",
                colorEnable = R.color.colorAccent
            ),
            OptionStateSwitch(
                typeSwitch = "STATE_CRUISE",
                colorEnable = android.R.color.holo_green_light,
                colorDisable = R.color.colorAccent
            ),
            OptionStateSwitch(
                typeSwitch = "STATE_DIRECT_POWER_CONTROL",
                colorEnable = android.R.color.holo_green_light
            )
        )
    }
}
