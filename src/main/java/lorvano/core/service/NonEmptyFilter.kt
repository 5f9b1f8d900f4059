/*
 * Predicate that returns true only for byte arrays holding at least one byte.
 */
package lorvano.core.service

internal object NonEmptyFilter : Function1<ByteArray, Boolean> {
    override operator fun invoke(it: ByteArray): Boolean = !it.isEmpty()
}
