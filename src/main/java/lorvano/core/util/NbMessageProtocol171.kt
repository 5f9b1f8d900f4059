package lorvano.core.util

import lorvano.core.protocol.elliptic.Crypto

/**
 * 5A A5 len source direction rw position payload crc16, len = payload + 2: the position sits at 6
 * and the payload at 7, one byte later than in the 55 AA frame.
 */
class NbMessageProtocol171 {
    private var direction = 0
    private var rw = 0
    private var position = 0
    private var payload = intArrayOf()

    fun setDirection(direction: Int): NbMessageProtocol171 = apply { this.direction = direction }

    fun setRW(rw: Int): NbMessageProtocol171 = apply { this.rw = rw }

    fun setPosition(position: Int): NbMessageProtocol171 = apply { this.position = position }

    fun setPayload(vararg payload: Int): NbMessageProtocol171 = apply { this.payload = payload }

    fun build(): ByteArray {
        val frame = (intArrayOf(0x5A, 0xA5, payload.size + 2, SOURCE_APP, direction, rw, position) + payload)
            .map { it.toByte() }.toByteArray()
        return frame + Crypto.crc16(frame.sliceArray(2 until frame.size))
    }

    companion object {
        const val SOURCE_APP = 0x3D
    }
}
