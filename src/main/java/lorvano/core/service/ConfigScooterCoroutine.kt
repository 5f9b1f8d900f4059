/*
 * Sends the given setting bytes repeatedly, with the repeat count and second argument chosen by
 * payload.
 */
package lorvano.core.service

import lorvano.core.request.requestCruise
import lorvano.core.request.requestLight

internal suspend fun configScooter(payload: String, service: ToothService, sc0SettingBytes: ByteArray) {
    // Cruise or light payloads give 10 sends at 50; any other payload gives 3 sends at 20.
    val otherSetting = payload != requestCruise && payload != requestLight
    val limit = if (otherSetting) 3 else 10
    val delay = if (otherSetting) 20L else 50L
    repeat(limit) {
        service.sendSuspendCommand(sc0SettingBytes, delay)
    }
}
