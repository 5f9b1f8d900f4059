/*
 * Holds ride values and converts them to the user's units when they are set or read. It uses
 * preference values read once, when the object is built, so an existing instance does not pick up
 * later preference changes. Distances go through recalculateKmToMiles and then recalculateDistance
 * for the wheel-difference settings; temperature goes through celsiusToFahrenheit.
 */
package lorvano.core.request

import lorvano.core.util.recalculateDistance
import lorvano.core.util.recalculateKmToMiles
import lorvano.helpers.celsiusToFahrenheit
import lorvano.helpers.PreferencesHelper

/**
 * formating data: battery percent, kilometers, temperature (drv datos)
 */
class DrvDataFormat(preferencesHelper: PreferencesHelper) {
    var remainingKm = 0.0
        get() = recalculateKmToMiles(reCalculateRemainingKm(field), unitsDistance)
    var distanceTraveled = 0.0
        set(value) {
            val recalculate = recalculateKmToMiles(value, unitsDistance)
            // Stores the distance already converted and wheel-corrected, so reads return it
            // without further work.
            field = recalculateDistance(recalculate, difWheelEnabled, difWheelSpeed)
        }
    private val unitsDistance = preferencesHelper.unitSpeed()
    private val difWheelEnabled = preferencesHelper.isDiferenceWheelEnabled()
    private val difWheelSpeed = preferencesHelper.diferenceWheelSpeed()
    private val isTempInCelsius = preferencesHelper.unitTemperature()
    private val isNeededRecalculateDistanceRemaining =
        preferencesHelper.isEnableDistanceExternalBattery()
    private val newReaminingDistance: Double =
        preferencesHelper.totalKmExternalBattery()?.toDouble() ?: 30.0

    var secondsTraveled = "00:00"
    var temperature = 0
        set(value) {
            field = value.celsiusToFahrenheit(isTempInCelsius)
        }
    var percentBattery = 0

    var totalKm = 0.0
        set(value) {
            // Stores the converted value, while totalKmToRanking takes the raw value before unit
            // conversion and truncates it: 1234.7 gives 1234.0.
            field = recalculateKmToMiles(value, unitsDistance)
            // add full kilometers
            totalKmToRanking = value.toInt().toDouble()
        }
    var errorCode = 0
    var totalKmToRanking = 0.0

    /**
    @return remaining distance on improved algorithm
     */
    fun calculateDistanceImprovedAlgorithm(mahRemaining: Int, consumptionByKm: Double): Double {
        // Divides remaining mAh by consumption per km before conversion and correction, e.g. 6000
        // / 300.0 = 20.0. A consumptionByKm of 0.0 gives Infinity, or NaN when mahRemaining is
        // also 0.
        return recalculateDistance(
            recalculateKmToMiles(
                mahRemaining / consumptionByKm,
                unitsDistance
            ), difWheelEnabled, difWheelSpeed
        )
    }

    private fun reCalculateRemainingKm(distanceRemaining: Double): Double {
        return if (isNeededRecalculateDistanceRemaining) {
            newReaminingDistance * percentBattery / 100
        } else {
            distanceRemaining
        }
    }
}
