/*
 * Actions the chart-detail adapter's callback receives: renaming a route at a position, expanding
 * or collapsing routes, and toggling auto routes.
 */
package lorvano.view.fragment.chartHistory.view.adapter

import lorvano.core.model.SprintRoutes

sealed class ChartHistoryActionView {
    data class ChangeNameTapped(
        val sprintRoute: SprintRoutes,
        val newName: String,
        val position: Int
    ) : ChartHistoryActionView()

    data class SwitchExpandElementsTapped(val isExpand: Boolean) : ChartHistoryActionView()
    data class AutoRoutes(val isEnable: Boolean) : ChartHistoryActionView()
}
