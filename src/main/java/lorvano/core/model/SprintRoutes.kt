package lorvano.core.model

import androidx.room.Embedded
import androidx.room.Ignore

/**
 * A ride of the ride list with its top speed and the battery it used (text such as "25%").
 */
class SprintRoutes(@Embedded val sprint: Sprint) {
    var max: Double = 0.0

    var batteryUsed: String? = null

    @Ignore
    var isLive: Boolean = false

    @Ignore
    @JvmField
    var expandRoute: Boolean = false

    /**
     * The same flag as expandRoute, under the name the item view uses.
     */
    var isExpandRoute: Boolean
        get() = expandRoute
        set(value) {
            expandRoute = value
        }
}
