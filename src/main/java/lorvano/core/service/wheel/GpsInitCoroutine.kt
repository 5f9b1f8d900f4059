/*
 * Starts the wheel controller with the service and its GPS listener. Any Exception is caught,
 * written to the log writer if present, and logged.
 */
package lorvano.core.service.wheel

import android.util.Log
import kotlinx.coroutines.CoroutineScope

private fun initGpsCoroutine(service: ToothWheelService, scope: CoroutineScope) {
    try {
        service.getWheelControllerOf().start(service, service.gpsListener())
    } catch (ex: Exception) {
        service.logWriter()?.append("gps pete -> ${Log.getStackTraceString(ex)}")?.flush()
        Log.d(scope::class.simpleName, Log.getStackTraceString(ex))
    }
}
