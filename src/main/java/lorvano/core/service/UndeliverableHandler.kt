/*
 * Error callback that drops UndeliverableException whose cause is a BleException and logs the
 * stack trace of every other throwable under its own tag.
 */
package lorvano.core.service

import android.util.Log
import com.polidea.rxandroidble2.exceptions.BleException

import io.reactivex.exceptions.UndeliverableException

internal object UndeliverableHandler : Function1<Throwable, Unit> {

    override operator fun invoke(p1: Throwable) {
        reportUndeliverable(p1)
    }

    private fun reportUndeliverable(e: Throwable) {
        // Undeliverable BLE errors are deliberately swallowed; any other error is logged.
        if (e is UndeliverableException && e.cause is BleException) {
            return
        }
        // A BleException that is not wrapped, or an UndeliverableException with another cause,
        // reaches this log call.
        Log.e("UndeliverableHandler", Log.getStackTraceString(e))
    }
}
