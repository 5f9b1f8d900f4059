/*
 * Writes a note to the service's log writer when one exists, then awaits the service's
 * fetchDataSuspend.
 */
package lorvano.core.service

internal suspend fun aesEllipticFallback(service: ToothService) {
    service.getLogWriter()?.append("elliptic is not found go to initAesElliptic!!")?.flush()
    service.fetchDataSuspend()
}
