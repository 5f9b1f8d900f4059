package lorvano.core.service

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object NotificationIdentity : Function1<Observable<ByteArray>, ObservableSource<out ByteArray>> {
    /**
     * Returns the same observable unchanged, typed as ObservableSource.
     */
    override operator fun invoke(notificationObservable: Observable<ByteArray>): ObservableSource<out ByteArray> = notificationObservable
}
