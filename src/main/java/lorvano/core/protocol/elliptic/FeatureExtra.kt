/*
 * A mutable holder that pairs a change flag with an optional ScooterMessage, which default to
 * false and null.
 */
package lorvano.core.protocol.elliptic

data class FeatureExtra(
    var isChanged: Boolean = false,
    var scooterMessage: ScooterMessage? = null
)
