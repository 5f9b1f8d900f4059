/*
 * Builds a speed-limit command from the switch position and a scaled speed, then sends it five
 * times.
 */
package lorvano.core.service

import lorvano.view.TypeSwitch

internal suspend fun limitSpeed(speed: Float, service: ToothService, typeSwitch: TypeSwitch) {
    // The hex round trip gives back speed.toInt() * 10, so 25.7 becomes 25, then 250, written as
    // "fa", and parsed back to 250.
    val payload = service.getDataStore2().buildLimitCommand(typeSwitch.position, Integer.parseInt(Integer.toHexString(speed.toInt() * 10), 16))
    repeat(5) {
        service.sendSuspendCommand(payload, 100, "limit Speed")
    }
}
