/*
 * Gson maps a shared speedometer theme through this class, with each JSON key the same as its
 * property: whether there is a secondary speedometer, the speedometer configs, the download count,
 * the theme name and the user.
 */
package lorvano.view.model

import lorvano.core.model.ConfigSpeedometer

import com.google.gson.annotations.SerializedName

data class ThemeDto(
    @SerializedName("secondarySpeedometer") val secondarySpeedometer : Boolean,
    @SerializedName("configSpeedometer") val configSpeedometer : List<ConfigSpeedometer>,
    @SerializedName("countDownload") val countDownload : Int,
    @SerializedName("name") val name : String,
    @SerializedName("user") val user : String
)
