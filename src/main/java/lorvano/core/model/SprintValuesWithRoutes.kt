package lorvano.core.model

import androidx.room.Embedded

/**
 * A sample joined to the GPS point taken with it.
 */
class SprintValuesWithRoutes(@Embedded val sprintValue: SprintValue, @Embedded val route: Route)
