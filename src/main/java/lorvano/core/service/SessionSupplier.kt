/*
 * Supplier that builds a new SessionCommand on each call, sharing no instance.
 */
package lorvano.core.service

import command.SessionCommand

internal object SessionSupplier : Function0<SessionCommand> {
    override operator fun invoke(): SessionCommand = SessionCommand()
}
