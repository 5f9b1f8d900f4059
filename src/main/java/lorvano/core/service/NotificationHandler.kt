/*
 * Callback that takes a notification Observable and returns Unit without subscribing to it, so
 * nothing upstream runs.
 */
package lorvano.core.service

import io.reactivex.Observable

internal object NotificationHandler : Function1<Observable<ByteArray>, Unit> {
    override operator fun invoke(p1: Observable<ByteArray>) = handleNotification(p1)
    private fun handleNotification(observable: Observable<ByteArray>) = Unit
}
