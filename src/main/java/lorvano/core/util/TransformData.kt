package lorvano.core.util

import java.util.concurrent.TimeUnit

/* Functions to calculate data values */
fun getTimeInFormat(seconds: Long): String {
    // Leftover seconds are dropped, so 3725 gives "01:02".
    return String.format("%02d:%02d", TimeUnit.SECONDS.toHours(seconds),
        TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(
            TimeUnit.SECONDS.toHours(seconds)))
}

/**
 * Hex is read as a signed 16-bit value, so "FFFF" gives -1 before dividing; the result truncates
 * toward zero.
 */
fun String.toDataHexToInt(divisor: Int = 1) =
    (toInt(16).toShort().toDouble() / divisor).toInt()

fun String.toDataHexToDouble(divisor: Int = 1) =
    (toInt(16).toShort().toDouble() / divisor.toDouble())

fun String.toDataHexToTempDouble() =
    (toInt(16).toShort().toDouble() - 20.0)

fun String.toDataHexToTempInt(divisor: Int = 1): Int {
    val temp = (toInt(16).toShort() - 20) / divisor
    return if(temp >= 65535) temp - 65535 else temp
}

fun Double.recalculateDistance(needRecalculateSpeed: Boolean, newValueDistance: Double) =
    if(needRecalculateSpeed) this * newValueDistance
    else this

fun Double.recalculateKmToMiles(isUnitsInKm: Boolean) =
    if(isUnitsInKm) this
    else this * 0.62
