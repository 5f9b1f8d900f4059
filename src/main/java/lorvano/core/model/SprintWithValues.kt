package lorvano.core.model

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

/**
 * A ride with its samples; valuesRoute (its GPS points) and the view flags are filled by callers.
 */
class SprintWithValues(@Embedded var sprint: Sprint = Sprint()) {
    @Relation(parentColumn = "id", entityColumn = "id_sprint")
    var values: List<SprintValue> = listOf()

    @Ignore
    var valuesRoute: List<Route> = listOf()

    @Ignore
    var isLive: Boolean = false

    @Ignore
    var visibleOptions: Boolean = false

    @Ignore
    var animation: Boolean = true

    @Ignore
    var isRecording: Boolean = false

    @Ignore
    var numbers: BooleanArray? = null
}
