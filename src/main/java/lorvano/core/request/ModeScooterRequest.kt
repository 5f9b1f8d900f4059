/*
 * Reads the two-byte scooter mode at position 117 (0x75, matching REQUESTBIT) and turns the reply
 * into a label. handleResponse stores the label, isResfresData reports each change once, and
 * toString returns the label. is081 and isProtocol171 swap in another frame builder for the same
 * read.
 */
package lorvano.core.request

import lorvano.core.service.ToothService
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171

/**
 * encapsular los request para el modo del scooter
 * 0x75
 */
class ModeScooterRequest : IRequest {
    private var mode = ""
    private var lastMode = ""
    override val delay: Long = 500L
    override var requestString: ByteArray =
        NbMessage().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ).setPosition(117)
            .setPayload(2).build()

    override val requestType: RequestType = RequestType.MODE_SCOOTER

    override fun handleResponse(request: Array<String>) {
        // The two hex entries are joined higher index first and parsed in base 16, e.g. "00" +
        // "01" gives 1, which maps to ECO. 0 maps to NORMAL, and every other value is SPORT,
        // including those above 0x7FFF that toShort makes negative. A non-hex entry throws
        // NumberFormatException.
        val mode =
            (request[ToothService.Companion.PROTOCOL171 + 7 + 0] + request[ToothService.Companion.PROTOCOL171 + 6 + 0]).toInt(
                16
            ).toShort()
        this.mode = when (mode) {
            0.toShort() -> "NORMAL"
            1.toShort() -> "ECO"
            else -> "SPORT"
        }
    }

    override fun isResfresData(): Boolean {
        // Returns true only on the first call after mode changes and records the new mode, so a
        // second call sees no change. Before any response both values are empty, so it returns
        // false.
        return if (mode != lastMode) {
            lastMode = mode
            true
        } else {
            false
        }
    }

    override fun toString(): String {
        return mode
    }

    override fun getMainValue(): Array<Any> = arrayOf()

    override fun setMainValue(value: Any) {

    }

    override fun is081(mask: Array<String>) {
        requestString =
            NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ)
                .setPosition(117).setPayload(2).build()
    }

    override fun isProtocol171() {
        requestString =
            NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ)
                .setPosition(117).setPayload(2).build()
    }

    companion object {
        val REQUESTBIT = "75"
    }
}
