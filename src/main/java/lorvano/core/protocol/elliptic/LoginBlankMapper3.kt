/*
 * A singleton function that ignores its string argument and always returns an empty sequence.
 */
package lorvano.core.protocol.elliptic

internal object LoginBlankMapper3 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = ""
}
