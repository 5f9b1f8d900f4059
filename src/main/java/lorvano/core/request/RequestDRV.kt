/*
 * Decodes response frames given as lists of hex byte strings, where each field sits at a fixed
 * offset past PROTOCOL171 and multi-byte fields are rebuilt with the higher index first, so bytes
 * "F4","01" become "01F4", which is 500. The travel parsers keep their result in listDataTravel
 * and copy chosen fields into the shared drvDataFormat. The other readers return raw strings or
 * numbers. In XOR mode the travel data comes in two frames: formatDataDataTravel reads the first
 * five fields, and formatDataDataTravelSecondPartXor reads distance, time and temperature.
 */
package lorvano.core.request

import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.getTimeInFormat
import lorvano.helpers.toBytes
import lorvano.helpers.toFormat
import lorvano.core.util.toDataHexToDouble

class RequestDRV(val drvDataFormat: DrvDataFormat) {
    /**
     * Holds the list from the latest travel parse; each call to either travel parser replaces it.
     */
    var listDataTravel: List<Any> = listOf()

    fun formatDataDataTravel(request: List<String>, isXor: Boolean): List<Any> {
        // The XOR frame yields only the first five entries and leaves drvDataFormat unchanged.
        if (isXor) {
            listDataTravel = listOf(
                getDataFromInt((request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6])),
                getDataFromInt(request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8]),
                getDataDouble(request[PROTOCOL171 + 10], 1),
                getDataFromInt(request[PROTOCOL171 + 13] + request[PROTOCOL171 + 12]),
                getDataFromInt(request[PROTOCOL171 + 15] + request[PROTOCOL171 + 14])
            )
        } else {
            // Entry order must match the DRVREQUESTTRAVEL indices, and the casts below depend on
            // entry types: SECONDS_TRAVELED is an Int and TOTAL_KM a Double. Entry 5 stays a raw
            // hex string. Total km is four bytes divided by 1000, so "00002710" gives 10.0.
            listDataTravel = listOf(
                getDataFromInt((request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6])),
                getDataFromInt(request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8]),
                getDataDouble(request[PROTOCOL171 + 10], 1),
                getDataFromInt(request[PROTOCOL171 + 13] + request[PROTOCOL171 + 12]),
                getDataFromInt(request[PROTOCOL171 + 15] + request[PROTOCOL171 + 14]),

                request[PROTOCOL171 + 17] + request[PROTOCOL171 + 16],
                getDataFromInt(request[PROTOCOL171 + 19] + request[PROTOCOL171 + 18]),
                getDataDouble(request[PROTOCOL171 + 23] + request[PROTOCOL171 + 22] + request[PROTOCOL171 + 21] + request[PROTOCOL171 + 20]),
                getDataDouble(request[PROTOCOL171 + 25] + request[PROTOCOL171 + 24], 100),
                getDataFromInt(request[PROTOCOL171 + 27] + request[PROTOCOL171 + 26]),
                getDataOfTemp(request[PROTOCOL171 + 29] + request[PROTOCOL171 + 28], 10)
            )
            drvDataFormat.errorCode = listDataTravel[RequestDRV.DRVREQUESTTRAVEL.ERROR] as Int
            drvDataFormat.temperature = listDataTravel[RequestDRV.DRVREQUESTTRAVEL.DVR_TEMP] as Int
            drvDataFormat.totalKm = listDataTravel[RequestDRV.DRVREQUESTTRAVEL.TOTAL_KM] as Double
            drvDataFormat.distanceTraveled = listDataTravel[RequestDRV.DRVREQUESTTRAVEL.DISTANCE_TRAVEL] as Double
            drvDataFormat.secondsTraveled = getTimeInFormat((listDataTravel[RequestDRV.DRVREQUESTTRAVEL.SECONDS_TRAVELED] as Int).toLong())

        }

        return listDataTravel
    }

    fun formatDataDataTravelSecondPartXor(request: List<String>): List<Any> {
        // These are the same fields as entries 7 to 10 of the full frame, but at offsets 6 to 15,
        // so they are read back by position 0 to 3.
        listDataTravel = listOf(
            getDataDouble(request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8] + request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6]),
            getDataDouble(request[PROTOCOL171 + 11] + request[PROTOCOL171 + 10], 100),
            getDataFromInt(request[PROTOCOL171 + 13] + request[PROTOCOL171 + 12]),
            getDataOfTemp(request[PROTOCOL171 + 15] + request[PROTOCOL171 + 14], 10)

        )
        drvDataFormat.totalKm = listDataTravel[0] as Double
        drvDataFormat.distanceTraveled = listDataTravel[1] as Double
        drvDataFormat.secondsTraveled = getTimeInFormat((listDataTravel[2] as Int).toLong())
        drvDataFormat.temperature = listDataTravel[3] as Int
        return listDataTravel

    }

    fun distanceReamining(request: List<String>) {
        // Two bytes divided by 100, so "03E8" gives 10.0.
        drvDataFormat.remainingKm = getDataDouble(request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6], 100)
    }

    fun totalTimeOn(request: List<String>): List<Double> {
        // Two four-byte counters at offsets 6 to 9 and 10 to 13, each rebuilt high byte first and
        // parsed as a hex Int.
        return listOf(request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8] + request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6], request[PROTOCOL171 + 13] + request[PROTOCOL171 + 12] + request[PROTOCOL171 + 11] + request[PROTOCOL171 + 10])
            .map { it.toInt(16).toDouble() }
    }

    fun switchStates(request: List<String>): List<String> {
        return listOf(request[PROTOCOL171 + 6], request[PROTOCOL171 + 8], request[PROTOCOL171 + 10])
    }

    fun switchPowerMotor(request: List<String>): String {
        return request[PROTOCOL171 + 6]
    }

    fun firmwareVersion(request: List<String>): String {
        // Returns hex text with no numeric parsing, so "54" at offset 6 and "01" at offset 7 give
        // "0154".
        return request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6]
    }

    fun serialDeviceAndFirmware(request: List<String>): String {
        // Ignores PROTOCOL171: it joins the whole frame, converts it with toBytes, decodes it as
        // UTF-8 and keeps characters 6 to 19. Decoded text under 20 characters makes substring
        // throw.
        return request.joinToString(separator = "").toBytes().toString(Charsets.UTF_8).substring(6, 20)
    }

    fun secondsRiding(request: Array<String>): String {
        // Takes an Array rather than a List; the two bytes are joined high first and passed to
        // toDataHexToDouble, then toFormat.
        return toDataHexToDouble(request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6]).toLong().toFormat()
    }


    private fun getDataDouble(data: String, divisor: Int = 1000): Double {
        return data.toLong(16).toDouble() / divisor
    }

    private fun getDataFromInt(data: String, divisor: Int = 1): Int {
        // Divides as a Double and truncates toward zero, so "0007" with divisor 2 gives 3.
        return (data.toInt(16).toDouble() / divisor).toInt()
    }

    // Reads the hex value as a signed 16-bit number before dividing
    private fun getDataOfTemp(data: String, divisor: Int = 1): Int {
        // toShort keeps the low 16 bits as signed, so "FFF6" gives -10, and dividing by 10 then
        // gives -1.
        var temp = data.toInt(16).toShort().toInt() / divisor
        return if (temp >= 0xFFFF) temp - 0xFFFF else temp
    }


    /**
     * Indices into the list built by the full-frame branch of formatDataDataTravel.
     */
    interface DRVREQUESTTRAVEL {
        companion object {
            const val ERROR = 0
            const val WARNING = 1
            const val LOCK = 2
            const val MODE = 3
            const val BATTERY = 4
            const val SPEED = 5
            const val AVG_SPEED = 6
            const val TOTAL_KM = 7
            const val DISTANCE_TRAVEL = 8
            const val SECONDS_TRAVELED = 9
            const val DVR_TEMP = 10
        }
    }
}
