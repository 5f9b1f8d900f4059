/*
 * Holds a snapshot of user settings read from a PreferencesHelper, as public mutable fields. The
 * init block assigns each field and then calls reloadConfiguration, which reads them all again and
 * also sets recalculateMah. Later calls to reloadConfiguration refresh the snapshot. setTotalMah
 * can override the battery capacity in memory and returns a text showing the chosen and requested
 * values.
 */
package lorvano.core.model

import lorvano.config.Constants
import lorvano.helpers.PreferencesHelper

class ConfigService(preferencesHelper: PreferencesHelper) {

    /**
     * Starts false and changes only through reloadConfiguration or setTotalMah.
     */
    var recalculateMah = false
    var totalMah: Double
    var needMulticateAmpere:Boolean
    var valueMultiplierAmpere:Double
    var needMulticateVoltage:Boolean
    var valueMultiplierVoltage:Double
    var isTempInCelsius:Boolean
    var isEnableInstantConsumption:Boolean
    var resetToChargerValue:Int
    var unitSpeedInKm:Boolean
    var difWheelEnabled:Boolean
    var difWheelSpeed:Double
    var noDecimal:Boolean
    var numberExceptionDecimal:Int
    var speedTo70:Boolean
    var resetToCharger:Boolean

    /**
     * Kotlin requires these properties to be assigned before the constructor ends, which is why
     * they are set here even though reloadConfiguration repeats the same reads.
     */
    init {
        totalMah = preferencesHelper.totalMahBattExternal().toDouble()
        needMulticateAmpere = preferencesHelper.isNeedMultiplicateAmp()
        // A null multiplier preference falls back to 1.0, the neutral factor. The voltage
        // multiplier below follows the same rule.
        valueMultiplierAmpere = preferencesHelper.valueMuplityAmp()?.toDouble() ?: 1.0
        needMulticateVoltage = preferencesHelper.isNeedMultiplicateVol()
        valueMultiplierVoltage = preferencesHelper.valueMuplityvol()?.toDouble() ?: 1.0
        isTempInCelsius = preferencesHelper.unitTemperature()
        isEnableInstantConsumption = preferencesHelper.isInstantConsumption()
        resetToChargerValue = preferencesHelper.batteryResetValue()
        unitSpeedInKm = preferencesHelper.unitSpeed()

        difWheelEnabled = preferencesHelper.isDiferenceWheelEnabled()
        difWheelSpeed = preferencesHelper.diferenceWheelSpeed().toDouble()

        noDecimal = preferencesHelper.isNotDecimal()
        numberExceptionDecimal = preferencesHelper.decimalException()

        speedTo70 = preferencesHelper.speedToMax()

        resetToCharger = preferencesHelper.isOdometerReset()

        reloadConfiguration(preferencesHelper)
    }

    /**
     * Overwrites every field, including any capacity or recalculateMah value set earlier by
     * setTotalMah.
     */
    fun reloadConfiguration(preferencesHelper: PreferencesHelper) {
        this.recalculateMah = preferencesHelper.isEnableRecalculateMah()
        this.totalMah = preferencesHelper.totalMahBattExternal().toDouble()
        this.needMulticateAmpere = preferencesHelper.isNeedMultiplicateAmp()
        this.valueMultiplierAmpere = preferencesHelper.valueMuplityAmp()?.toDouble() ?: 1.0
        this.needMulticateVoltage = preferencesHelper.isNeedMultiplicateVol()
        this.valueMultiplierVoltage = preferencesHelper.valueMuplityvol()?.toDouble() ?: 1.0
        this.isTempInCelsius = preferencesHelper.unitTemperature()
        this.isEnableInstantConsumption = preferencesHelper.isInstantConsumption()
        this.resetToChargerValue = preferencesHelper.batteryResetValue()
        this.unitSpeedInKm = preferencesHelper.unitSpeed()
        this.difWheelEnabled = preferencesHelper.isDiferenceWheelEnabled()
        this.difWheelSpeed = preferencesHelper.diferenceWheelSpeed().toDouble()
        this.noDecimal = preferencesHelper.isNotDecimal()
        this.numberExceptionDecimal = preferencesHelper.decimalException()
        this.speedTo70 = preferencesHelper.speedToMax()
        this.resetToCharger = preferencesHelper.isOdometerReset()
    }

    // Known scooter models use a fixed battery capacity; others take the given value
    fun setTotalMah(scooterID: Int, totalMah: Int): String {
        this.recalculateMah = true
        // For example, setTotalMah(Constants.SCOOTER_ID.PRO2, 5000) stores 12400.0 and ignores the
        // 5000, while an ID not listed here stores 5000.0.
        this.totalMah = when (scooterID) {
            Constants.SCOOTER_ID.PRO2 -> 12400.0
            Constants.SCOOTER_ID.ESSENTIAL, Constants.SCOOTER_ID.S1 -> 7800.0
            else -> totalMah.toDouble()
        }
        // Inside the template, $totalMah is the Int parameter, which shadows the property, so the
        // PRO2 example returns "12400.0\n*5000".
        return "${this.totalMah}\n*$totalMah"
    }
}
