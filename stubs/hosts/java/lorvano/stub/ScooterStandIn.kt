// Stands for the scooter: a BLE device (UART service) played through Robolectric's Bluetooth shadows.
// It advertises its model and protocol, keeps word registers for the ESC, the battery and the BLE
// board, answers each read frame with the registers asked for and stores each write, in the plain
// (55 AA), masked (55 AB, after the 0x81 key read) or 171 (5A A5) framing.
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
            byteArrayOf(6, 0xFF.toByte(), 0x4E, 0x42, model.toByte(), protocol.toByte(), 0)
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
        shadowOf(gatt).setGattCallback(Forwarder(gatt))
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
        shadowOf(gatt).notifyConnection(mac)
    }

    /** Answers a frame written to the UART; frames with a wrong checksum are ignored. */
    @Synchronized
    fun receive(frame: ByteArray): ByteArray? {
        if (poweredOff) return null
        if (frame.size < 7 || !checksum(frame).contentEquals(frame.sliceArray(frame.size - 2 until frame.size))) return null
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
        if (rw == WRITE) {
            write(address, position, payload)
            return null
        }
        val count = payload[0].toInt() and 0xFF
        val data = registers.getValue(address).sliceArray(2 * position until 2 * position + count)
        return when (header) {
            0x5AA5 -> withChecksum(byteArrayOf(0x5A, 0xA5.toByte(), (count + 2).toByte(), address.toByte(), 0x3D, 1, position.toByte()) + data)
            0x55AB -> withChecksum(byteArrayOf(0x55, 0xAB.toByte(), (count + 2).toByte()) + mask(byteArrayOf(address.toByte(), 1, position.toByte()) + data + ByteArray(4)))
            else -> withChecksum(byteArrayOf(0x55, 0xAA.toByte(), (count + 2).toByte(), address.toByte(), 1, position.toByte()) + data)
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
    private inner class Forwarder(private val gatt: BluetoothGatt) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, descriptor, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)

        @Suppress("DEPRECATION")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val frame = characteristic.value
            app.onCharacteristicWrite(gatt, characteristic, status)
            receive(frame)?.let { reply ->
                // notifications carry at most 20 bytes, and never a lone last byte
                var start = 0
                while (start < reply.size) {
                    val end = if (reply.size - start == 21) start + 19 else minOf(start + 20, reply.size)
                    notify.value = reply.sliceArray(start until end)
                    app.onCharacteristicChanged(this.gatt, notify)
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
        const val UART = "6e400001-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_NOTIFY = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"
    }
}
