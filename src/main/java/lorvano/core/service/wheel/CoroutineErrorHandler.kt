/*
 * Coroutine exception handler for the given key. On any uncaught exception it appends the stack
 * trace to the service's log writer, if one is returned, then logs it at debug level tagged with
 * the service's class name.
 */
package lorvano.core.service.wheel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val service: ToothWheelService) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.logWriter()?.append("error -> ${Log.getStackTraceString(exception)}")?.flush()
        Log.d(service::class.simpleName, Log.getStackTraceString(exception))
    }
}
