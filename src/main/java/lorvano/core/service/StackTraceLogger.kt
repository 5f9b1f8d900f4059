package lorvano.core.service

import android.util.Log

internal object StackTraceLogger : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) = logError(p1)
    /**
     * Logs the stack trace text of the throwable as an error.
     */
    private fun logError(e: Throwable) {
        Log.e("StackTraceLogger", Log.getStackTraceString(e))
    }
}
