/*
 * Wraps a RoomRanking together with an admin Boolean for that entry.
 */
package lorvano.view.model

data class Room(
    val roomRanking: RoomRanking,
    val admin: Boolean)
