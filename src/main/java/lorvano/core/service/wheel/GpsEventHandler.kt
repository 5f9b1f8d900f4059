/*
 * Reacts only to speed events, sending each event's formatted speed as a SPEED_GPS request; it
 * ignores every other event.
 */
package lorvano.core.service.wheel

import lorvano.core.request.RequestType
import lorvano.core.service.ServiceEvent
import util.format

private class GpsEventHandler(private val service: ToothWheelService) : (ServiceEvent) -> Unit {

    override fun invoke(event: ServiceEvent) {
        if (event is ServiceEvent.SpeedEvent) {
            service.sendRequest(RequestType.SPEED_GPS, event.speed.format())
        }
    }
}
