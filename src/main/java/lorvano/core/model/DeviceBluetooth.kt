/*
 * Describes a Bluetooth device with its connection settings and distance counters, and can be sent
 * through a Parcel. writeToParcel writes the fields in constructor order with booleans as 1 or 0,
 * and Creator reads them back in that same order, so both lists must change together.
 */
package lorvano.core.model

import lorvano.config.Constants
import android.os.Parcel
import android.os.Parcelable

class DeviceBluetooth(
     var name: String = "",
     val addres: String = "00:11:22:33:44:55",
     var favorite: Boolean = false,
     var isOffLineMode : Boolean = false,
     var km: Double = 0.001,
     var lastDistance: Double = 0.0,
     var typeConnection: String = "AUTO",
     var protocolId: Int = Constants.PROTOCOL_ID.UNKNOWN,
     var scooterID: Int = Constants.SCOOTER_ID.UNKNOWN,
     var stateProtocol : String = "",
     var enableElliptic : Boolean = false,
     var forceAes : Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(addres)
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(if (isOffLineMode) 1 else 0)
        parcel.writeDouble(km)
        parcel.writeDouble(lastDistance)
        parcel.writeString(typeConnection)
        parcel.writeInt(protocolId)
        parcel.writeInt(scooterID)
        parcel.writeString(stateProtocol)
        parcel.writeInt(if (enableElliptic) 1 else 0)
        parcel.writeInt(if (forceAes) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each string read is asserted non-null, so a parcel holding a null string throws here.
     */
    class Creator : Parcelable.Creator<DeviceBluetooth> {
        override fun createFromParcel(parcel: Parcel): DeviceBluetooth {
            return DeviceBluetooth(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,  // Read enableElliptic
                parcel.readInt() != 0   // Read forceAes
            )
        }

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<DeviceBluetooth?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceBluetooth> = Creator()
    }
}
