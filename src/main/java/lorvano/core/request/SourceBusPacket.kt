/*
 * Hex text codes for the bus endpoints: master, BLE and battery.
 */
package lorvano.core.request

object SourceBusPacket {
    const val FROM_TO_MASTER = "23"
    const val FROM_TO_BLE = "24"
    const val FROM_TO_BATTERY = "25"
}
