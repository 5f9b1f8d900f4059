package lorvano.core.service

import android.util.Log

internal object StackTraceLogger : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) = logError(p1)
    /**
     * Only builds the stack trace text from the throwable; no other action is taken.
     */
    private fun logError(e: Throwable) {
        Log.getStackTraceString(e)
    }
}
