/*
 * Ranking room record with a required token and an optional public flag that defaults to true.
 */
package lorvano.view.model

data class RoomRanking(
    val name: String = "",
    val token: String,
    var enable: Boolean,
    var public : Boolean? = true)
