/*
 * Produces byte frames addressed to the BLE side (MASTER_TO_BLE) that read and write positions
 * 0x14 to 0x18 through the NbMessage builder. listRequestCamible holds fixed read frames built
 * once, when the object is created. The apply and enable functions build write frames for the
 * positions those reads cover: 0x15 and 0x16 for the two values, 0x17 for the limited mode, and
 * 0x18 for color. REQUEST_VERSION_CAMIBLE and REQUEST_MODE_LIMITED hold the hex of the versionBle
 * and limited positions.
 */
package lorvano.core.request

import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.helpers.toBytes
import lorvano.view.viewmodel.ChangeValuesCamiBleVM

class CamiBle {

    /**
     * solicitudes con valores predefinida
     */
    val listRequestCamible = listOf(breakBle(), acceleratorBle(),
        colorBle(),
        versionBle(), limited())

    /**
     * @return byte request para version camible
     */
    private fun versionBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x14)
            .setPayload(0x04)
            .build()
    }

    private fun acceleratorBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x15)
            .setPayload(0x04)
            .build()
    }

    private fun breakBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x16)
            .setPayload(0x04)
            .build()
    }

    private fun colorBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x18)
            .setPayload(0x04)
            .build()
    }

    /**
     * lectura del modo limitado (posicion 0x17)
     */
    private fun limited(): ByteArray {
        // Unlike the other reads, which pass 0x04, this one passes 0x1B as the payload.
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.READ)
            .setPosition(0x17)
            .setPayload(0x1B)
            .build()
    }

    /**
     * escribe cero en la posicion 0x17
     */
    private fun enableBle(): ByteArray {
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.WRITE)
            .setPosition(0x17)
            .setPayload(0x00, 0x00)
            .build()
    }

    fun saveDataBle(): ByteArray {
        // Returns a fixed frame from a hex literal instead of going through NbMessage.
        return "55AA042103170200BEFF".toBytes()
    }

    fun applyValueBreakCamiBle(value: Int, isBreak: Boolean): ByteArray {
        // isBreak selects position 0x16, otherwise 0x15, the same positions breakBle and
        // acceleratorBle read.
        val position = if (isBreak) 0x16 else 0x15
        // The hex round trip returns the same Int: 25 gives "19" and then 25, and -1 gives
        // "ffffffff", then 4294967295, then -1.
        val v = Integer.toHexString(value).toLong(16).toInt()
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.WRITE)
            .setPosition(position)
            .setPayload(v, 0)
            .build()
    }

    fun applyChangeColorOr10Wheels(color: String, enableWheels10: Boolean): ByteArray {
        // enableWheels10 adds 0x10 to the color code, so white is 0 or 0x10, red is 4 or 0x14, and
        // pink is 8 or 0x18. Any other color string writes 0 whatever the flag.
        val p = when (color) {
            ChangeValuesCamiBleVM.COLORSBLE.Companion.WHITE -> {
                if (enableWheels10) 0x10 else 0
            }
            ChangeValuesCamiBleVM.COLORSBLE.Companion.RED -> {
                if (enableWheels10) 0x14 else 4
            }
            ChangeValuesCamiBleVM.COLORSBLE.Companion.PINK -> {
                if (enableWheels10) 0x18 else 8
            }
            else -> 0
        }
        return NbMessage()
            .setDirection(NbCommands.MASTER_TO_BLE)
            .setRW(NbCommands.WRITE)
            .setPosition(0x18)
            .setPayload(p, 0)
            .build()
    }

    /**
     * MODE_LIMITED: valor 3 si esta habilitado, 4 si no
     */
    fun enableDisableOptions(modeLimited: String, isEnable: Boolean): ByteArray {
        // MODE_LIMITED writes 3 or 4 at 0x17, and ENABLE_BLE writes 0x00 0x00 there through
        // enableBle. Any other key, including COLOR_BLE and VERSION_BLE, returns "00".toBytes()
        // instead of a built frame.
        return when (modeLimited) {
            MODE_LIMITED -> {
                NbMessage()
                    .setDirection(NbCommands.MASTER_TO_BLE)
                    .setRW(NbCommands.WRITE)
                    .setPosition(0x17)
                    .setPayload(if (isEnable) 0x03 else 0x04, 0)
                    .build()
            }
            ENABLE_BLE -> {
                enableBle()
            }
            else -> {
                "00".toBytes()
            }
        }
    }

    companion object {
        const val REQUEST_VERSION_CAMIBLE = "14"

        const val REQUEST_MODE_LIMITED = "17"
        const val ENABLE_BLE = "ENABLE_BLE"
        const val MODE_LIMITED = "MODE_LIMITED"
        const val COLOR_BLE = "COLOR_BLE"
        const val VERSION_BLE = "VERSION_BLE"
    }
}
