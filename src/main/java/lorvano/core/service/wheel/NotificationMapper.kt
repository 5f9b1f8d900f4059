package lorvano.core.service.wheel

import jd.k_2
import jd.n

private object NotificationMapper : (k_2<ByteArray>) -> n<out ByteArray> {

    /**
     * Identity mapping: the input is returned as is, with nothing changed.
     */
    override fun invoke(p1: k_2<ByteArray>): n<out ByteArray> {
        return p1
    }
}
