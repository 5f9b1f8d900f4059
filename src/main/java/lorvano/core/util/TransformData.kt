/*
 * Helpers that read hex strings as signed 16-bit numbers, format a count of seconds as hours and
 * minutes, and scale distances or convert them with Constants.VALUE_MPH.
 */
package lorvano.core.util

import lorvano.config.Constants
import java.util.concurrent.TimeUnit

/* Functions to calculate data values */
fun getTimeInFormat(seconds: Long): String {
    // The minutes part leaves out whole hours, so 3725 seconds gives "01:02".
    return String.format("%02d:%02d", TimeUnit.SECONDS.toHours(seconds),
        TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(seconds)))
}

/**
 * toShort keeps the low 16 bits as a signed value, so "FFFF" becomes -1 before it is divided.
 */
fun toDataHexToInt(hex: String, divisor: Int = 1) =
    (hex.toInt(16).toShort().toDouble() / divisor).toInt()

fun toDataHexToDouble(hex: String, divisor: Int = 1) =
    (hex.toInt(16).toShort().toDouble() / divisor.toDouble())

fun toDataHexToTempDouble(hex: String) =
    (hex.toInt(16).toShort().toDouble() - 20.0)

fun toDataHexToTempInt(hex: String, divisor: Int = 1): Int {
    val temp = (hex.toInt(16).toShort() - 20) / divisor
    return if(temp >= 65535) temp - 65535 else temp
}

fun recalculateDistance(value: Double, needRecalculateSpeed: Boolean, newValueDistance: Double) =
    if(needRecalculateSpeed) value * newValueDistance
    else value

fun recalculateKmToMiles(value: Double, isUnitsInKm: Boolean) =
    if(isUnitsInKm) value
    else value * Constants.VALUE_MPH
