/*
 * Two completion callbacks, each given a new SprintRoutes and a Context: one for the route and one
 * for the charts.
 */
package lorvano.listener

import lorvano.core.model.SprintRoutes

import android.content.Context

interface MergeSprints {
    fun completeRoute(newSprintRoutes: SprintRoutes, context: Context)
    fun completeCharts(newSprintRoutes: SprintRoutes, context: Context)
}
