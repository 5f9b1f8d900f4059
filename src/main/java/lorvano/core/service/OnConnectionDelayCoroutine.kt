/*
 * Waits 200 ms, then stops the service session, with no logging.
 */
package lorvano.core.service

import kotlinx.coroutines.delay

internal suspend fun onConnectionDelay(service: ToothService) {
    delay(200)
    service.stopSession()
}
