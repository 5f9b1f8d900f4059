package lorvano.core.util

/**
 * Addresses and commands of the scooter bus frames.
 */
object NbCommands {
    const val MASTER_TO_M365 = 0x20
    const val MASTER_TO_BLE = 0x21
    const val MASTER_TO_BATTERY = 0x22
    const val READ = 0x01
    const val WRITE = 0x03
}
