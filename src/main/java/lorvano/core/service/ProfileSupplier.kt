/*
 * Supplier that builds a new ProfileCommand on each call, sharing no instance.
 */
package lorvano.core.service

import command.ProfileCommand

internal object ProfileSupplier : Function0<ProfileCommand> {
    override operator fun invoke(): ProfileCommand = ProfileCommand()
}
