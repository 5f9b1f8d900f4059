/*
 * Builds and holds the byte frames for reading values from, and writing settings to, two targets,
 * MASTER_TO_M365 and MASTER_TO_BATTERY, using the NbMessage or NbMessageProtocol171 builders. At
 * construction every read frame is built with a plain NbMessage(). enable171request or enable081
 * then rebuilds most read frames for the chosen protocol and sets private flags that
 * getDataFromProtocol171 checks when it builds write frames. Pick the protocol before taking
 * frames, because a frame already read from a field keeps its old encoding. The top-level string
 * constants are identifiers for callers, and three of them select the branch in changeConfig.
 */
package lorvano.core.request

import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171

class Request {
    /**
     * These six lateinit arrays are assigned only in enable081, so reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var requestBasicBatteryXor: ByteArray
    lateinit var requestBatteryDate: ByteArray
    lateinit var requestCellsStringXOR:ByteArray
    lateinit var requestCellsStringXORSecond:ByteArray
    lateinit var requestStringTimeCellsXor:ByteArray;
    lateinit var requestStringTravelSecondPartXor:ByteArray;

    /**
     * Set by enable081. It is passed to NbMessage for write frames, but only while aesProtocol is
     * false.
     */
    private var xorProtocol = false

    /**
     * Set by enable171request and checked before xorProtocol in getDataFromProtocol171, so once
     * set, every write frame is built by NbMessageProtocol171 even if enable081 was also called.
     */
    private var aesProtocol = false

    /**
     * Stays empty until enable081 stores the caller's mask, which is then passed to every
     * NbMessage write frame.
     */
    private var mask = arrayOf<String>()

    /**
     * These three flags are public, and only serialDeviceAndFirmwareChecked is set inside this
     * class, by enable171request.
     */
    var firmwareVersionChecked = false

    var versionBleAndBMSVersionChecked = false

    var serialDeviceAndFirmwareChecked = false

    /**
     * Default read frames each pair a direction, READ, a start position and a payload value;
     * serialDevice, for example, uses position 16 with payload 14. Neither enable method rebuilds
     * voltageDRVRequest or ampsRequestDRV, so those always keep this default encoding.
     */
    var serialDevice = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(16).setPayload(14).build()
    var firmwareVersion = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(26).setPayload(2).build()
    var mahRemaining = NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(49).setPayload(2).build()
    var tempBatt = NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(53).setPayload(2).build()
    var requestAmps = NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(51).setPayload(2).build()
    var requestCellsString = NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(64).setPayload(30).build()
    var requestBasicBattery = NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(16).setPayload(34).build()
    var requestStringTravel = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(176).setPayload(48).build()
    var versionBleAndBMS = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(103).setPayload(4).build()
    var kmRemaining = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(37).setPayload(2).build()
    var totalTimeOn = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(50).setPayload(8).build()
    var switchRequest = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(123).setPayload(6).build()
    var secondsRiding = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(59).setPayload(2).build()
    var requestPowerMotorControl = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(118).setPayload(2).build()
    var voltageRequest = NbMessage().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(52).setPayload(2).build()
    var voltageDRVRequest = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(71).setPayload(2).build()
    var ampsRequestDRV = NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(83).setPayload(2).build()


    val listChangeData: MutableList<ByteArray> = mutableListOf()


    /**
     * When recovery is false, the call goes to changeConfig, and position is ignored. Otherwise
     * requestId and enable are ignored, and a write frame at position 123 is chosen by position: 0
     * gives payload 0, 1 gives payload 1, and any other value, negative ones included, gives
     * payload 2.
     */
    fun configScooter(requestId: String, enable: Boolean, recovery: Boolean, position: Int): ByteArray {
        var data: ByteArray

        if (!recovery) {
            data = changeConfig(requestId, enable)
        } else {
            // All three frames are built before the when picks one, so each call builds two frames
            // it discards.
            data = getDataFromProtocol171(123, 0)
            // This local val shadows the recovery parameter inside the else branch.
            val recovery = getDataFromProtocol171(123, 1)
            val eco = getDataFromProtocol171(123, 2)
            data = when (position) {
                0 ->  data
                1 -> recovery
                else -> eco
            }
        }
        return data
    }

    /**
     * Writes to position 118, the same position the requestPowerMotorControl frame reads, with
     * payload 1 for enable and 0 otherwise.
     */
    fun powerControl(isEnable: Boolean): ByteArray {
        return getDataFromProtocol171(118, if (isEnable) 1 else 0)
    }

    /**
     * Only the position changes, 0x79 when powerOff is true and 0x78 otherwise; the payload is
     * 0x01 in both cases.
     */
    fun powerOffScooter(powerOff: Boolean): ByteArray {
        return getDataFromProtocol171(if (powerOff) 0x79 else 0x78, 0x01)
    }

    /**
     * Matches request by string equality against requestCruise, requestLock and requestLight; any
     * other string leaves both arrays empty, so an empty ByteArray is returned. Cruise and light
     * switch the payload on one position (124 gives 1 or 0, 125 gives 2 or 0), while lock uses two
     * positions, 112 and 113, each with payload 1.
     */
    private fun changeConfig(request: String, enable: Boolean): ByteArray {
        var activation = byteArrayOf()
        var disable = byteArrayOf()
        when (request) {
            requestCruise -> {
                activation = (getDataFromProtocol171(124, 1))
                disable = (getDataFromProtocol171(124, 0))
            }
            requestLock -> {
                activation = (getDataFromProtocol171(112, 1))
                disable = (getDataFromProtocol171(113, 1))
            }
            requestLight -> {
                activation = (getDataFromProtocol171(125, 2))
                disable = (getDataFromProtocol171(125, 0))
            }
        }
        return if (enable) activation else disable
    }

    /**
     * Always builds a WRITE frame toward MASTER_TO_M365. With neither protocol enabled it uses
     * NbMessage(false, empty mask).
     */
    private fun getDataFromProtocol171(pos: Int, payloads: Int): ByteArray {
        return if (!aesProtocol) {
            NbMessage(xorProtocol, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.WRITE).setPosition(pos).setPayload(payloads).build()
        } else {

            NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.WRITE).setPosition(pos).setPayload(payloads).build()
        }
    }



    /**
     * Rebuilds 15 read frames with NbMessageProtocol171 at the default positions.
     * requestStringTravel becomes payload 52 instead of 48. xorProtocol, mask and the lateinit
     * arrays are left untouched.
     */
    fun enable171request() {
        serialDeviceAndFirmwareChecked = true
        aesProtocol = true
        serialDevice = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(16).setPayload(14).build()
        firmwareVersion = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(26).setPayload(2).build()
        mahRemaining = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(49).setPayload(2).build()
        tempBatt = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(53).setPayload(2).build()
        requestAmps = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(51).setPayload(2).build()
        requestCellsString = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(64).setPayload(30).build()
        requestBasicBattery = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(16).setPayload(34).build()
        requestStringTravel = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(176).setPayload(52).build()
        versionBleAndBMS = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(103).setPayload(4).build()
        kmRemaining = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(37).setPayload(2).build()
        totalTimeOn = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(50).setPayload(8).build()
        switchRequest =NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(123).setPayload(6).build()
        voltageRequest = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(52).setPayload(2).build()
        secondsRiding = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(59).setPayload(2).build()
        requestPowerMotorControl = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(118).setPayload(2).build()
    }

    /**
     * Rebuilds read frames with NbMessage(true, mask) and stores mask and xorProtocol for later
     * write frames. requestPowerMotorControl keeps its default frame.
     */
    fun enable081(mask: Array<String>) {
        this.mask = mask
        xorProtocol = true
        firmwareVersion = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(26).setPayload(2).build()
        // The payload here is 18, whereas the default and the 171 version use 14.
        serialDevice = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(16).setPayload(18).build()
        // The travel read is split in two. This part uses position 176 with payload 14, and
        // requestStringTravelSecondPartXor uses position 176+7 = 183 with payload 10.
        requestStringTravel = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(176).setPayload(14).build()
        requestStringTravelSecondPartXor = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(176+7).setPayload(10).build()
        versionBleAndBMS = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(103).setPayload(4).build()
        kmRemaining = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(37).setPayload(2).build()
        totalTimeOn = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(50).setPayload(8).build()
        switchRequest = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(123).setPayload(6).build()
        voltageRequest = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(52).setPayload(2).build()
        // Battery positions are written as offset plus 16, for example 11+16 = 27 and 33+16 = 49;
        // 49 matches the default mahRemaining position.
        requestStringTimeCellsXor = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(11+16).setPayload(4).build()
        requestBatteryDate = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(16+16).setPayload(2).build()
        mahRemaining = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(33+16).setPayload(2).build()
        tempBatt = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(37+16).setPayload(2).build()
        requestAmps = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(35+16).setPayload(2).build()
        // Cells are read in two frames: position 48+16 = 64 with payload 14, then 55+16 = 71 with
        // payload 6.
        requestCellsStringXOR = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(48+16).setPayload(14).build()
        requestCellsStringXORSecond = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(55+16).setPayload(6).build()
        // The basic battery read is also split. This frame uses position 16 with payload 14, and
        // requestBasicBatteryXor uses position 23, which is 16+7, with payload 14.
        requestBasicBattery = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(16).setPayload(14).build()
        requestBasicBatteryXor = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ).setPosition(23).setPayload(14).build()
        secondsRiding = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(59).setPayload(2).build()
    }
}

/**
 * These are hex-looking strings and are compared as strings. The argument to changeConfig must
 * therefore match "B2", "7C" or "7D" exactly, including upper case.
 */
const val REQUEST_POWER_MOTOR = "76"
const val requestLock = "B2"
const val requestCruise = "7C"
const val requestLight = "7D"

/**
 * None of the REQUESTBIT constants or the remaining identifiers are referenced inside this file.
 */
const val REQUESTBIT_BATTERY = "31"
const val REQUESTBIT_VOLTAGE = "34"
const val REQUESTBIT_AMPERE = "53"

const val REQUESTBIT_SERIAL_NUMBER = "10"
const val REQUESTBIT_MIN_DATA_XOR = "17"
const val REQUESTBIT_CICLES_XOR = "1B"
const val REQUESTBIT_TEMP_BATT = "35"
const val REQUESTBIT_CELLS_BATTERY = "40"
/**
 * This constant holds the same string, "47", as REQUESTBIT_VOLTAGE_DRV, so an equality check
 * against either one also matches the other.
 */
const val REQUESTBIT_CELLS_BATTERY_SECONDXOR = "47"
const val REQUESTBIT_MIN_DATA_THIRD_XOR = "20"

const val REQUESTBIT_SECONDS_RIDING = "3B"
const val FIRMWARE_VERSION = "1A"
const val STATE_SWITCH = "7B"


const val REQUESTBIT_VOLTAGE_AND_AMP = "33"
const val REQUESTBIT_VOLTAGE_DRV = "47"
