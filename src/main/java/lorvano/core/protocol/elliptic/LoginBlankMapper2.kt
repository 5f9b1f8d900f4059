/*
 * A singleton function that maps any input string to an empty character sequence.
 */
package lorvano.core.protocol.elliptic

internal object LoginBlankMapper2 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = ""
}
