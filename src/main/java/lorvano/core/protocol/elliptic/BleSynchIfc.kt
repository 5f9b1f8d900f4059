package lorvano.core.protocol.elliptic

/**
 * The link the Mijia auth talks through: write to a characteristic, take its next notification.
 */
interface BleSynchIfc {
    suspend fun send(message: ByteArray, serviceID: String): Boolean
    suspend fun read(serviceID: String, timeout: Long): ByteArray?
    fun log(message: String)
    fun callBackStateElliptic(callbackElliptic: CallbackElliptic)
}
