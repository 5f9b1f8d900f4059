/*
 * Builds the read request for register 103 (0x67, matching REQUESTBIT) and parses the reply into
 * firmware and BLE version strings. requestString starts as a plain NbMessage frame. is081 or
 * isProtocol171 replace it, so whichever of them ran last decides the frame that is sent.
 * handleResponse fills both version fields, and getMainValue exposes only bleVersion.
 */
package lorvano.core.request

import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171

/**
 * encapsular los request para versiones
 * 0x67
 */
class BLEVersionRequest : IRequest {
    override val requestType: RequestType = RequestType.TEMPERATURE_EXTERNAL
    override val delay: Long = 500L
    private var enable171 = false
    var bleVersion = ""
    var firmwareVersion = ""

    override var requestString: ByteArray = NbMessage()
        .setDirection(NbCommands.MASTER_TO_M365)
        .setRW(NbCommands.READ)
        .setPosition(103)
        .setPayload(4)
        .build()

    override fun toString(): String = TODO("not implemented")

    override fun handleResponse(request: Array<String>) {
        // Versions are captured only once: after bleVersion is non-empty, later replies are
        // ignored. Each field joins two hex-string entries with the higher index first, so entries
        // PROTOCOL171+6 = "5F" and +7 = "01" give firmwareVersion "015F".
        if (bleVersion.isEmpty()) {
            firmwareVersion =
                request[ToothService.Companion.PROTOCOL171 + 7 + 0] + request[ToothService.Companion.PROTOCOL171 + 6 + 0]
            bleVersion =
                request[ToothService.Companion.PROTOCOL171 + 9 + 0] + request[ToothService.Companion.PROTOCOL171 + 8 + 0]
        }
    }

    override fun getMainValue(): Array<Any> = arrayOf(bleVersion)

    override fun setMainValue(value: Any) {}

    override fun isResfresData() = false

    /**
     * Rebuilds the same read of position 103 with the masked NbMessage(true, mask) builder.
     */
    override fun is081(mask: Array<String>) {
        requestString = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(103)
            .setPayload(4)
            .build()
    }

    /**
     * Builds a write to position 125 with payload 0x00 when unit is true and 0x10 otherwise.
     * isProtocol171 only picks the message builder here and leaves requestString untouched.
     */
    fun changeUnitDashboard(isProtocol171: Boolean, unit: Boolean): ByteArray {
        return if (isProtocol171) {
            NbMessageProtocol171()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.WRITE)
                .setPosition(125)
                .setPayload(if (unit) 0x00 else 0x10, 0x00)
                .build()
        } else {
            NbMessage()
                .setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.WRITE)
                .setPosition(125)
                .setPayload(if (unit) 0x00 else 0x10, 0x00)
                .build()
        }
    }

    override fun isProtocol171() {
        enable171 = true
        // Sets the flag and replaces requestString with the same read built by the protocol-171
        // builder.
        requestString = NbMessageProtocol171()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(103)
            .setPayload(0x04)
            .build()
    }

    companion object {
        const val REQUESTBIT = "67"
    }
}
