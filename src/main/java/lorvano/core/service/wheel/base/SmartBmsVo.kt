/*
 * Read-only value object holding identifier strings, integer counters, double readings and two
 * lists of doubles that Android can pass through a Parcel. writeToParcel flattens the fields in a
 * fixed order, and ParcelCreator reads them back in that same order, with each list prefixed by
 * its length. equals, hashCode and toString cover every field, so a copy rebuilt from a parcel
 * compares equal to the original.
 */
package lorvano.core.service.wheel.base

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so a no-argument call gives "n/d" strings, zero numbers, six zero
 * temperatures and fifteen zero cells. Only six properties are public; the rest are reached
 * through toString, equals, hashCode and the parcel.
 */
class SmartBmsVo(
    val serialNumber: String = "n/d",
    val versionNumber: String = "n/d",
    val modelBms: String = "n/d",
    private val capacity: Int = 0,
    private val actualCap: Int = 0,
    val fullCycles: Int = 0,
    private val chargeCount: Int = 0,
    private val mfgDateStr: String = "n/d",
    private val status: Int = 0,
    private val mah: Int = 0,
    private val remPerc: Int = 0,
    private val current: Double = 0.0,
    private val voltage: Double = 0.0,
    val tempList: List<Double> = List(6) { 0.0 },
    private val tempMos: Double = 0.0,
    private val tempMosEnv: Double = 0.0,
    private val balanceMap: Int = 0,
    private val health: Int = 0,
    private val minCell: Double = 0.0,
    private val maxCell: Double = 0.0,
    private val cellDiff: Double = 0.0,
    val cells: List<Double> = List(15) { 0.0 }
) : Parcelable {

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int = 0

    // Field order here is the wire format: createFromParcel must read the same types in the same
    // sequence, or every later value comes from the wrong position. The flags argument is not
    // used.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serialNumber)
        out.writeString(versionNumber)
        out.writeString(modelBms)
        out.writeInt(capacity)
        out.writeInt(actualCap)
        out.writeInt(fullCycles)
        out.writeInt(chargeCount)
        out.writeString(mfgDateStr)
        out.writeInt(status)
        out.writeInt(mah)
        out.writeInt(remPerc)
        out.writeDouble(current)
        out.writeDouble(voltage)
        // The size goes first so the reader knows how many doubles to consume; the default list
        // writes 6 followed by six doubles.
        out.writeInt(tempList.size)
        for (v in tempList) {
            out.writeDouble(v)
        }
        out.writeDouble(tempMos)
        out.writeDouble(tempMosEnv)
        out.writeInt(balanceMap)
        out.writeInt(health)
        out.writeDouble(minCell)
        out.writeDouble(maxCell)
        out.writeDouble(cellDiff)
        // Same length prefix; the default cells list writes 15 and then fifteen doubles.
        out.writeInt(cells.size)
        for (v in cells) {
            out.writeDouble(v)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartBmsVo) return false

        if (serialNumber != other.serialNumber) return false
        if (versionNumber != other.versionNumber) return false
        if (modelBms != other.modelBms) return false
        if (capacity != other.capacity) return false
        if (actualCap != other.actualCap) return false
        if (fullCycles != other.fullCycles) return false
        if (chargeCount != other.chargeCount) return false
        if (mfgDateStr != other.mfgDateStr) return false
        if (status != other.status) return false
        if (mah != other.mah) return false
        if (remPerc != other.remPerc) return false
        // Double.compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // agrees with Double.hashCode below.
        if (current.compareTo(other.current) != 0) return false
        if (voltage.compareTo(other.voltage) != 0) return false
        if (tempList != other.tempList) return false
        if (tempMos.compareTo(other.tempMos) != 0) return false
        if (tempMosEnv.compareTo(other.tempMosEnv) != 0) return false
        if (balanceMap != other.balanceMap) return false
        if (health != other.health) return false
        if (minCell.compareTo(other.minCell) != 0) return false
        if (maxCell.compareTo(other.maxCell) != 0) return false
        if (cellDiff.compareTo(other.cellDiff) != 0) return false
        if (cells != other.cells) return false

        return true
    }

    // Multiply-by-31 over the same fields equals compares, so equal instances hash alike. Int
    // overflow wraps. For example, a running result of 1 followed by capacity 5 gives 31 * 1 + 5 =
    // 36.
    override fun hashCode(): Int {
        var result = serialNumber.hashCode()
        result = 31 * result + versionNumber.hashCode()
        result = 31 * result + modelBms.hashCode()
        result = 31 * result + capacity
        result = 31 * result + actualCap
        result = 31 * result + fullCycles
        result = 31 * result + chargeCount
        result = 31 * result + mfgDateStr.hashCode()
        result = 31 * result + status
        result = 31 * result + mah
        result = 31 * result + remPerc
        result = 31 * result + current.hashCode()
        result = 31 * result + voltage.hashCode()
        result = 31 * result + tempList.hashCode()
        result = 31 * result + tempMos.hashCode()
        result = 31 * result + tempMosEnv.hashCode()
        result = 31 * result + balanceMap
        result = 31 * result + health
        result = 31 * result + minCell.hashCode()
        result = 31 * result + maxCell.hashCode()
        result = 31 * result + cellDiff.hashCode()
        result = 31 * result + cells.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmartBmsVo(serialNumber=$serialNumber, versionNumber=$versionNumber, modelBms=$modelBms, capacity=$capacity, actualCap=$actualCap, fullCycles=$fullCycles, chargeCount=$chargeCount, mfgDateStr=$mfgDateStr, status=$status, mah=$mah, remPerc=$remPerc, current=$current, voltage=$voltage, tempList=$tempList, tempMos=$tempMos, tempMosEnv=$tempMosEnv, balanceMap=$balanceMap, health=$health, minCell=$minCell, maxCell=$maxCell, cellDiff=$cellDiff, cells=$cells)"
    }

    // @JvmField makes CREATOR a static field, which is where Android's Parcel looks for a
    // Parcelable's creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartBmsVo> = ParcelCreator()
    }



    class ParcelCreator : Parcelable.Creator<SmartBmsVo> {
        override fun createFromParcel(parcel: Parcel): SmartBmsVo {
            // Reads values in exactly the order writeToParcel wrote them. A null string here
            // throws NullPointerException through the !! assertion.
            val serial = parcel.readString()!!
            val version = parcel.readString()!!
            val model = parcel.readString()!!
            val capIn = parcel.readInt()
            val actualIn = parcel.readInt()
            val fullIn = parcel.readInt()
            val chargeIn = parcel.readInt()
            val mfg = parcel.readString()!!
            val statusIn = parcel.readInt()
            val mahIn = parcel.readInt()
            val remIn = parcel.readInt()
            val curIn = parcel.readDouble()
            val volIn = parcel.readDouble()
            // The stored count sizes the list and drives the loop. A count of 0 gives an empty
            // list, and reading resumes right after the last element.
            val tempCount = parcel.readInt()
            val tempsIn = ArrayList<Double>(tempCount)
            for (i in 0 until tempCount) tempsIn.add(parcel.readDouble())
            val mosIn = parcel.readDouble()
            val mosEnvIn = parcel.readDouble()
            val balIn = parcel.readInt()
            val healthIn = parcel.readInt()
            val minIn = parcel.readDouble()
            val maxIn = parcel.readDouble()
            val diffIn = parcel.readDouble()
            val cellCount = parcel.readInt()
            val cellsIn = ArrayList<Double>(cellCount)
            for (i in 0 until cellCount) cellsIn.add(parcel.readDouble())

            // The ArrayLists are passed as List; list equality compares contents, so the result
            // equals the written instance.
            return SmartBmsVo(
                serial, version, model, capIn, actualIn,
                fullIn, chargeIn, mfg, statusIn, mahIn,
                remIn, curIn, volIn, tempsIn, mosIn, mosEnvIn,
                balIn, healthIn, minIn, maxIn, diffIn, cellsIn
            )
        }

        /**
         * Returns an array of nulls of the requested size, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<SmartBmsVo?> {
            return arrayOfNulls(size)
        }
    }

}
