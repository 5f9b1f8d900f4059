package lorvano.core.service

import io.reactivex.Observable as k_2
import io.reactivex.ObservableSource as n

internal object NotificationIdentity : Function1<k_2<ByteArray>, n<out ByteArray>> {
    /**
     * Returns the same observable unchanged, typed as n.
     */
    override operator fun invoke(notificationObservable: k_2<ByteArray>): n<out ByteArray> = notificationObservable
}
