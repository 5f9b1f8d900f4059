package lorvano.core.service.wheel

import io.reactivex.Observable as k_2

/**
 * Discards each value it receives.
 */
private object NotificationConsumer : (k_2<ByteArray>) -> Unit {

    override fun invoke(p1: k_2<ByteArray>) {
    }
}
