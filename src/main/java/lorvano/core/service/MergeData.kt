/*
 * Assembles packets arriving as byte arrays into frames and pulls out a key. mergeData converts
 * each packet to hex strings. A header (55AA or 55AB for the old protocol, 5AA5 for the new)
 * resets the buffers and sets the expected frame length from its count byte; other packets are
 * appended. A packet whose entry at the protocol-index position is B5 goes into the separate speed
 * buffer instead. checkPass reports when a frame is complete, and getData or clone_2 then read it
 * out. getKey081 builds a key over successive calls, tracked by countMask, and mask0181 also
 * switches old headers to the XOR length.
 */
package lorvano.core.service

import lorvano.core.model.DataToUi
import lorvano.helpers.toBytes
import lorvano.helpers.toHexList

class MergeData {

    /**
     * Positions in the hex list: the first two entries form the header marker, and the third is
     * the count byte that sets the frame length.
     */
    private var POSITIONAA = 0
    private val POSITIONAB = 1
    private val POSITIONCOUNTITEMS = 2
    /**
     * These values are compared with the protocol argument, and they are also the hex-list index
     * where the B5 speed marker is checked.
     */
    private val OLD_PROTOCOL = 5
    private val NEW_PROTOCOL = 6
    private val INIT_OLD_PROTOCOL = "55AA"
    private val INIT_XOR_PROTOCOL = "55AB"
    private val INIT_NEW_PROTOCOL = "5AA5"

    var listBufferByte: MutableList<Byte> = mutableListOf()
    var key081Final = byteArrayOf()
    var listBuffer: MutableList<String> = mutableListOf()
    var listSpeedBuffer: MutableList<String> = mutableListOf()
    var totalbyte = 0
    var blockSendData = false
    var totalData = 4
    var speedEnable = false
    var foundingMask = false
    /**
     * A non-empty mask0181 marks the XOR variant: old headers then add 10 instead of 6, and
     * getKey081 puts it at the front of the key.
     */
    var mask0181 = arrayOf<String>()
    var countMask = 0

    fun isProtocolXor(): Boolean {
        return mask0181.isNotEmpty()
    }

    // Returns true only when the packet was a speed frame; false on malformed packets.
    fun mergeData(protocol: Int, bytes: ByteArray): Boolean? {
        try {
            val data = bytes.toHexList()
                    // The size > 2 check does not cover index 5 or 6, so a shorter packet throws
                    // IndexOutOfBoundsException, and the catch returns false.
                    if (protocol == OLD_PROTOCOL && (data.size > 2 && data[protocol] == "B5")) {
                        speedEnable = true
                        listSpeedBuffer.clear()
                        merge(data, bytes, true)
                        blockSendData = false
                        return true
                    } else if (protocol != OLD_PROTOCOL && (data.size > 2 && data[protocol] == "B5")) {
                        speedEnable = true
                        listSpeedBuffer.clear()
                        merge(data, bytes, true)
                        blockSendData = false
                        return true
                    } else if (protocol == OLD_PROTOCOL && ((data[POSITIONAA] + data[POSITIONAB] == INIT_OLD_PROTOCOL || (data[POSITIONAA] + data[POSITIONAB] == INIT_XOR_PROTOCOL)))) {
                        reset()
                        // For example, count byte 0A gives totalbyte 10 + 6 = 16 without XOR and
                        // 20 with it.
                        val length = if (isProtocolXor()) 10 else 6
                        totalbyte = data[POSITIONCOUNTITEMS].toInt(16) + length
                        merge(data, bytes, false)
                        // Only a non-XOR old header sets the block, and the next old-protocol
                        // continuation packet clears it.
                        blockSendData = !isProtocolXor()
                    } else if (protocol != OLD_PROTOCOL && (data[POSITIONAA] + data[POSITIONAB] == INIT_NEW_PROTOCOL)) {
                        reset()
                        totalbyte = data[POSITIONCOUNTITEMS].toInt(16).toShort() + 6
                        merge(data, bytes, false)
                    } else {
                        merge(data, bytes, false)
                        if (protocol == OLD_PROTOCOL) blockSendData = false
                    }
            return false
        } catch (ex: IndexOutOfBoundsException) {
            return false
        }
    }

    fun checkPass(direction: Int): Boolean {
        return if (direction == NEW_PROTOCOL) {
            // With totalbyte 16, a new-protocol frame is complete at 17 buffered entries and an
            // old-protocol frame at 16.
            listBuffer.size - 1 == totalbyte
        } else {
            listBuffer.size == totalbyte
        }
    }

    fun reset() {
        blockSendData = false
        listBuffer.clear()
        listBufferByte.clear()
        totalbyte = 0
    }

    private fun merge(listByte: List<String>, bytes: ByteArray, isSpeed: Boolean) {
        if (isSpeed) listSpeedBuffer.addAll(listByte)
        else {
            listBuffer.addAll(listByte)
            listBufferByte.addAll(bytes.toList())
        }
    }

    fun getData(): ByteArray {
        return listBuffer.map { it.toInt(16).toByte() }.toByteArray()
    }

    fun clearSpeed() {
        speedEnable = false
    }

    /**
     * The lists are copied into new ArrayLists, so a later reset or clear does not change the
     * returned snapshot.
     */
    fun clone_2(): DataToUi {
        return DataToUi(
                ArrayList(listBufferByte),
                ArrayList(listSpeedBuffer),
                ArrayList(listBuffer),
                speedEnable
        )
    }

    fun getKey081(bytes: ByteArray) {
        val newKey = mutableListOf<String>()
        val data = bytes.toHexList()
        blockSendData = false

        // Only the first call (countMask 0) and the third (countMask 2) add to the key. The first
        // adds mask0181 plus packet entries 15 to 19, and the third adds entries 2 to 9. Those
        // subList calls throw if the packet has fewer than 20 or 10 entries, respectively.
        when (countMask) {
            0 -> {
                newKey.addAll(mask0181)
                newKey.addAll(data.subList(15, 20))
                key081Final += newKey.joinToString("").toBytes()
            }
            2 -> {
                newKey.addAll(data.subList(2, 10))
                key081Final += newKey.joinToString("").toBytes()
            }
        }

        countMask += 1
    }

    fun getKey081Key(): Array<String> {
        return key081Final.toHexList().toTypedArray()
    }
}
