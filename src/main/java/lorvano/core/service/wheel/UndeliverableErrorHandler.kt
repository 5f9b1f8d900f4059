package lorvano.core.service.wheel

import com.polidea.rxandroidble2.exceptions.BleException
import io.reactivex.exceptions.UndeliverableException

/**
 * Returns normally for every Throwable, so nothing is ever rethrown from here.
 */
private object UndeliverableErrorHandler : (Throwable) -> Unit {

    // Errors are only inspected here and otherwise ignored.
    override fun invoke(th: Throwable) {
        if (th is UndeliverableException) {
            val isBleError = th.cause is BleException
        }
    }
}
