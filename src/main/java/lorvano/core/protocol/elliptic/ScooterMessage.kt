/*
 * Holds one message's address, command and argument bytes with its raw data and optional formatted
 * strings.
 */
package lorvano.core.protocol.elliptic

data class ScooterMessage(
    val addr: Byte,
    val cmd: Byte,
    val arg: Byte,
    val data: ByteArray,
    var dataWithFormat: List<String>? = null
)
