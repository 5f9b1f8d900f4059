package lorvano.core.util

import lorvano.App
import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.service.database.DatabaseApp
import lorvano.m365dashboard.R
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import io.reactivex.disposables.Disposable
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Merges several sprints from the database into a new one
 */

class UtilMerge(val context: Context) {
    private var disposeDatabase: Disposable? = null
    private var mergeJob: Job? = null
    internal val database: DatabaseApp = App.globalComponent(context).databaseService()

    var completed: ((SprintRoutes)->Unit)? = null
    var error: (()->Unit)? = null

    fun mergeRouteV2(listSprintRoutes: List<Long>) {
        // listSprintRoutes must not be empty, because first() and last() need at least one sprint.
        // The name becomes the list's toString, so names "A" and "B" give "[A , B ]".
        mergeJob = GlobalScope.launch(Dispatchers.IO) {
            // get multiples sprints
            val listSprints = database.sprintDAO().getByMultipleId(listSprintRoutes)
            // create new sprint
            val newSprintId = database.sprintDAO().insertSprint(
                Sprint(
                    date = listSprints.first().date,
                    dateEnd = listSprints.last().dateEnd,
                    sAverage = listSprints.map { it.sAverage }.average(),
                    name = listSprints.map { "${it.name} " }.toString(),
                    km = listSprints.sumByDouble { it.km },
                    favorite = true,
                    finished = true,
                    imported = listSprints.any { it.imported },
                    unitSpeed = listSprints.first().unitSpeed
                )
            )

            // get list of routes with sprintValues and Locations
            val listRoutes =
                database.sprintValueWithRoutesDAO().getMultipleSprintWithRoute(listSprintRoutes)

            // take the route of each sprint value
            val listRouts = listRoutes.map { it.route }.toList()
            // group routes and paint each route
            listRouts.groupBy {
                // Grouping must happen before the loop below overwrites id_sprint_route, so that
                // each source sprint gets one colour.
                it.id_sprint_route
            }.entries.forEachIndexed { i, it ->

                val colorChart: Long = try {
                    // Only nine fixed colours exist, so the tenth group onward (index 9+) gets a
                    // random colour.
                    colorCharts()[i].toLong()
                    // pick a random color when all the colors of the list have been used
                } catch (e: IndexOutOfBoundsException) {
                    val rnd = Random()
                    // Alpha is 255, so random colours are always fully opaque.
                    Color.argb(
                        255,
                        rnd.nextInt(256),
                        rnd.nextInt(256),
                        rnd.nextInt(256)
                    ).toLong()
                }

                it.value.forEach {
                    it.color = colorChart
                }
            }

            // assign to each route the new sprint Route ID
            listRouts.forEach {
                it.id_sprint_route = newSprintId
                // The id is reset so the routes are inserted as new entries instead of replacing
                // the originals.
                it.id_route = 0
            }

            // insert the new Routes to the database
            val listRouterInserted = database.routesDAO().insertListRoute(listRouts)

            // change the SprintValue with the new routes id create
            // and renumber the time of each value
            val listSpriValues = listRoutes.map { it.sprintValue }.toMutableList()

            if (listSpriValues.isNotEmpty()) {
                // Inserted route ids are paired with sprint values by position, so both lists must
                // keep the order of listRoutes. Time is renumbered 0, 1, 2…
                for (i in listRouterInserted.indices) {
                    val idRoute = listRouterInserted[i]
                    val sV = listSpriValues[i]
                    sV.time = i
                    sV.id_sprint = newSprintId
                    sV.idElementRoute = idRoute
                    // reset the id so the value is inserted as a new entity
                    sV.id = 0
                }

                // Values past the number of inserted routes keep their old id and are dropped
                // here.
                listSpriValues.removeAll { it.id != 0L }

                database.sprintValueDAO().insertMultipleSprintValue(listSpriValues)
            }

            // Both callbacks run on the main thread. error fires when the new sprint cannot be
            // read back.
            database.sprintWithValuesDAO().getSprintsById(newSprintId)?.let {
                withContext(Dispatchers.Main) { completed?.invoke(it) }
            } ?: run {
                withContext(Dispatchers.Main) { error?.invoke() }
            }
        }
    }

    internal fun colorCharts(): List<Int> {
        return listOf(
            Color.RED,
            ContextCompat.getColor(context, R.color.secondaryColorLime),
            Color.GREEN,
            Color.YELLOW,
            Color.GRAY,
            ContextCompat.getColor(context, R.color.secondaryDarkColorBrown),
            ContextCompat.getColor(context, R.color.secondaryDarkColorGray),
            ContextCompat.getColor(context, R.color.secondaryColorDeepOrange),
            ContextCompat.getColor(context, R.color.darkColorPrimaryDark)
        )
    }

    fun onDestroy() {
        disposeDatabase?.dispose()
        mergeJob?.cancel()
    }
}
