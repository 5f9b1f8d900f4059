/*
 * Mapping function that gives each packet to k_2.Y and calls p with 100 ms on the result.
 */
package lorvano.core.service

import java.util.concurrent.TimeUnit

import jd.k_2
import jd.n

internal object ThrottledPacketMapper : Function1<ByteArray, n<out ByteArray>> {
    override operator fun invoke(it: ByteArray): n<out ByteArray> = k_2.Y(it).p(100, TimeUnit.MILLISECONDS)
}
