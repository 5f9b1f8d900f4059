package lorvano.view.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

/**
 * Km a scooter (serialDevice) rode on one day, kept until the ranking server takes them. firstkm
 * marks km booked offline; power is the ride's efficiency, -1 when unknown.
 */
@Entity
class Measure(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var serialDevice: String = "",
    var km: Int = 0,
    var firstkm: Boolean = false,
    var power: Int = 0,
    var date: Long = Date().time
)
