/*
 * Decodes battery telemetry responses, given as lists of hex byte strings, by reading fields at
 * fixed positions that are all shifted by PROTOCOL171. Two-byte values are built by putting the
 * higher-index string first, then passing the result to the hex conversion helpers. Most methods
 * write into the BatteryDataFormat passed to the constructor. getMahRemaining also keeps its
 * result in listData, which getTempBatt returns and averageTemperature reads, so what those two
 * see depends on which method ran last. cellsData and cellsDataXor return new lists and touch
 * neither.
 */
package lorvano.core.request

import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.toDataHexToDouble
import lorvano.core.util.toDataHexToInt
import lorvano.core.util.toDataHexToTempDouble
import lorvano.core.util.toDataHexToTempInt

class RequestBattery (val batteryDataFormat: BatteryDataFormat){

    /**
     * Index into the list that getMahRemaining builds, whose only entry sits at position 0.
     */
    interface REQUESTBATTERY{
        companion object{
            const val MAH_REMAINING = 0
            const val PERCENT_BATTERY = 1
        }
    }

    /**
     * averageTemperature reads positions 1 and 2, so it needs listData to hold at least three
     * entries.
     */
    interface REQUESTBATTERYV2{
        companion object{
            const val VOLTAGE = 0
            const val BATT_SENSOR_1 = 1
            const val BATT_SENSOR_2 = 2
        }
    }

    /**
     * Only getMahRemaining replaces this list; the other methods either return it unchanged or
     * read it.
     */
    var listData = listOf<Any>()

    /**
     * Reads the remaining capacity from the little-endian word at bytes 6-7.
     */
    fun getMahRemaining(request: List<String>): List<Any>{
        listData = listOf(
            toDataHexToInt(request[7+PROTOCOL171] + request[6+PROTOCOL171])
        )
        // Copies the same decoded value into batteryDataFormat, so the format object and the
        // returned list agree.
        batteryDataFormat.mahRemaining = listData[REQUESTBATTERY.MAH_REMAINING] as Int
        return listData
    }

    /**
     * Reads a little-endian word at bytes 6-7 as either current or voltage.
     */
    fun getVoltageAndAmp(request: List<String>,isAmpere:Boolean){
        // One decode serves both fields, and isAmpere picks which one is written; the other field
        // keeps its previous value.
        val value = toDataHexToDouble(request[7+PROTOCOL171] + request[6+PROTOCOL171])
        if(isAmpere){
            batteryDataFormat.ampere = value
        }else{
            batteryDataFormat.voltage = value
        }
    }

    /**
     * Reads both temperature sensors (one byte each) and stores their average.
     */
    fun getTempBatt(request: List<String>):List<Any>{
        val temp1 = toDataHexToTempInt(request[6+PROTOCOL171])
        val temp2 = toDataHexToTempInt(request[7+PROTOCOL171])
        batteryDataFormat.tempBatt = (temp1 + temp2)/2
        batteryDataFormat.tempSens1 = temp1
        batteryDataFormat.tempSens2 = temp2
        // Returns whatever listData last held; the temperatures just read are stored only in
        // batteryDataFormat.
        return listData
    }

    fun getAmperes(request: List<String>){
        // Reads the same word position as getVoltageAndAmp, but passes 100 as an extra argument,
        // which that method does not.
        batteryDataFormat.ampere = toDataHexToDouble(request[7+PROTOCOL171] + request[6+PROTOCOL171], 100)
    }

    fun getVoltage(request: List<String>){
        batteryDataFormat.voltage = toDataHexToDouble(request[7+PROTOCOL171] + request[6+PROTOCOL171], 100)
    }

    /**
     * Reads the cell voltages; beyond the first ten cells only positive values are kept.
     */
    fun cellsData(request: List<String>, isXor:Boolean):List<Any>{
        // This local shadows the listData property, so cellsData never changes what
        // averageTemperature reads.
        var listData = listOf<Any>()
        // With isXor, seven cells are read, from word pairs (6,7) through (18,19). Otherwise the
        // request must hold at least 36+PROTOCOL171 entries, or indexing throws.
        if(isXor){
            listData= listOf(
                toDataHexToDouble(request[7+PROTOCOL171] + request[6+PROTOCOL171],1000),
                toDataHexToDouble(request[9+PROTOCOL171] + request[8+PROTOCOL171],1000),
                toDataHexToDouble(request[11+PROTOCOL171] + request[10+PROTOCOL171],1000),
                toDataHexToDouble(request[13+PROTOCOL171] + request[12+PROTOCOL171],1000),
                toDataHexToDouble(request[15+PROTOCOL171] + request[14+PROTOCOL171],1000),
                toDataHexToDouble(request[17+PROTOCOL171] + request[16+PROTOCOL171],1000),
                toDataHexToDouble(request[19+PROTOCOL171] + request[18+PROTOCOL171],1000),
            )
        }else{
            listData= mutableListOf(
                toDataHexToDouble(request[7+PROTOCOL171] + request[6+PROTOCOL171],1000),
                toDataHexToDouble(request[9+PROTOCOL171] + request[8+PROTOCOL171],1000),
                toDataHexToDouble(request[11+PROTOCOL171] + request[10+PROTOCOL171],1000),
                toDataHexToDouble(request[13+PROTOCOL171] + request[12+PROTOCOL171],1000),
                toDataHexToDouble(request[15+PROTOCOL171] + request[14+PROTOCOL171],1000),
                toDataHexToDouble(request[17+PROTOCOL171] + request[16+PROTOCOL171],1000),
                toDataHexToDouble(request[19+PROTOCOL171] + request[18+PROTOCOL171],1000),
                toDataHexToDouble(request[21+PROTOCOL171] + request[20+PROTOCOL171],1000),
                toDataHexToDouble(request[23+PROTOCOL171] + request[22+PROTOCOL171],1000),
                toDataHexToDouble(request[25+PROTOCOL171] + request[24+PROTOCOL171],1000)
            )
            // The five words from (26,27) to (34,35) are filtered before appending, so the result
            // holds 10 to 15 values; for example, if only one of them is positive, it holds 11.
            listData += mutableListOf(
                toDataHexToDouble(request[27+PROTOCOL171] + request[26+PROTOCOL171],1000),
                toDataHexToDouble(request[29+PROTOCOL171] + request[28+PROTOCOL171],1000),
                toDataHexToDouble(request[31+PROTOCOL171] + request[30+PROTOCOL171],1000),
                toDataHexToDouble(request[33+PROTOCOL171] + request[32+PROTOCOL171],1000),
                toDataHexToDouble(request[35+PROTOCOL171] + request[34+PROTOCOL171],1000)
            ).filter { it > 0.0 }
        }
        return listData
    }

    /**
     * Reads the same positions as the first three cells of cellsData.
     */
    fun cellsDataXor(request: List<String>):List<Any>{
        return listOf(
            toDataHexToDouble(request[7+PROTOCOL171] + request[6+PROTOCOL171],1000),
            toDataHexToDouble(request[9+PROTOCOL171] + request[8+PROTOCOL171],1000),
            toDataHexToDouble(request[11+PROTOCOL171] + request[10+PROTOCOL171],1000),
        )
    }

    fun averageTemperature(): String{
        var averageTemperature = "0"
        // Returns "0" when listData does not hold both sensor values.
        if(listData.size > REQUESTBATTERYV2.BATT_SENSOR_2){
            // Averages in Double, then truncates; for example, 30 and 33 give 31.5, which becomes
            // "31".
            averageTemperature = (((listData[REQUESTBATTERYV2.BATT_SENSOR_1] as Number).toDouble() + (listData[REQUESTBATTERYV2.BATT_SENSOR_2] as Number).toDouble())/2).toInt().toString()
        }

        return averageTemperature
    }
}
