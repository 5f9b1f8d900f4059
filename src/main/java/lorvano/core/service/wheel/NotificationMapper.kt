/*
 * Maps an observable of byte arrays to itself, returning the same instance, so emissions pass
 * through unchanged.
 */
package lorvano.core.service.wheel

import io.reactivex.Observable
import io.reactivex.ObservableSource

private object NotificationMapper : (Observable<ByteArray>) -> ObservableSource<out ByteArray> {

    override fun invoke(p1: Observable<ByteArray>): ObservableSource<out ByteArray> {
        return p1
    }
}
