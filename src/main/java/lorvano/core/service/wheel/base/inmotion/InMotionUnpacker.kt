/*
 * Reassembles frames from a stream of signed bytes fed one at a time: AA AA opens a frame, 55 55
 * closes it, and feed returns true on completion, after which getBuffer exposes the frame.
 */
package lorvano.core.service.wheel.base.inmotion

import java.io.ByteArrayOutputStream

import frame.InMotionFrame

class InMotionUnpacker(private val callback: (InMotionFrame) -> Unit) {

    private var buffer = ByteArrayOutputStream()
    private var marker = 0
    private var length = 0
    private var lastByte = 0
    private var state = UnpackerState.unknown

    fun feed(input: Int): Boolean {
        // A lone A5 is not stored but is kept in lastByte, so the byte after it cannot complete an
        // AA AA or 55 55 pair.
        if (input == -91 && lastByte != -91) {
            // a single A5 is skipped
            lastByte = input
            return false
        }

        if (state == UnpackerState.collecting) {
            buffer.write(input)
            val size = buffer.size()
            if (size == 7) {
                length = input.toUByte().toInt()
            } else if (size == 15) {
                marker = input.toUByte().toInt()
            }
            // For marker 254 the frame must end exactly at length + 21 bytes; with length 10, a 55
            // 55 closes it only at size 31, and anything longer is discarded.
            if (size > length + 21 && marker == 254) {
                // sanity check: no frame should be this long
                reset()
                return false
            }
            if (input == 85 && lastByte == 85 && (size == length + 21 || marker != 254)) {
                // double 55 -> end of message
                state = UnpackerState.done
                lastByte = 0
                return true
            }
        } else if (input == -86 && lastByte == -86) {
            // double AA -> start of message
            buffer = ByteArrayOutputStream()
            buffer.write(170)
            buffer.write(170)
            state = UnpackerState.collecting
        }
        lastByte = input
        return false
    }

    fun getBuffer(): ByteArrayOutputStream {
        return buffer
    }

    fun reset() {
        buffer = ByteArrayOutputStream()
        lastByte = 0
        marker = 0
        length = 0
        state = UnpackerState.unknown
    }

    enum class UnpackerState {
        unknown, collecting, done
    }
}
