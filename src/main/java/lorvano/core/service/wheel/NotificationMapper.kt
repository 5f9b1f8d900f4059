package lorvano.core.service.wheel

import io.reactivex.Observable as k_2
import io.reactivex.ObservableSource as n

private object NotificationMapper : (k_2<ByteArray>) -> n<out ByteArray> {

    /**
     * Identity mapping: the input is returned as is, with nothing changed.
     */
    override fun invoke(p1: k_2<ByteArray>): n<out ByteArray> {
        return p1
    }
}
