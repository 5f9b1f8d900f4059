package lorvano.core.request

/**
 * Register positions kept as two-character uppercase hex strings.
 */
const val REQUEST_POWER_MOTOR = "76"
const val requestLock = "B2"
const val requestCruise = "7C"
const val requestLight = "7D"

const val REQUESTBIT_BATTERY = "31"
const val REQUESTBIT_VOLTAGE = "34"
const val REQUESTBIT_AMPERE = "53"

const val REQUESTBIT_SERIAL_NUMBER = "10"
const val REQUESTBIT_MIN_DATA_XOR = "17"
const val REQUESTBIT_CICLES_XOR = "1B"
const val REQUESTBIT_TEMP_BATT = "35"
const val REQUESTBIT_CELLS_BATTERY = "40"
/**
 * This has the same value "47" as REQUESTBIT_VOLTAGE_DRV, so the value alone cannot tell them
 * apart.
 */
const val REQUESTBIT_CELLS_BATTERY_SECONDXOR = "47"
const val REQUESTBIT_MIN_DATA_THIRD_XOR = "20"

const val REQUESTBIT_SECONDS_RIDING = "3B"
const val FIRMWARE_VERSION = "1A"
const val STATE_SWITCH = "7B"


const val REQUESTBIT_VOLTAGE_AND_AMP = "33"
const val REQUESTBIT_VOLTAGE_DRV = "47"
