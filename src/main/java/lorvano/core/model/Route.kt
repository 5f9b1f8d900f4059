package lorvano.core.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.Date

/**
 * One GPS point of a ride; id_sprint_route is the id of its Sprint. bearing only feeds the live
 * map and is not stored.
 */
@Entity
class Route(
    id: Long = 0,
    sprintId: Long = 0,
    var latitude: Double = 0.0,
    var longitud: Double = 0.0,
    var altitude: Double = 0.0,
    var speedGPS: Float = 0f,
    var date: Date? = null,
    var color: Long = 0,
    @Ignore var bearing: Float = 0f
) {
    @PrimaryKey(autoGenerate = true)
    var id_route: Long = id

    var id_sprint_route: Long = sprintId
}
