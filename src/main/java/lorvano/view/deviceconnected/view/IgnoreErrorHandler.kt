/*
 * Throwable callback that swallows every error: nothing is logged or rethrown.
 */
package lorvano.view.deviceconnected.view

internal object IgnoreErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // errors are ignored
    }
}
