// Stands for the scooter: a BLE device (UART service) played through Robolectric's Bluetooth shadows.
// It advertises its model and protocol, keeps word registers for the ESC, the battery and the BLE
// board, answers each read frame with the registers asked for and stores each write, in the plain
// (55 AA), masked (55 AB, after the 0x81 key read) or 171 (5A A5) framing. An elliptic scooter
// (advertised as 171) also offers the auth and control characteristics and plays the scooter's side
// of MijiaStdAuth's registration and login (its own P-256 key pair, the project's Crypto helpers),
// then answers AES-CCM sealed 55 AB frames; refusesRegistration makes it ignore a registration.
package lorvano.stub

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import lorvano.core.protocol.elliptic.Crypto
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.Random
import java.util.UUID

class ScooterStandIn(val mac: String, var name: String, val protocol: Int, private val model: Int = 0x22) {

    /** Word registers (two bytes each, low byte first) by bus address. */
    val registers = mapOf(ESC to ByteArray(1024), BLE to ByteArray(1024), BATTERY to ByteArray(1024))
    /** Switched off (by the power-off write or at its button): it answers nothing. */
    @Volatile var poweredOff = false

    private val random = Random(81)
    private var key: ByteArray? = null
    private lateinit var notify: BluetoothGattCharacteristic
    private lateinit var app: BluetoothGattCallback
    private lateinit var link: BluetoothGatt

    // The elliptic side: the token of the last verified registration (verified: the running one's, once its device
    // info opened), the setup and login key material (HKDF output), and the login's keys once its confirmation held.
    var refusesRegistration = false
    private val deviceInfo by lazy { Crypto.generateDeviceInfo() }
    private val keyPair by lazy { Crypto.generateKeyPair()!! }
    private lateinit var auth: BluetoothGattCharacteristic
    private lateinit var ctrl: BluetoothGattCharacteristic
    private var token: ByteArray? = null
    private var setup: ByteArray? = null
    private var verified: ByteArray? = null
    private var inCmd = 0
    private var inFrames = 0
    private var inData = ByteArray(0)
    private var outCmd = 0
    private var outData = ByteArray(0)
    private var appRandom = ByteArray(0)
    private var devRandom = ByteArray(0)
    private var login: ByteArray? = null
    private var session: ByteArray? = null
    private var counter = 0

    fun word(address: Int, position: Int): Int =
        registers.getValue(address).let { (it[2 * position].toInt() and 0xFF) or ((it[2 * position + 1].toInt() and 0xFF) shl 8) }

    fun setWord(address: Int, position: Int, value: Int) {
        registers.getValue(address)[2 * position] = value.toByte()
        registers.getValue(address)[2 * position + 1] = (value shr 8).toByte()
    }

    fun setBytes(address: Int, position: Int, bytes: ByteArray) = bytes.copyInto(registers.getValue(address), 2 * position)

    /** Flags, complete name, manufacturer data: company, model, protocol, state. */
    fun scanRecord(): ByteArray {
        val nameBytes = name.toByteArray()
        return byteArrayOf(2, 1, 6, (nameBytes.size + 1).toByte(), 9) + nameBytes +
            byteArrayOf(6, 0xFF.toByte(), 0x4E, 0x42, model.toByte(), minOf(protocol, P171).toByte(), 0)
    }

    /** Puts the scooter in range: the adapter is on, a scan finds it, a GATT connection reaches it. */
    fun install(context: Context) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, scanRecord()))
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, 0L))
        shadowOf(device).setGattConnectionInterceptor { gatt -> connect(gatt) }
    }

    private fun connect(gatt: BluetoothGatt) {
        app = shadowOf(gatt).gattCallback
        link = gatt
        shadowOf(gatt).setGattCallback(Forwarder())
        val uart = BluetoothGattService(UUID.fromString(UART), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(UUID.fromString(UART_WRITE),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        notify = BluetoothGattCharacteristic(UUID.fromString(UART_NOTIFY), BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString(CCCD),
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        uart.addCharacteristic(write)
        uart.addCharacteristic(notify)
        shadowOf(gatt).addDiscoverableService(uart)
        shadowOf(gatt).allowCharacteristicNotification(notify)
        if (protocol == ELLIPTIC) {
            session = null
            auth = twoWay(gatt, AUTH)
            ctrl = twoWay(gatt, CTRL)
            shadowOf(gatt).addDiscoverableService(BluetoothGattService(UUID.fromString(AUTH_SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
                .apply { addCharacteristic(auth); addCharacteristic(ctrl) })
        }
        shadowOf(gatt).notifyConnection(mac)
    }

    /** A characteristic the app writes to and hears from. */
    private fun twoWay(gatt: BluetoothGatt, uuid: String) = BluetoothGattCharacteristic(UUID.fromString(uuid),
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
        addDescriptor(BluetoothGattDescriptor(UUID.fromString(CCCD), BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        shadowOf(gatt).allowCharacteristicNotification(this)
    }

    private fun tell(characteristic: BluetoothGattCharacteristic, bytes: ByteArray) {
        characteristic.value = bytes
        app.onCharacteristicChanged(link, characteristic)
    }

    /** Answers a frame written to the UART; frames with a wrong checksum are ignored. */
    @Synchronized
    fun receive(frame: ByteArray): ByteArray? {
        if (poweredOff) return null
        if (frame.size < 7 || !checksum(frame).contentEquals(frame.sliceArray(frame.size - 2 until frame.size))) return null
        if (protocol == ELLIPTIC) return session?.let { sealed(it, frame) }
        val header = (frame[0].toInt() and 0xFF shl 8) or (frame[1].toInt() and 0xFF)
        val body = when (header) {
            0x55AA -> frame.sliceArray(3 until frame.size - 2)
            0x55AB -> mask(frame.sliceArray(3 until frame.size - 2))
            0x5AA5 -> frame.sliceArray(4 until frame.size - 2)
            else -> return null
        }
        val address = body[0].toInt() and 0xFF
        val rw = body[1].toInt()
        val position = body[2].toInt() and 0xFF
        val payload = body.sliceArray(3 until 3 + (frame[2] - 2))
        // A masked scooter answers only the key read unmasked.
        if (header == 0x55AA && protocol == XOR) return if (address == BLE && position == 0x81) keyReply() else null
        val data = answer(address, rw, position, payload) ?: return null
        val count = data.size
        return when (header) {
            0x5AA5 -> withChecksum(byteArrayOf(0x5A, 0xA5.toByte(), (count + 2).toByte(), address.toByte(), 0x3D, 1, position.toByte()) + data)
            0x55AB -> withChecksum(byteArrayOf(0x55, 0xAB.toByte(), (count + 2).toByte()) + mask(byteArrayOf(address.toByte(), 1, position.toByte()) + data + ByteArray(4)))
            else -> withChecksum(byteArrayOf(0x55, 0xAA.toByte(), (count + 2).toByte(), address.toByte(), 1, position.toByte()) + data)
        }
    }

    /** Stores a write, or gives the bytes a read asks for. */
    private fun answer(address: Int, rw: Int, position: Int, payload: ByteArray): ByteArray? {
        if (rw == WRITE) {
            write(address, position, payload)
            return null
        }
        val count = payload[0].toInt() and 0xFF
        return registers.getValue(address).sliceArray(2 * position until 2 * position + count)
    }

    // A logged-in frame: "55 AB", data length + 2, the counter's two low bytes, then "address rw position payload
    // random(4)" sealed by AES-CCM (4-byte tag) with the app key, nonce app IV + 4 zeros + counter; the reply is
    // sealed the same way with the dev key and IV and the scooter's own counter.
    private fun sealed(keys: ByteArray, frame: ByteArray): ByteArray? {
        val nonce = keys.sliceArray(36..39) + ByteArray(4) + byteArrayOf(frame[3], frame[4], 0, 0)
        val body = Crypto.aesCcmDecrypt(keys.sliceArray(16..31), nonce, frame.sliceArray(5 until frame.size - 6),
            frame.sliceArray(frame.size - 6 until frame.size - 2)) ?: return null
        val data = answer(body[0].toInt() and 0xFF, body[1].toInt(), body[2].toInt() and 0xFF, body.sliceArray(3 until body.size - 4)) ?: return null
        val n = counter++
        val header = byteArrayOf(0x55, 0xAB.toByte(), (data.size + 2).toByte(), n.toByte(), (n shr 8).toByte())
        return withChecksum(header + Crypto.aesCcmEncrypt(keys.sliceArray(0..15), keys.sliceArray(32..35) + ByteArray(4) +
            byteArrayOf(header[3], header[4], 0, 0), body.sliceArray(0..2) + data + Crypto.generateRandomData(4))!!)
    }

    // Control commands: SYS_DEV_INFO_GET (A2) sends 4 bytes and the 20-byte device info; REG_VERIFY_SUCC (13) keeps
    // the token of a verified registration and answers 11. REG_START_WO_PKI (15) and LOG_START_W_RANDOM (24) carry
    // on over the auth characteristic.
    @Synchronized
    private fun control(command: Int) {
        when (command) {
            0xA2 -> send(0, ByteArray(4) + deviceInfo)
            0x13 -> verified?.let { token = it; tell(ctrl, byteArrayOf(0x11, 0, 0, 0)) }
        }
    }

    // The auth characteristic: an announce "00 00 00 cmd frames 00", acks "00 00 01 code" (1 ready, 0 received) and
    // data frames "index 00" + up to 18 bytes, either way.
    @Synchronized
    private fun auth(value: ByteArray) {
        when {
            value[0].toInt() != 0 -> {
                inData += value.sliceArray(2 until value.size)
                if (value[0].toInt() == inFrames) {
                    tell(auth, byteArrayOf(0, 0, 1, 0))
                    received(inCmd, inData)
                }
            }
            value[2].toInt() == 0 -> {
                // not in pairing mode: the app's public key gets no answer
                if (refusesRegistration && value[3].toInt() == 3) return
                inCmd = value[3].toInt()
                inFrames = value[4].toInt()
                inData = ByteArray(0)
                tell(auth, byteArrayOf(0, 0, 1, 1))
            }
            value[2].toInt() == 1 && value[3].toInt() == 1 ->
                (outData.indices step 18).forEachIndexed { i, start ->
                    tell(auth, byteArrayOf((i + 1).toByte(), 0) + outData.sliceArray(start until minOf(start + 18, outData.size)))
                }
            value[2].toInt() == 1 && value[3].toInt() == 0 && outCmd == 0x0D -> token?.let { t ->
                // LOG: the keys from the token and both randoms, the scooter's confirmation first
                login = Crypto.hkdfSha256(t, appRandom + devRandom, "mible-login-info")
                send(0x0C, Crypto.hmacSha256(login!!.sliceArray(0..15), devRandom + appRandom)!!)
            }
        }
    }

    private fun send(command: Int, data: ByteArray) {
        outCmd = command
        outData = data
        tell(auth, byteArrayOf(0, 0, 0, command.toByte(), ((data.size + 17) / 18).toByte(), 0))
    }

    private fun received(command: Int, data: ByteArray) {
        when (command) {
            // REG: the app's public key; the shared secret gives the token, the beacon key and the device info's key
            3 -> {
                setup = Crypto.hkdfSha256(Crypto.computeSharedSecret(keyPair, Crypto.generatePubKeyFromRawData(data)),
                    ByteArray(16), "mible-setup-info")
                send(3, Crypto.getPubKeyData(keyPair)!!)
            }
            // REG: the device info sealed with that key; the registration holds when it opens to this scooter's
            0 -> setup?.let { keys ->
                val info = Crypto.aesCcmDecrypt(keys.sliceArray(28..43), ByteArray(12) { (0x10 + it).toByte() },
                    data.sliceArray(0 until data.size - 4), data.sliceArray(data.size - 4 until data.size), "devID")
                verified = if (info.contentEquals(deviceInfo)) keys.sliceArray(0..11) else null
            }
            // LOG: the app's random, answered with the scooter's
            0x0B -> {
                appRandom = data
                devRandom = Crypto.generateRandomData(16)
                send(0x0D, devRandom)
            }
            // LOG: the app's confirmation; when it matches, the login holds
            0x0A -> login?.let { keys ->
                if (!Crypto.hmacSha256(keys.sliceArray(16..31), appRandom + devRandom).contentEquals(data)) return
                session = keys
                counter = 0
                tell(ctrl, byteArrayOf(0x21, 0, 0, 0))
            }
        }
    }

    private fun write(address: Int, position: Int, payload: ByteArray) {
        when {
            address == ESC && position == 0x70 -> setWord(ESC, 0xB2, 1)
            address == ESC && position == 0x71 -> setWord(ESC, 0xB2, 0)
            address == ESC && position == 0x79 -> poweredOff = true
            address == BLE && position == NAME -> name = String(payload)
            else -> setBytes(address, position, payload)
        }
    }

    // The key is "01 81", bytes 15..19 of the first packet and bytes 2..9 of the third.
    private fun keyReply(): ByteArray {
        val data = ByteArray(44).also { random.nextBytes(it) }
        val reply = withChecksum(byteArrayOf(0x55, 0xAB.toByte(), 46, BLE.toByte(), 1, 0x81.toByte()) + data)
        key = byteArrayOf(0x01, 0x81.toByte()) + reply.sliceArray(15 until 20) + reply.sliceArray(42 until 50)
        return reply
    }

    private fun mask(bytes: ByteArray): ByteArray {
        val k = key ?: return bytes
        return ByteArray(bytes.size) { (bytes[it].toInt() xor k[it % k.size].toInt()).toByte() }
    }

    private fun checksum(frame: ByteArray): ByteArray {
        val sum = frame.sliceArray(2 until frame.size - 2).sumOf { it.toInt() and 0xFF }.inv()
        return byteArrayOf(sum.toByte(), (sum shr 8).toByte())
    }

    private fun withChecksum(frame: ByteArray): ByteArray = (frame + ByteArray(2)).let { it.sliceArray(0 until frame.size) + checksum(it) }

    /** Hands the app's calls on to its own callback and answers the UART writes by notification. */
    private inner class Forwarder : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, descriptor, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val frame = characteristic.value
            app.onCharacteristicWrite(gatt, characteristic, status)
            when (characteristic.uuid.toString()) {
                AUTH -> return auth(frame)
                CTRL -> return control(frame[0].toInt() and 0xFF)
            }
            receive(frame)?.let { reply ->
                // notifications carry at most 20 bytes, and never a lone last byte
                var start = 0
                while (start < reply.size) {
                    val end = if (reply.size - start == 21) start + 19 else minOf(start + 20, reply.size)
                    tell(notify, reply.sliceArray(start until end))
                    start = end
                }
            }
        }
    }

    companion object {
        const val ESC = 0x20
        const val BLE = 0x21
        const val BATTERY = 0x22
        const val WRITE = 0x03
        const val NAME = 0x50
        const val PLAIN = 0
        const val XOR = 1
        const val P171 = 2
        /** Advertised as 171 (AES); told apart by its auth characteristics. */
        const val ELLIPTIC = 3
        const val UART = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_NOTIFY = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"
        // The app finds AUTH and CTRL by their own UUIDs; the service's UUID is the stand-in's choice.
        const val AUTH_SERVICE = "6e401000-b5a3-f393-e0a9-e50e24dcca9e"
        const val AUTH = "00000019-0000-1000-8000-00805f9b34fb"
        const val CTRL = "00000010-0000-1000-8000-00805f9b34fb"
    }
}
