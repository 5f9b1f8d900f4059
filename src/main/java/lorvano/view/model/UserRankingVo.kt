/*
 * A ranking user record that Gson reads and writes under the given JSON keys and that Android can
 * pass as a Parcelable. The defaults fill in any field left out of the constructor.
 */
package lorvano.view.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRankingVo(
    @SerializedName("userName") var userName: String = "",
    @SerializedName("country") val country: String = "es",

    @SerializedName("km") val km: Int = 0,
    @SerializedName("image") var image: String? = "#aed581",
    @SerializedName("tokenFirebase") val tokenFirebase: String? = "",
    @SerializedName("scooterName") val scooterName: String = "",
    @SerializedName("bio") val bio: String? = "",
    @SerializedName("model") val model: Int? = 1
) : Parcelable
