/*
 * Polls a two-byte seconds counter from register 0x3b through the IRequest contract. requestString
 * starts as a plain NbMessage, and is081 or isProtocol171 replaces it with a masked or
 * protocol-171 frame. handleResponse stores the value, isResfresData reports whether it changed
 * since the last check, and toString shows it as hours and minutes.
 */
package lorvano.core.request

import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import java.util.concurrent.TimeUnit

class SecondsRiding : IRequest {

    var secondsTraveled = 0.0
    var lastSecondsTraveled = 0.0

    override val requestType: RequestType
        get() = RequestType.SECONDS_TRAVELED

    override var requestString: ByteArray =
        NbMessage().setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ).setPosition(0x3b)
            .setPayload(0x2).build()

    override val delay: Long
        get() = 1000

    override fun handleResponse(request: Array<String>) {
        // Read as unsigned 16-bit, so 0xFFFF gives 65535.0 and values stay non-negative.
        secondsTraveled = (request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6]).toInt(16).toDouble()
    }

    override fun getMainValue(): Array<Any> {
        return arrayOf(secondsTraveled)
    }

    override fun setMainValue(value: Any) {
        // Any value that is not a Double throws ClassCastException.
        secondsTraveled = value as Double
    }

    override fun isResfresData(): Boolean {
        // The left side is read first, and also then stores the current value and returns the old
        // one, so a change from 10 to 12 gives true once, then false until a new value arrives.
        return secondsTraveled != lastSecondsTraveled.also { lastSecondsTraveled = secondsTraveled }
    }

    override fun toString(): String {
        return getTimeInFormat(secondsTraveled.toLong())
    }
    private fun getTimeInFormat(seconds : Long) : String {
        // Minutes left after whole hours; seconds are dropped, so 3725 gives "01:02".
        return String.format("%02d:%02d", TimeUnit.SECONDS.toHours(seconds),
            TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds)))
    }

    override fun is081(mask: Array<String>) {
        requestString =
            NbMessage(isMask = true, mask).setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ).setPosition(0x3b)
                .setPayload(0x2).build()
    }

    override fun isProtocol171() {
        requestString =
            NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365)
                .setRW(NbCommands.READ).setPosition(0x3b)
                .setPayload(0x2).build()
    }

    companion object {
        /**
         * Hex text of register 0x3b, which all three builders here read.
         */
        const val REQUESTBIT = "3B"
    }
}
