/*
 * Waits 200 ms, writes a note to any log writer, then stops the service session.
 */
package lorvano.core.service

import kotlinx.coroutines.delay

internal suspend fun ellipticFound(service: ToothService) {
    delay(200)
    service.getLogWriter()?.append("elliptic found go to initElliptic!!")?.flush()
    service.stopSession()
}
