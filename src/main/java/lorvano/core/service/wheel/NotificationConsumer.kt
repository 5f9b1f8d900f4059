/*
 * Takes an observable of byte arrays and does nothing with it.
 */
package lorvano.core.service.wheel

import io.reactivex.Observable

private object NotificationConsumer : (Observable<ByteArray>) -> Unit {

    override fun invoke(p1: Observable<ByteArray>) {
    }
}
