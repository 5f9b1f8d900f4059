/*
 * Checks the crypto helpers: the frame checksum, and an ECDH key exchange followed by HKDF and
 * AES-CCM sealing and opening.
 */
package lorvano.core.protocol.elliptic

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CryptoTest {

    @Test
    fun crc16IsTheInvertedSumLowByteFirst() {
        // the CamiBle write frame 55 AA 04 21 03 17 02 00 ends in BE FF
        val body = byteArrayOf(0x04, 0x21, 0x03, 0x17, 0x02, 0x00)
        // The six bytes sum to 0x41; its 16-bit complement, 0xFFBE, is sent low byte first.
        assertArrayEquals(byteArrayOf(0xBE.toByte(), 0xFF.toByte()), Crypto.crc16(body))
    }

    @Test
    fun bothSidesOfTheKeyExchangeReadWhatTheOtherEncrypts() {
        val app = Crypto.generateKeyPair()
        val scooter = Crypto.generateKeyPair()
        // Each side pairs its own keys with the other's public key rebuilt from raw bytes.
        val appSecret = Crypto.computeSharedSecret(app, Crypto.generatePubKeyFromRawData(Crypto.getPubKeyData(scooter)))
        val scooterSecret = Crypto.computeSharedSecret(scooter, Crypto.generatePubKeyFromRawData(Crypto.getPubKeyData(app)))
        assertArrayEquals(appSecret, scooterSecret)

        val salt = ByteArray(16) { it.toByte() }
        // The first 16 bytes of the HKDF output serve as the AES key.
        val key = Crypto.hkdfSha256(appSecret, salt, "mible-login-info")!!.sliceArray(0 until 16)
        val nonce = ByteArray(12) { 7 }
        val sealed = Crypto.aesCcmEncrypt(key, nonce, byteArrayOf(1, 2, 3))!!
        // The sealed output is the three ciphertext bytes followed by the tag.
        val payload = sealed.sliceArray(0 until 3)
        val tag = sealed.sliceArray(3 until sealed.size)
        assertArrayEquals(byteArrayOf(1, 2, 3), Crypto.aesCcmDecrypt(key, nonce, payload, tag))

        tag[0] = (tag[0] + 1).toByte()
        // A single changed tag byte makes decryption return null instead of data.
        assertNull(Crypto.aesCcmDecrypt(key, nonce, payload, tag))
    }
}
