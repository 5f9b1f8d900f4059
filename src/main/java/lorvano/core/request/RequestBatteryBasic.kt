/*
 * Decodes identification and usage fields from hex-string responses (serial text, firmware,
 * capacity, cycle counts and a two-byte date) at fixed positions shifted by PROTOCOL171.
 * formatData, formatDataXor and calculeCicles each replace the shared list property and return it,
 * so list holds only the latest result. formatDataDateXor returns raw bytes and leaves list alone.
 * The REQUEST_BASIC_BATTERY indices match the six-entry list that formatData builds when isXor is
 * false.
 */
package lorvano.core.request

import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.toDataHexToInt
import lorvano.helpers.toBytes

import kotlin.text.Charsets

class RequestBatteryBasic {


    var list = listOf<Any?>()


    interface REQUEST_BASIC_BATTERY{
        companion object{
            const val BATTERY_SERIAL_NUMBER = 0
            const val FIRMWARE = 1
            const val BATTERY_MAH = 2
            const val CYCLES = 3
            const val PARTIAL_CYCLES = 4
            const val DATE_BATT = 5
        }
    }
    /**
     * Decodes the basic battery info; the serial number is taken from the decoded response text.
     */
    fun formatData(request: List<String>,isXor:Boolean):List<Any?>{
        // The serial is taken from all strings joined, converted to bytes and decoded as UTF-8,
        // using characters 6 to 19 without the PROTOCOL171 shift. substring throws if the text is
        // shorter than 20 characters. Firmware joins byte 21's raw hex text to the decimal text of
        // byte 20's decoded value.
        list =if (!isXor) {
            listOf(
                String(request.joinToString("").toBytes(), Charsets.UTF_8).substring(6, 20),
                request[21+PROTOCOL171]+toDataHexToInt(request[20+PROTOCOL171]),
                toDataHexToInt(request[23+PROTOCOL171]+request[22+PROTOCOL171]),
                toDataHexToInt(request[29+PROTOCOL171]+request[28+PROTOCOL171]),
                toDataHexToInt(request[31+PROTOCOL171]+request[30+PROTOCOL171]),
                byteArrayOf(request[38+PROTOCOL171].toBytes()[0], request[39+PROTOCOL171].toBytes()[0])
            )
        } else {
            // Gives a single-entry list; formatDataXor and formatDataDateXor read their fields
            // from lower offsets.
            listOf(String(request.joinToString("").toBytes(), Charsets.UTF_8).substring(6, 20))
        }
        return list
    }

    /**
     * Decodes firmware, capacity and cycle counts; the last entry is always 0.
     */
    fun formatDataXor(request: List<String>):List<Any?>{
        list =listOf(
            request[7+PROTOCOL171]+toDataHexToInt(request[6+PROTOCOL171]),
            toDataHexToInt(request[9+PROTOCOL171]+request[8+PROTOCOL171]),
            toDataHexToInt(request[11+PROTOCOL171]+request[10+PROTOCOL171]),
            toDataHexToInt(request[13+PROTOCOL171]+request[12+PROTOCOL171]),
            0
        )
        return list
    }

    fun calculeCicles(request: List<String>):List<Any?>{
        // Two words, at (6,7) and (8,9), replace list; this does not follow the
        // REQUEST_BASIC_BATTERY layout.
        list =listOf(
            toDataHexToInt(request[7+PROTOCOL171]+request[6+PROTOCOL171]),
            toDataHexToInt(request[9+PROTOCOL171]+request[8+PROTOCOL171])
        )
        return list
    }

    fun formatDataDateXor(request: List<String>):ByteArray{
        // Keeps byte 6 before byte 7, the same order formatData uses for bytes 38 and 39, unlike
        // numeric words, which put the higher index first.
        return byteArrayOf(request[6+PROTOCOL171].toBytes()[0], request[7+PROTOCOL171].toBytes()[0])
    }



}
