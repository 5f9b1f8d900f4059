/*
 * Supplier that builds a new GattCommand on each call, sharing no instance.
 */
package lorvano.core.service

import command.GattCommand

internal object GattSupplier : Function0<GattCommand> {
    override operator fun invoke(): GattCommand = GattCommand()
}
