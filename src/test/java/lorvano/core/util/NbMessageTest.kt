/*
 * Checks the bytes that NbMessage and NbMessageProtocol171 build from a direction, a read or write
 * flag, a position and a payload. One test compares a plain frame byte for byte. The other two
 * check the frame layout instead: the header, the length rule against the count byte, the fields
 * at fixed offsets, and a CRC16 from Crypto over everything between the header and the last two
 * bytes.
 */
package lorvano.core.util

import lorvano.core.protocol.elliptic.Crypto
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.experimental.xor

class NbMessageTest {

    @Test
    fun plainFrameIsTheOneCamiBleHardCodes() {
        val frame = NbMessage().setDirection(NbCommands.MASTER_TO_BLE).setRW(NbCommands.WRITE)
            .setPosition(0x17).setPayload(0x02, 0x00).build()
        // The expected last two bytes, BE FF, equal 0xFFFF minus the sum 0x41 of the bytes 04
        // through 00, with the low byte first.
        assertArrayEquals(bytes(0x55, 0xAA, 0x04, 0x21, 0x03, 0x17, 0x02, 0x00, 0xBE, 0xFF), frame)
    }

    @Test
    fun maskedFrameCarriesThePlainBodyUnderTheMask() {
        val mask = arrayOf("01", "81", "5C", "E2")
        val frame = NbMessage(true, mask).setDirection(NbCommands.MASTER_TO_BATTERY).setRW(NbCommands.READ)
            .setPosition(0x31).setPayload(0x02).build()
        // 55 AB, count, 3 + 1 + 4 masked bytes, crc: count + 10 bytes, as MergeData expects
        assertEquals(frame[2] + 10, frame.size)
        assertEquals(0xAB.toByte(), frame[1])
        // Each body byte is XORed with the mask entry i % 4, read as hex, so the four-byte mask
        // repeats along the body.
        val body = frame.sliceArray(3 until frame.size - 2).mapIndexed { i, b -> b xor mask[i % 4].toInt(16).toByte() }
        // The body is 22 01 31 02 followed by four zero bytes, which the frame carries in masked
        // form.
        assertEquals(listOf<Byte>(0x22, 0x01, 0x31, 0x02, 0, 0, 0, 0), body)
        assertArrayEquals(Crypto.crc16(frame.sliceArray(2 until frame.size - 2)), frame.sliceArray(frame.size - 2 until frame.size))
    }

    @Test
    fun frame171PutsThePositionAtSixAndThePayloadAtSeven() {
        val frame = NbMessageProtocol171().setDirection(NbCommands.MASTER_TO_M365).setRW(NbCommands.READ)
            .setPosition(0xB4).setPayload(0x06).build()
        assertEquals(0x5A.toByte(), frame[0])
        assertEquals(0xA5.toByte(), frame[1])
        // MergeData takes the frame as complete at count + 7 bytes
        assertEquals(frame[2] + 7, frame.size)
        assertEquals(0xB4.toByte(), frame[6])
        assertEquals(0x06.toByte(), frame[7])
        // The CRC covers the bytes from the count byte up to the last two bytes.
        assertArrayEquals(Crypto.crc16(frame.sliceArray(2 until frame.size - 2)), frame.sliceArray(frame.size - 2 until frame.size))
    }

    /**
     * toByte keeps the low 8 bits, so values such as 0xAA can be written as plain Ints.
     */
    private fun bytes(vararg values: Int) = values.map { it.toByte() }.toByteArray()
}
