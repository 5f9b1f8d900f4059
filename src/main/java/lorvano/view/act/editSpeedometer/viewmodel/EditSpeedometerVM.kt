/*
 * Holds the editable settings of two speedometer panels, principal and secondary, as LiveData for
 * a settings screen, and writes them through PreferencesHelper. enablePanel picks which panel is
 * being edited; speedometerEnable resolves to that panel's LiveData, and main mirrors the same
 * config so saveConfiguration can persist it under the matching panel key. UI handlers copy the
 * config with one field changed into both speedometerEnable and main; some persist at once, others
 * wait for a later saveConfiguration. A ThemeDto pushed into themeDto overwrites and saves both
 * panels. shareConfiguration uploads both stored configs with RxJava and reports the result
 * through messageToast or messageSnackBar.
 */
package lorvano.view.act.editSpeedometer.viewmodel

import lorvano.App
import lorvano.core.model.BatteryColor
import lorvano.core.model.ConfigSpeedometer
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import lorvano.view.model.ThemeDto

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.SeekBar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.components.indicators.Indicator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import retrofit2.HttpException

class EditSpeedometerVM(private val preferences: PreferencesHelper) : ViewModel() {
    /**
     * Created on the first share request and disposed in onCleared, so pending uploads stop with
     * the ViewModel.
     */
    private var compositable: CompositeDisposable? = null
    /**
     * 0 selects the principal panel; any other value, null included, selects the secondary one in
     * speedometerEnable and saveConfiguration.
     */
    var enablePanel: MutableLiveData<Int> = MutableLiveData(0)
    val textSize = MutableLiveData<Int>(preferences.textSize())
    /**
     * Copy of the config being edited; saveConfiguration writes this one, so every editor updates
     * it together with speedometerEnable.
     */
    val main = MutableLiveData<ConfigSpeedometer?>(preferences.getSpeedometerConfiguration(SPEEDOMETER.PRINCIPAL))
    val mainSpeedometer = MutableLiveData<ConfigSpeedometer>(preferences.getSpeedometerConfiguration(SPEEDOMETER.PRINCIPAL))
    val secondarySpeedometer = MutableLiveData<ConfigSpeedometer>(preferences.getSpeedometerConfiguration(SPEEDOMETER.SECONDARY))
    val enableSecondaryPanel = MutableLiveData<Boolean>(preferences.secondarySpeedometerVisible())
    val enableForceBar = MutableLiveData<Boolean>(preferences.isInstantConsumption())
    val batteryColor = MutableLiveData<List<BatteryColor>?>(preferences.batteryColors())
    /**
     * Carries the element id for the view to open a color picker; nothing here reads it back.
     */
    val changeColorSpeedometers = MutableLiveData<Int>()
    val changeColorBattery = MutableLiveData<Int>()
    val changeTextColorBattery = MutableLiveData<Int>()
    /**
     * Starts at 15 and is driven by speedTest.
     */
    val speed = MutableLiveData<Int>(15)
    /**
     * Emitted after a change is stored or applied, as a signal for observers.
     */
    val saveData = MutableLiveData<Unit>()
    val messageToast = MutableLiveData<Int>()
    val messageSnackBar = MutableLiveData<Int>()
    /**
     * Assigning a non-null ThemeDto triggers the collector in init.
     */
    var themeDto: MutableStateFlow<ThemeDto?> = MutableStateFlow(null)

    init {
        // Applies a received theme to both speedometers and stores each one
        viewModelScope.launch {
            themeDto.collect {
                it?.let {
                    enableSecondaryPanel.value = it.secondarySpeedometer
                    // Set to 1 first so saveConfiguration stores main under SECONDARY;
                    // configSpeedometer index 1 is the secondary panel and index 0 the principal.
                    enablePanel.value = 1
                    secondarySpeedometer.value = it.configSpeedometer[1]
                    main.value = it.configSpeedometer[1]
                    saveConfiguration()

                    // Switching back to 0 before saving stores index 0 under PRINCIPAL and leaves
                    // the principal panel selected.
                    enablePanel.value = 0
                    mainSpeedometer.value = it.configSpeedometer[0]
                    main.value = it.configSpeedometer[0]
                    saveConfiguration()

                    enablePanel.value = 0
                }
            }
        }
    }

    /**
     * Evaluated on each access, so after enablePanel changes, writes go to the other panel's
     * LiveData.
     */
    private val speedometerEnable get() = if (enablePanel.value == 0) mainSpeedometer else secondarySpeedometer

    fun onClickChangeColor(element: Int) {
        changeColorSpeedometers.value = element
    }

    fun newValue(view: View, newValue: Int, element: Int) {
        // Changes that arrive while the SeekBar isn't pressed are ignored, so only touch-driven
        // changes reach the config.
        if (view !is SeekBar || !view.isPressed) return
        view.requestFocus()
        changeDataSeekbar(element, newValue)
    }

    /**
     * Element codes: 0 start degree, 1 end degree, 2 text size, 3 unit text size, 4 major tick
     * size, 7 tick padding, 8 level speed text size, 9 minor tick count, 10 back level radius
     * position; any other code throws NotImplementedError. Nothing here saves; the change persists
     * on a later saveConfiguration.
     */
    private fun changeDataSeekbar(element: Int, newValue: Int) {
        when (element) {
            0 -> {
                // A new start degree is kept only if it lies below the end by less than 360; with
                // end 270, start 135 passes and start 270 is dropped.
                if (checkValidation(
                        speedometerEnable.value?.sv_endDegree ?: 10000,
                        newValue
                    )
                ) {
                    speedometerEnable.value = speedometerEnable.value?.copy(sv_startDegree = newValue)
                    main.value = main.value?.copy(sv_startDegree = newValue)
                }
            }

            1 -> {
                // The new end is passed as the first argument; with start 135, end 400 passes
                // (span 265) and end 500 fails (span 365).
                if (checkValidation(
                        newValue,
                        speedometerEnable.value?.sv_startDegree ?: 10000
                    )
                ) {
                    speedometerEnable.value = speedometerEnable.value?.copy(sv_endDegree = newValue)
                    main.value = main.value?.copy(sv_endDegree = newValue)
                }
            }

            2 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(textSize = newValue.toFloat())
                this.main.value = this.main.value?.copy(textSize = newValue.toFloat())
            }

            3 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(unitTextSize = newValue.toFloat())
                this.main.value = this.main.value?.copy(unitTextSize = newValue.toFloat())
            }

            4 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(majorTickSize = newValue)
                this.main.value = this.main.value?.copy(majorTickSize = newValue)
            }

            7 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(tickPadding = newValue)
                this.main.value = this.main.value?.copy(tickPadding = newValue)
            }

            8 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(sv_wifiLevelSpeedTextSize = newValue.toFloat())
                this.main.value = this.main.value?.copy(sv_wifiLevelSpeedTextSize = newValue.toFloat())
            }

            9 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(minorTickCount = newValue)
                this.main.value = this.main.value?.copy(minorTickCount = newValue)
            }

            10 -> {
                speedometerEnable.value = speedometerEnable.value?.copy(sv_wifiBackLevelRadiusPosition = newValue.toFloat())
                this.main.value = this.main.value?.copy(sv_wifiBackLevelRadiusPosition = newValue.toFloat())
            }

            else -> throw NotImplementedError()
        }
    }

    fun sizeTextSpeedometer(view: View, newValue: Int) {
        if (view !is SeekBar || !view.isPressed) return
        setSizeTextSpeedomter(newValue)
    }

    /**
     * Kept only in LiveData; saveConfiguration persists it, using 75 when it is null.
     */
    private fun setSizeTextSpeedomter(newValue: Int) {
        textSize.value = newValue
    }

    /**
     * Unlike the SeekBar edits, this toggle saves immediately.
     */
    fun onclickSwitch(view: View, enable: Boolean) {
        if (!view.isPressed) return
        speedometerEnable.value = speedometerEnable.value?.copy(showUnit = enable)
        this.main.value = this.main.value?.copy(showUnit = enable)
        saveConfiguration()
    }

    fun onclickSwitchMaxSpeed(
        view: View,
        enable: Boolean
    ) {
        if (!view.isPressed) return
        speedometerEnable.value = speedometerEnable.value?.copy(showMaxSpeed = enable)
        this.main.value = this.main.value?.copy(showMaxSpeed = enable)
        saveConfiguration()
    }

    fun onclickSwitchEnableSecondary(
        view: View,
        enable: Boolean
    ) {
        // Visibility is stored directly here and again by saveConfiguration, which also stores the
        // current config.
        if (!view.isPressed) return
        enableSecondaryPanel.value = enable
        preferences.setVisibleSecondaryPanel(enable)
        saveConfiguration()
    }

    fun onclickSwitchEnableBarForceMotor(
        view: View,
        enable: Boolean
    ) {
        if (!view.isPressed) return
        // Only the preference is written; enableForceBar keeps the value read at construction.
        preferences.setVisibleForceMotor(enable)
        saveData.value = Unit
    }

    /**
     * The flag is copied into both panels' LiveData, but saveConfiguration persists only main
     * under the current panel, so the other panel's stored config takes the flag when it is next
     * saved.
     */
    fun onclickSwitchOnlyText(view: View, enable: Boolean) {
        if (!view.isPressed) return
        speedometerEnable.value = speedometerEnable.value?.copy(onlyText = enable)
        this.main.value = this.main.value?.copy(onlyText = enable)
        mainSpeedometer.value = mainSpeedometer.value?.copy(onlyText = enable)
        secondarySpeedometer.value = secondarySpeedometer.value?.copy(onlyText = enable)
        saveConfiguration()
    }

    fun setColor(
        selectedColor: Int,
        idElement: Int
    ) {
        // Id 5 sets the back level color; any other id sets the background color.
        if (idElement == 5) {
            this.main.value = this.main.value?.copy(sv_wifiBackLevelColor = selectedColor)
            speedometerEnable.value = speedometerEnable.value?.copy(sv_wifiBackLevelColor = selectedColor)
        } else {
            // main is rebuilt from the edited panel and then copied back, so both end up
            // identical. Nothing is persisted here.
            this.main.value = speedometerEnable.value?.copy(backgroundColor = selectedColor)
            speedometerEnable.value = this.main.value?.copy(backgroundColor = selectedColor)
        }
        saveData.value = Unit
    }

    fun onSelectItem(pos: Int) {
        // Positions 0 to 8 map to the library's modes; the raw position is stored as
        // speedometerType beside the mode. Any other position throws before the config changes.
        val mode = when (pos) {
            0 -> Speedometer.Mode.NORMAL
            1 -> Speedometer.Mode.LEFT
            2 -> Speedometer.Mode.TOP
            3 -> Speedometer.Mode.RIGHT
            4 -> Speedometer.Mode.BOTTOM
            5 -> Speedometer.Mode.TOP_LEFT
            6 -> Speedometer.Mode.TOP_RIGHT
            7 -> Speedometer.Mode.BOTTOM_RIGHT
            8 -> Speedometer.Mode.BOTTOM_LEFT
            else -> throw NotImplementedError()
        }
        this.main.value = this.main.value?.copy(speedometerMode = mode, speedometerType = pos)
        speedometerEnable.value = speedometerEnable.value?.copy(speedometerMode = mode, speedometerType = pos)
    }

    fun onSelectStyleSpeedometer(pos: Int) {
        // Positions 0 to 4 map to themselves; anything else throws, leaving the config untouched.
        val styleIndex = when (pos) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NotImplementedError()
        }
        speedometerEnable.value = speedometerEnable.value?.copy(styleSpeedometer = styleIndex)
        this.main.value = this.main.value?.copy(styleSpeedometer = styleIndex)
    }

    fun onSelectSizeSpeedometer(position: Int) {
        speedometerEnable.value = speedometerEnable.value?.copy(sizeSpeedometer = position)
        this.main.value = this.main.value?.copy(sizeSpeedometer = position)
    }

    fun onNeedleSelected(pos: Int) {
        // Positions 0 to 9 map to indicator types, stored together with the position.
        val indicators = when (pos) {
            0 -> Indicator.Indicators.NoIndicator
            1 -> Indicator.Indicators.NormalIndicator
            2 -> Indicator.Indicators.NormalSmallIndicator
            3 -> Indicator.Indicators.TriangleIndicator
            4 -> Indicator.Indicators.SpindleIndicator
            5 -> Indicator.Indicators.LineIndicator
            6 -> Indicator.Indicators.HalfLineIndicator
            7 -> Indicator.Indicators.QuarterLineIndicator
            8 -> Indicator.Indicators.KiteIndicator
            9 -> Indicator.Indicators.NeedleIndicator
            else -> throw NotImplementedError()
        }
        speedometerEnable.value = speedometerEnable.value?.copy(indicator = indicators, indicatorIndex = pos)
        this.main.value = this.main.value?.copy(indicator = indicators, indicatorIndex = pos)
    }

    fun onclickRadioBottom(configuration: Int) {
        // Saving before switching keeps the old panel's edits under its own key; with the order
        // reversed they would be stored under the newly selected panel. main is then reloaded from
        // that panel.
        saveConfiguration()
        enablePanel.value = configuration
        this.main.value = speedometerEnable.value
    }

    fun changeColorBattery(part: Int, changeBackgroundColor: Boolean): Boolean {
        if (changeBackgroundColor) {
            changeColorBattery.value = part
        } else {
            changeTextColorBattery.value = part
        }
        // Returns true for every call.
        return true
    }

    fun saveConfiguration() {
        // A null main stores a default ConfigSpeedometer under the key chosen from enablePanel.
        preferences.saveConfigurationSpeedometer(
            this.main.value ?: ConfigSpeedometer(),
            if (enablePanel.value == 0) SPEEDOMETER.PRINCIPAL else SPEEDOMETER.SECONDARY
        )
        saveData.value = Unit
        preferences.setVisibleSecondaryPanel(enableSecondaryPanel.value ?: preferences.secondarySpeedometerVisible())
        preferences.setTextSize(textSize.value ?: 75)
    }

    fun onSomethingChanged(
        newText: Editable,
        element: Int
    ) {
        val value: Int = try {
            if (newText.toString() == "") 0 else newText.toString().toInt()
        } catch (e: NumberFormatException) {
            newText.toString().toDoubleOrNull()?.toInt() ?: return
        }
        changeDataSeekbar(element, value)
    }

    fun speedTest() {
        // Ten random speeds from 0 to 33, each shown for one second on the main thread, so a run
        // lasts about ten seconds.
        val list: MutableList<Int> = ArrayList()
        for (x in 0..9) {
            list.add((0..33).random())
        }

        // Runs in GlobalScope, so it is not tied to viewModelScope.
        GlobalScope.launch(Dispatchers.Main) {
            with(list) {
                this.forEach {
                    speed.value = it
                    delay(1000)
                }
            }
        }
    }

    fun reset() {
        // Both main and the edited panel take defaults and are saved under the current panel; the
        // other panel keeps its stored config.
        val speedometer = ConfigSpeedometer()
        main.value = speedometer
        speedometerEnable.value = speedometer
        saveConfiguration()
    }

    /**
     * element 1 changes the background color at position, any other element the text color.
     * Entries are changed in place and a copy of the list is persisted.
     */
    fun setColorBattery(selectedColor: Int, position: Int, element: Int) {
        val auxList = batteryColor.value

        auxList?.let {
            if (element == 1) {
                auxList[position].backgroundColor = selectedColor
            } else {
                auxList[position].textColor = selectedColor
            }
            preferences.setColors(auxList.toList())
        }

        // The same list instance is set again so observers receive a change. A null list stores
        // nothing, but saveData still fires.
        batteryColor.value = auxList
        saveData.value = Unit
    }

    fun shareConfiguration(context: Context, name: String) {
        val token = App.globalComponent(context).preferencesHelper().dataUserRanking().token
        // An empty token stops here with a toast and sends no request.
        if (token.isEmpty()) {
            messageToast.value = R.string.error_unknow
            return
        }
        val apiService = App.globalComponent(context).apiService
        // Saving first makes the configs read back from preferences include the current edits;
        // they are sent principal then secondary, the index order the themeDto collector reads.
        saveConfiguration()
        val disposable = apiService.shareTheme(token, name, preferences.secondarySpeedometerVisible(), listOf(preferences.getSpeedometerConfiguration(SPEEDOMETER.PRINCIPAL), preferences.getSpeedometerConfiguration(SPEEDOMETER.SECONDARY)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    messageSnackBar.value = R.string.done
                }, {
                    // A 409 shows pref_value_max, other HTTP codes show error_unknow, and any non-HTTP
                    // error shows configuration_exist.
                    if (it is HttpException) {
                        if (it.code() == 409) {
                            messageToast.value = R.string.pref_value_max
                        } else {
                            messageToast.value = R.string.error_unknow
                        }
                    } else {
                        messageToast.value = R.string.configuration_exist
                    }
                }
            )
        // Creates the container on the first request and adds later disposables to it.
        compositable?.add(disposable) ?: kotlin.run {
            compositable = CompositeDisposable()
            compositable?.add(disposable)
        }
    }

    override fun onCleared() {
        compositable?.dispose()
        super.onCleared()
    }

    /**
     * True only when end is above start by less than 360 degrees; for end 300 and start 0 the span
     * is 300, so it passes.
     */
    private fun checkValidation(endDegree: Int, startDegree: Int): Boolean {
        return (endDegree - startDegree < 360) && (endDegree > startDegree)
    }

    /**
     * Values match enablePanel: 0 for the principal panel, 1 for the secondary.
     */
    interface SPEEDOMETER {
        companion object {
            const val PRINCIPAL = 0
            const val SECONDARY = 1
        }
    }
}
