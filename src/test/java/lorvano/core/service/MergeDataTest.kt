/*
 * Feeds MergeData a built reply split into packets and checks when checkPass reports the reply
 * whole.
 */
package lorvano.core.service

import lorvano.core.util.NbMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MergeDataTest {

    /**
     * A 30-byte payload makes the reply longer than 20 bytes, so it needs two packets.
     */
    private val reply = NbMessage().setDirection(0x22).setRW(0x01).setPosition(0x40)
        .setPayload(*IntArray(30) { it }).build()

    @Test
    fun aReplyCutShortIsDroppedAndTheNextOneIsRebuiltFromItsPackets() {
        val merge = MergeData()
        merge.mergeData(5, reply.sliceArray(0 until 20))
        assertFalse(merge.checkPass(5))
        // A new first packet replaces the unfinished one, and the rest completes this second
        // reply; the clone holds exactly its bytes.
        merge.mergeData(5, reply.sliceArray(0 until 20))
        merge.mergeData(5, reply.sliceArray(20 until reply.size))
        assertTrue(merge.checkPass(5))
        assertEquals(reply.toList(), merge.clone_2().listBufferByte)
    }

    @Test
    fun aReplyLongerThanItsCountOrTooShortToReadNeverCompletes() {
        val merge = MergeData()
        merge.mergeData(5, reply.sliceArray(0 until 20))
        // One extra byte past the reply makes the total disagree with its count.
        merge.mergeData(5, reply.sliceArray(20 until reply.size) + byteArrayOf(0))
        assertFalse(merge.checkPass(5))
        // Three bytes are too few to read a length, and mergeData answers false.
        assertEquals(false, merge.mergeData(5, byteArrayOf(0x55, 0xAA.toByte(), 0x04)))
        assertFalse(merge.checkPass(5))
    }
}
