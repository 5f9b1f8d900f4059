package lorvano.core.service

import io.reactivex.Observable as k_2

internal object NotificationHandler : Function1<k_2<ByteArray>, Unit> {
    override operator fun invoke(p1: k_2<ByteArray>) = handleNotification(p1)
    /**
     * Ignores the observable and returns Unit.
     */
    private fun handleNotification(observable: k_2<ByteArray>) = Unit
}
