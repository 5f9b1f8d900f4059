package lorvano.view.deviceconnected.view

import android.util.Log

/**
 * Throwable callback that logs the stack trace of the given error.
 */
internal object StackTraceLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Log.e("StackTraceLogger", Log.getStackTraceString(e))
    }
}
