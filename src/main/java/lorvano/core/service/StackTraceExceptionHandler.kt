/*
 * Coroutine context element that turns any uncaught coroutine exception into its stack-trace text
 * and passes that text to the service's callHandleMessage.
 */
package lorvano.core.service

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller supplies the key, so the element is found in a context only under the key it was
 * built with.
 */
class StackTraceExceptionHandler(key: CoroutineExceptionHandler.Key, private val service: ToothService) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val trace = Log.getStackTraceString(exception)
        service.callHandleMessage(trace)
    }
}
