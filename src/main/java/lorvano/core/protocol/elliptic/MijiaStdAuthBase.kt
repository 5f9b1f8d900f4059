/*
 * Frames and parses a byte-level exchange over three BLE characteristics through the blocking
 * `send`/`read` calls of `bleImpl`: an auth channel (00000019), a one-byte control channel
 * (00000010) and a UART write/notify pair (6e400002 out, 6e400003 in). Subclasses run the
 * handshake by calling these protected helpers in the order the device expects, since each reply
 * is taken from the next read on the channel. Every helper that reads reports a failed write,
 * timeout or unexpected header as null rather than throwing. The only state held is `bleImpl`.
 */
package lorvano.core.protocol.elliptic

import lorvano.config.Constants.AuthCharCmdType

/**
 * Base class for managing the Mijia standard auth communication with the device
 */
abstract class MijiaStdAuthBase(private val bleImpl: BleSynchIfc) {

    /**
     * Send auth cmd
     */
    protected suspend fun sendAuthCmd(type: Byte, cmd: Byte, msgSize: Int, timeout: Long = 500, dataHex: ByteArray = byteArrayOf()): Byte? {
        val aux = msgSize / 18
        // The header is two zero bytes, type, cmd, the frame count, then zero; the count is
        // msgSize split into 18-byte frames and rounded up, so msgSize 40 gives 2 + 1 = 3.
        var msg = byteArrayOf(0, 0, type, cmd, (aux + ((msgSize % 18).let { if (it > 0) 1 else 0 })).toByte(), 0)
        // Only SEG_CMD and MNG_CMD carry dataHex; any other type sends the bare six-byte header.
        when(type) {
            AuthCharCmdType.SEG_CMD -> {
                msg += dataHex
            }
            AuthCharCmdType.MNG_CMD -> {
                msg += dataHex
            }
            else -> {

            }
        }
        if (!bleImpl.send(msg, "00000019-0000-1000-8000-00805f9b34fb")) {
            return null
        }
        var replyCode: Byte? = null
        // A reply counts only if it starts with two zero bytes and byte 2 is the ack matching the
        // command type; byte 3 is then returned, while a timeout, a bad header or a type outside
        // the three cases leaves null.
        bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout)?.let { resp ->
            if (resp.size < 4 || resp[0] != 0.toByte() || resp[1] != 0.toByte()) {
                return@let
            }
            when (type) {
                AuthCharCmdType.SGL_CMD -> {
                    if (resp[2] != AuthCharCmdType.SGL_ACK) {
                        return@let
                    }
                    replyCode = resp[3]
                }
                AuthCharCmdType.SEG_CMD -> {
                    if (resp[2] != AuthCharCmdType.SEG_ACK) {
                        return@let
                    }
                    replyCode = resp[3]
                }
                AuthCharCmdType.MNG_CMD -> {
                    if (resp[2] != AuthCharCmdType.MNG_ACK) {
                        return@let
                    }
                    replyCode = resp[3]
                }
            }
        }
        return replyCode
    }

    /**
     * Send auth ack
     */
    protected suspend fun sendAuthAck(type: Byte, ack: Byte, dataHex: ByteArray = byteArrayOf()) {
        // Payload is appended only for MNG_ACK, and the send result is dropped, so callers never
        // learn of a failed write.
        var msg = byteArrayOf(0, 0, type, ack)
        if (type == AuthCharCmdType.MNG_ACK) {
            msg += dataHex
        }
        bleImpl.send(msg, "00000019-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Send auth data
     */
    protected suspend fun sendAuthData(dataHex: ByteArray, timeout: Long = 300): Byte? {
        // Data goes out in 18-byte frames, each prefixed with its 1-based index
        val aux = dataHex.size / 18
        val split = aux + (if (dataHex.size % 18 > 0) 1 else 0)
        // For 40 bytes, split is 3: this loop sends frames 1 and 2 (bytes 0-17 and 18-35) and the
        // tail sends frame 3 with bytes 36-39. Empty data still sends one frame indexed 1 with no
        // payload. Only the last write's result is checked.
        for (i in 0 until (split - 1)) {
            val newMsg = byteArrayOf((i+1).toByte(), 0) + dataHex.sliceArray(i*18+0..i*18+17)
            bleImpl.send(newMsg, "00000019-0000-1000-8000-00805f9b34fb")
        }
        val last = maxOf(split - 1, 0)
        val newMsg = byteArrayOf((last + 1).toByte(), 0) + dataHex.sliceArray(last*18 until dataHex.size)
        if (!bleImpl.send(newMsg, "00000019-0000-1000-8000-00805f9b34fb")) {
            return null
        }
        // The device confirms with 00 00 01 followed by a status byte, which is returned.
        bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout)?.let { resp ->
            if (resp.size >= 4 && resp[0] == 0.toByte() && resp[1] == 0.toByte() && resp[2] == 0x01.toByte()) {
                return resp[3]
            }
        }
        return null
    }

    /**
     * Send control data
     */
    protected suspend fun sendCtrlData(cmd: Byte, timeout: Long = 50): Byte? {
        var data = byteArrayOf(cmd)
        // 0xA4 goes out alone; every other command is padded to four bytes with zeros.
        if (cmd != 0xA4.toByte()) {
            data += byteArrayOf(0,0,0)
        }
        if (!bleImpl.send(data, "00000010-0000-1000-8000-00805f9b34fb")) {
            return null
        }
        bleImpl.read("00000010-0000-1000-8000-00805f9b34fb", timeout)?.let {
            if (it.isNotEmpty()) {
                return it[0]
            }
        }
        return null
    }

    /**
     * Read control data
     */
    protected suspend fun readCtrlData(timeout: Long): Byte? {
        bleImpl.read("00000010-0000-1000-8000-00805f9b34fb", timeout)?.let {
            if (it.isNotEmpty()) {
                return it[0]
            }
        }
        return null
    }

    /**
     * Read auth cmd
     */
    protected suspend fun readAuthCmd(timeout: Long): ByteArray? {
        // Any reply of at least six bytes with the two-zero header is returned whole, matching the
        // header layout built in sendAuthCmd.
        bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout)?.let { resp ->
            if (resp.size >= 6 && resp[0] == 0.toByte() && resp[1] == 0.toByte()) {
                return resp
            }
        }
        return null
    }

    /**
     * Read auth data
     */
    protected suspend fun readAuthData(dataParts: Int, timeout: Long): ByteArray? {
        var dataAux: ByteArray? = null
        // Frames must arrive numbered 1 to dataParts in order; a frame with the wrong index or a
        // nonzero second byte is dropped but still uses up its read, and a timeout ends early with
        // what was gathered, or null if nothing was. A dataParts of zero or less returns null
        // without reading.
        for (i in 1..dataParts) {
            bleImpl.read("00000019-0000-1000-8000-00805f9b34fb", timeout)?.let { resp ->
                if (resp.size >= 4 && resp[0] == i.toByte() && resp[1] == 0.toByte()) {
                    dataAux = dataAux?.plus(resp.sliceArray(2 until resp.size)) ?: resp.sliceArray(2 until resp.size)
                }
                return@let
            } ?: return dataAux
        }
        return dataAux
    }

    /**
     * Send uart data
     */
    protected suspend fun sendUartData(data: ByteArray, timeout: Long = 500): ByteArray? {
        var respData = byteArrayOf()
        if (!bleImpl.send(data, "6e400002-b5a3-f393-e0a9-e50e24dcca9e")) {
            return null
        }
        // Reading continues until a read times out or returns an empty array, so each call waits
        // at least one full timeout after the last chunk; the result may be empty but never null
        // once the write succeeds.
        while (true) {
            val resp = bleImpl.read("6e400003-b5a3-f393-e0a9-e50e24dcca9e", timeout)
            resp?.let {
                respData += resp
            } ?: run {
                respData += byteArrayOf()
            }
            if (resp == null || resp.contentEquals(byteArrayOf())) {
                break
            }
        }
        return respData
    }

    /**
     * Read uart data
     */
    protected suspend fun readUartData(timeout: Long = 500): ByteArray? {
        var data = bleImpl.read("6e400003-b5a3-f393-e0a9-e50e24dcca9e", timeout)
        data?.let { dataAux ->
            // Byte 2 holds the payload length; the frame adds 16 bytes around it
            val expectedSize = (dataAux[2].toInt() and 0xFF) + 16
            var auxSize = dataAux.size
            var data = dataAux
            // Chunks are appended until the expected size is reached or a read times out; for a
            // length byte of 0x0A, 26 bytes are expected, and any overshoot or shortfall yields
            // null.
            while (auxSize < expectedSize) {
                val chunk = bleImpl.read("6e400003-b5a3-f393-e0a9-e50e24dcca9e", timeout) ?: break
                data += chunk
                auxSize += chunk.size
            }
            return if (auxSize == expectedSize) data else null
        }
        return null
    }

    /**
     * Write log
     */
    protected fun log(message: String) {
        bleImpl.log(message)
    }

    /**
     * Forward elliptic state callback
     */
    protected fun callback(callbackElliptic: CallbackElliptic) {
        // State changes are forwarded to whatever `bleImpl` does with them; nothing is kept here.
        bleImpl.callBackStateElliptic(callbackElliptic)
    }
}
