/*
 * Reassembles fixed 24-byte frames from a stream fed one signed byte at a time; feed returns true
 * when a frame completes, and packet then copies it out.
 */
package lorvano.core.service.wheel.base.gotway

import java.io.ByteArrayOutputStream

class GotwayUnpacker {

    private var buffer = ByteArrayOutputStream()
    private var state = UnpackerState.unknown
    private var lastByte = -1

    fun feed(input: Int): Boolean {
        if (this.state == UnpackerState.collecting) {
            buffer.write(input)
            lastByte = input
            val size = buffer.size()
            // Sizes include the 55 AA header, so the twentieth byte must be 0x18 and bytes 21 to
            // 24 must be 'Z'; otherwise collection stops and the header search resumes.
            if (size == 20 && input != '\u0018'.code || size > 20 && size <= 24 && input != 'Z'.code) {
                this.state = UnpackerState.unknown
                return false
            }
            if (size == 24) {
                this.state = UnpackerState.done
                return true
            }
        } else if (input == -86 && lastByte == 85) {
            buffer = ByteArrayOutputStream()
            buffer.write(85)
            buffer.write(170)
            this.state = UnpackerState.collecting
        }
        lastByte = input
        return false
    }

    val packet: ByteArray
        get() {
            return buffer.toByteArray()
        }

    enum class UnpackerState {
        unknown, collecting, done
    }
}
