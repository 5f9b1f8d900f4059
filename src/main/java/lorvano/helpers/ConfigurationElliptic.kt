/*
 * Holds device info, token, beacon key and SSID; the byte arrays default to null.
 */
package lorvano.helpers

class ConfigurationElliptic(
    val deviceInfo: ByteArray? = null,
    val deviceToken: ByteArray? = null,
    val beaconKey: ByteArray? = null,
    val ssid: String
)
