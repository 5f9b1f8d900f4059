package lorvano.core.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One sample of a ride: time in seconds from its start, scooter values, and the id of the Route
 * point taken with it (0 when none).
 */
@Entity
class SprintValue(
    var id_sprint: Long = 0,
    var time: Int = 0,
    var speed: Double = 0.0,
    var battery: Double = 0.0,
    var voltage: Double = 0.0,
    var ampere: Double = 0.0,
    var power: Double = 0.0,
    var tMah: Int = 0,
    var tempBattery: Int = 0,
    var tempEcu: Int = 0,
    var idElementRoute: Long = 0
) {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idSprintValue")
    var id: Long = 0
}
