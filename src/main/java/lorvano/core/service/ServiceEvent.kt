package lorvano.core.service

/**
 * Events of a riding session.
 */
sealed class ServiceEvent {
    data class SpeedEvent(val speed: Double) : ServiceEvent()
}
