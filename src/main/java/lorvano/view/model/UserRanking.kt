/*
 * Holds a user's name, country, km count, image, token and scooter name, and flattens them into a
 * Parcel and back so the object can travel inside an Intent or Bundle.
 */
package lorvano.view.model

import android.os.Parcel
import android.os.Parcelable

data class UserRanking(
    var userName: String = "",
    var country: String = "es",
    var km: Int = 0,
    var image: String? = "#aed581",
    var tokenFirebase: String? = "",
    var scooterName: String = "",
) : Parcelable {
    /**
     * Writes fields in a fixed order that createFromParcel must read back in exactly the same
     * order, because Parcel has no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(country)
        parcel.writeInt(km)
        parcel.writeString(image)
        parcel.writeString(tokenFirebase)
        parcel.writeString(scooterName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRanking> {
        /**
         * Reads back in writeToParcel's order; userName, country and scooterName are forced
         * non-null with !!, so a parcel holding null there throws, while image and tokenFirebase
         * may come back null.
         */
        override fun createFromParcel(parcel: Parcel): UserRanking {
            return UserRanking(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserRanking?> {
            return arrayOfNulls(size)
        }
    }
}
