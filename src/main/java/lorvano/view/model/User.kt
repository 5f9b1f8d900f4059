package lorvano.view.model

import lorvano.helpers.timeStampTodayOnlyDate

import java.io.Serializable

/**
 * Java serialization of this class also writes scooterList, so Scooter is Serializable too.
 */
data class User(
    val token: String = "",
    var km: Int = 0,
    val userName: String = "",
    var address: String = "",
    var country: String = "",
    var serialDevice: String = "",
    var login: Boolean = false,
    var lastConnection: Long = timeStampTodayOnlyDate(),
    var filterCode: String? = null,
    var tokenFirebase: String? = "",
    var image: String? = "#aed581",
    var scooterList: List<Scooter> = emptyList()
) : Serializable
