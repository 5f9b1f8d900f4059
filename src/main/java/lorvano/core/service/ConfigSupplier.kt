/*
 * Supplier that builds a new ConfigCommand on each call, sharing no instance.
 */
package lorvano.core.service

import command.ConfigCommand

internal object ConfigSupplier : Function0<ConfigCommand> {
    override operator fun invoke(): ConfigCommand = ConfigCommand()
}
