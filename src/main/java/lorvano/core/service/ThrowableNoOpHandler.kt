/*
 * Error callback that accepts any throwable and discards it without logging.
 */
package lorvano.core.service

internal object ThrowableNoOpHandler : Function1<Throwable, Unit> {
    override operator fun invoke(p1: Throwable) = handleError(p1)
    private fun handleError(e: Throwable) = Unit
}
