/*
 * Holds the latest battery readings and converts them on assignment. Ampere and voltage are
 * multiplied by the configured factor when the matching flag is on, and the three temperatures
 * pass through celsiusToFahrenheit with the Celsius flag. The flags are read at each write, so a
 * reloaded configuration applies from the next reading.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.helpers.celsiusToFahrenheit

/**
 * Battery values with the configured multipliers and temperature unit applied on write.
 */
class BatteryDataFormat(private val configService: ConfigService) {
    var mahRemaining = 0
    var ampere = 0.0
        set(value) {
            field = if (configService.needMulticateAmpere) value * configService.valueMultiplierAmpere else value
        }
    var voltage = 0.0
        set(value) {
            field = if (configService.needMulticateVoltage) value * configService.valueMultiplierVoltage else value
        }
    var tempBatt = 0
        set(value) {
            field = value.celsiusToFahrenheit(configService.isTempInCelsius)
        }
    var tempSens1 = 0
        set(value) {
            field = value.celsiusToFahrenheit(configService.isTempInCelsius)
        }
    var tempSens2 = 0
        set(value) {
            field = value.celsiusToFahrenheit(configService.isTempInCelsius)
        }
}
