package lorvano.core.util

import lorvano.config.Constants
import lorvano.core.model.ScooterId

/**
 * What the advertisement tells: protocol (Constants.PROTOCOL_ID), model (Constants.SCOOTER_ID)
 * and the state byte that changes while the power button is pressed. The defaults mean "not
 * recognised yet".
 */
data class ConfigurationDataScooter(
    var protocolID: Int = Constants.PROTOCOL_ID.UNKNOWN,
    var scooterID: Int = Constants.SCOOTER_ID.UNKNOWN,
    var stateProtocol: String = ""
)

/**
 * Reads the manufacturer data (AD type FF) of a scan record: company id (2 bytes), model id (as in
 * ScooterId), protocol id, state. A record without it gives the default instance; no record, null.
 */
fun getProtocolApp(scanRecord: ByteArray?): ConfigurationDataScooter? {
    if (scanRecord == null) return null
    var i = 0
    while (i + 1 < scanRecord.size && scanRecord[i] > 0) {
        val length = scanRecord[i].toInt()
        if (scanRecord[i + 1] == 0xFF.toByte() && length >= 6 && i + length < scanRecord.size) {
            val model = "%02X".format(scanRecord[i + 4])
            return ConfigurationDataScooter(
                scanRecord[i + 5].toInt(),
                (ScooterId.values().find { it.id == model } ?: ScooterId.UNKNOWN).code,
                "%02X".format(scanRecord[i + 6])
            )
        }
        i += length + 1
    }
    return ConfigurationDataScooter()
}
