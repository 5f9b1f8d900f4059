/*
 * Provides P-256 (secp256r1) ECDH keys, raw public-key export and import, shared-secret agreement,
 * HKDF and HMAC over SHA-256, AES-CCM encryption and decryption, and a few byte helpers. The key
 * functions chain by type: getPubKeyData emits 64 raw bytes that generatePubKeyFromRawData turns
 * back into an ECPublicKey for computeSharedSecret. Creating the object registers the provider
 * before any provider-named lookup runs. Most public functions catch every exception and return
 * null, so callers must null-check each result.
 */
package lorvano.core.protocol.elliptic

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.spongycastle.crypto.Digest
import org.spongycastle.crypto.DerivationParameters
import org.spongycastle.crypto.digests.SHA256Digest
import org.spongycastle.crypto.generators.HKDFBytesGenerator
import org.spongycastle.crypto.params.HKDFParameters
import org.spongycastle.jce.ECNamedCurveTable
import org.spongycastle.jce.interfaces.ECPrivateKey
import org.spongycastle.jce.interfaces.ECPublicKey
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.jce.spec.ECParameterSpec
import org.spongycastle.jce.spec.ECPrivateKeySpec
import org.spongycastle.jce.spec.ECPublicKeySpec

object Crypto {

    /**
     * Used only by generateRandomData; getRandomString draws from Kotlin's default random instead.
     */
    private val secureRandom = SecureRandom()

    init {
        // Runs on first access to the object, so lookups by PROVIDER_NAME below can resolve.
        Security.addProvider(BouncyCastleProvider())
    }

    fun generateKeyPair(): KeyPair? {
        return runCatching {
            val keyGen = KeyPairGenerator.getInstance("ECDH", BouncyCastleProvider.PROVIDER_NAME)
            keyGen.initialize(ECNamedCurveTable.getParameterSpec("secp256r1"))
            keyGen.generateKeyPair()
        }.getOrNull()
    }

    /**
     * Null key pair, non-provider key type or any exception gives null.
     */
    fun getPubKeyData(keyPair: KeyPair?): ByteArray? =
        runCatching {
            keyPair?.public?.let { pub ->
                val encoded = (pub as ECPublicKey).q.getEncoded(false)
                // The uncompressed P-256 point is 65 bytes, 0x04 then 32-byte X and Y; dropping
                // the prefix leaves 64 bytes X||Y.
                encoded.sliceArray(1..encoded.lastIndex)
            }
        }.getOrNull()

    /**
     * Needs both arguments, else null; the ECDH secret is the shared point's X coordinate, 32
     * bytes on this curve.
     */
    fun computeSharedSecret(keyPair: KeyPair?, pubKey: ECPublicKey?): ByteArray? {
        return runCatching {
            if (keyPair != null && pubKey != null) {
                KeyAgreement.getInstance("ECDH")
                    .apply { init(keyPair.private); doPhase(pubKey, true) }
                    .generateSecret()
            } else null
        }.getOrNull()
    }

    fun generatePubKeyFromRawData(pubKeyRaw: ByteArray?): ECPublicKey? {
        return runCatching {

            // Inside the inline runCatching this returns null from the whole function.
            if (pubKeyRaw == null) return null

            val keyFactory = KeyFactory.getInstance("ECDH", BouncyCastleProvider.PROVIDER_NAME)
            val spec = ECNamedCurveTable.getParameterSpec("secp256r1")

            // Restores the 0x04 prefix stripped by getPubKeyData; wrong length or an off-curve
            // point makes decodePoint throw, giving null.
            val uncompressed = byteArrayOf(0x04) + pubKeyRaw
            val ecPoint = spec.curve.decodePoint(uncompressed)

            val keySpec = ECPublicKeySpec(ecPoint, spec)

            keyFactory.generatePublic(keySpec) as ECPublicKey
        }.getOrNull()
    }

    fun generatePrivKeyFromRawData(privKeyRaw: ByteArray?): ECPrivateKey? {
        return runCatching {

            if (privKeyRaw == null) return null

            val keyFactory = KeyFactory.getInstance("ECDH")
            val spec = ECNamedCurveTable.getParameterSpec("secp256r1")

            // Explicit curve parameters rather than the named curve spec
            val params = ECParameterSpec(spec.curve, spec.g, spec.n, spec.h, spec.seed)
            // Signum 1 reads the bytes as unsigned big-endian, so a leading byte like 0x80 does
            // not yield a negative scalar.
            val keySpec = ECPrivateKeySpec(BigInteger(1,privKeyRaw), params)

            keyFactory.generatePrivate(keySpec) as ECPrivateKey
        }.getOrNull()
    }

    /**
     * HKDF extract-then-expand; returns null if ikm or salt is null, or if length exceeds 255 × 32
     * = 8160 bytes and generation throws.
     */
    fun hkdfSha256(
        ikm: ByteArray?,
        salt: ByteArray?,
        info: String,
        length: Int = 64
    ): ByteArray? {

        return runCatching {
            var res : ByteArray? = null
            if (ikm != null && salt != null) {
                val digest: Digest = SHA256Digest()
                val hkdf = HKDFBytesGenerator(digest)
                // Shadows the info parameter with its UTF-8 bytes.
                val info = info.toByteArray(Charsets.UTF_8)
                val hkdfParameters: DerivationParameters = HKDFParameters(ikm, salt,  info)

                hkdf.init(hkdfParameters)
                val output = ByteArray(length)

                hkdf.generateBytes(output, 0, output.size)
                res = output
            }
            res
        }.getOrNull()
    }

    fun hmacSha256(
        key : ByteArray?,
        data : ByteArray?
    ) : ByteArray? {
        // Set inside the lambda because runCatching's result is discarded; any failure leaves it
        // null, otherwise it holds 32 bytes.
        var rs : ByteArray? = null
        runCatching {
            if (key != null && data != null) {
                val mac = Mac.getInstance("HmacSHA256")
                val secretKeySpec = SecretKeySpec(key, "HmacSHA256")
                mac.init(secretKeySpec)
                rs = mac.doFinal(data)
            }
        }
        return rs
    }

    fun aesCcmDecrypt(
        key: ByteArray?,
        nonce: ByteArray?,
        encData: ByteArray?,
        tag: ByteArray? = null,
        aad: String? = null
    ): ByteArray? {

        return runCatching {
            if (key != null && nonce != null && encData != null) {
                val cipher = Cipher.getInstance("AES/CCM/NoPadding")
                val secretKey = SecretKeySpec(key, "AES")
                val tLen = if (tag != null) tag.size * 8 else 0

                // GCMParameterSpec carries the tag length in bits and the nonce; a 16-byte tag
                // gives 128.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(tLen, nonce))
                aad?.let { cipher.updateAAD(it.toByteArray()) }

                if (tag != null) {
                    // The cipher expects ciphertext followed by tag in one buffer; a tag mismatch
                    // throws and the function returns null.
                    cipher.doFinal(encData + tag)
                } else {
                    cipher.doFinal(encData)
                }
            } else null
        }.getOrNull()
    }

    /**
     * tagSize is in bits, so the default 32 appends a 4-byte tag after the ciphertext in the
     * output.
     */
    fun aesCcmEncrypt(
        key: ByteArray?,
        nonce: ByteArray?,
        data: ByteArray?,
        aad: String? = null,
        tagSize: Int = 32
    ): ByteArray? {

        return runCatching {
            if (key != null && nonce != null) {
                val cipher = Cipher.getInstance("AES/CCM/NoPadding")
                val secretKey = SecretKeySpec(key, "AES")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(tagSize, nonce))
                aad?.let { cipher.updateAAD(it.toByteArray()) }
                cipher.doFinal(data)
            } else null
        }.getOrNull()
    }

    /**
     * Each character is one of 36 lowercase letters or digits.
     */
    private fun getRandomString(length: Int): String {
        val allowedChars = ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    fun generateDeviceInfo() : ByteArray {
        // One zero byte, 9 prefix bytes and 10 random characters: 20 bytes.
        return byteArrayOf(0x00) + "blt.4.159${getRandomString(10)}".toByteArray(Charsets.UTF_8)
    }

    fun generateRandomData(length : Int) : ByteArray {
        // Length 0 gives an empty array; a negative length throws.
        return ByteArray(length).also { secureRandom.nextBytes(it) }
    }

    // Inverted 16-bit sum of the bytes, low byte first
    fun crc16(data: ByteArray): ByteArray {
        var sum: Int = 0
        for (byte in data) {
            // toShort wraps the sum to 16 bits after each byte; for bytes 0x01, 0x02 the sum is 3,
            // inverted to 0xFFFC and returned as [0xFC, 0xFF], while empty input gives [0xFF,
            // 0xFF].
            sum = (sum + (byte.toInt() and 0xFF)).toShort().toInt()
        }
        val invertedSum = sum.inv().toShort()
        return byteArrayOf(
            (invertedSum.toInt() and 0xFF).toByte(),
            ((invertedSum.toInt() shr 8) and 0xFF).toByte()
        )
    }
}
