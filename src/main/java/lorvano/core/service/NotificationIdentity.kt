package lorvano.core.service

import jd.k_2
import jd.n

internal object NotificationIdentity : Function1<k_2<ByteArray>, n<out ByteArray>> {
    /**
     * Returns the same observable unchanged, typed as n.
     */
    override operator fun invoke(notificationObservable: k_2<ByteArray>): n<out ByteArray> = notificationObservable
}
