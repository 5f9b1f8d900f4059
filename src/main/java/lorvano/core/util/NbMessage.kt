package lorvano.core.util

import lorvano.core.protocol.elliptic.Crypto
import kotlin.experimental.xor

/**
 * Plain frame: 55 AA len direction rw position payload crc16, len = payload + 2.
 * Masked frame: 55 AB, four more bytes after the payload, and every byte from direction to those
 * four XOR-ed with the mask.
 */
class NbMessage(private val isMask: Boolean = false, private val mask: Array<String> = arrayOf()) {
    private var direction = 0
    private var rw = 0
    private var position = 0
    private var payload = intArrayOf()

    fun setDirection(direction: Int): NbMessage = apply { this.direction = direction }

    fun setRW(rw: Int): NbMessage = apply { this.rw = rw }

    fun setPosition(position: Int): NbMessage = apply { this.position = position }

    fun setPayload(vararg payload: Int): NbMessage = apply { this.payload = payload }

    fun build(): ByteArray {
        var body = (intArrayOf(direction, rw, position) + payload).map { it.toByte() }.toByteArray()
        if (isMask) {
            val key = mask.map { it.toInt(16).toByte() }
            body = (body + ByteArray(4)).mapIndexed { i, b -> b xor key[i % key.size] }.toByteArray()
        }
        val frame = byteArrayOf(0x55, (if (isMask) 0xAB else 0xAA).toByte(), (payload.size + 2).toByte()) + body
        return frame + Crypto.crc16(frame.sliceArray(2 until frame.size))
    }
}
