/*
 * Takes a byte array and does nothing with it.
 */
package lorvano.core.service.wheel

private object ByteArrayConsumer : (ByteArray) -> Unit {

    override fun invoke(p1: ByteArray) {
    }
}
