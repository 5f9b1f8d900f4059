/*
 * A single callback, closeFragment, with no arguments and no result.
 */
package lorvano.listener

interface ChangeValuesCamiBleListener {
    fun closeFragment()
}
