/*
 * Supplier that builds a new EllipticClient on each call, sharing no instance.
 */
package lorvano.core.service

import lorvano.core.protocol.elliptic.ElipticVM as EllipticClient

internal object EllipticSupplier : Function0<EllipticClient> {
    override operator fun invoke(): EllipticClient = EllipticClient()
}
