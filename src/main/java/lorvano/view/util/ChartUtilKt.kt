package lorvano.view.util

import lorvano.App
import lorvano.core.model.SprintWithValues
import lorvano.m365dashboard.R

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

/**
 * Action invoked after the chart filters selected in the dialog are saved
 */
var responseChart: (() -> Unit)? = null

@JvmName("setResponseChartAction")
fun setResponseChart(action: () -> Unit) { responseChart = action }

/**
 * Shows a dialog to select the chart filters and saves the selection
 */
fun optionsChangeFilterOfCharts(
    context: Context,
    hasRoute: Boolean
): (() -> Unit)? {
    // Index 0 holds the current selection and index 1 the option labels; the casts below rely on
    // that order.
    val dataPreferencesFilters = getDataFromPreferences(context, hasRoute)

    val optionsSelected = dataPreferencesFilters[0] as BooleanArray
    val arrayFilters = dataPreferencesFilters[1] as Array<String>


    val alertDialog = AlertDialog.Builder(context)
    alertDialog.setTitle(context.getString(R.string.title_alert_select_notification))

    // Each toggle writes into optionsSelected, so the OK handler saves the state the user left
    // checked.
    alertDialog.setMultiChoiceItems(arrayFilters, optionsSelected) { _, i, isChecked ->
        optionsSelected[i] = isChecked
    }

    alertDialog.setPositiveButton(android.R.string.ok) { di, _ ->
        //Save selected filters in preferences
        setDataFromPreferences(context, hasRoute, optionsSelected)
        // The callback runs only after the selection is saved, so it sees the new filters.
        responseChart?.invoke()
        di.dismiss()
    }

    alertDialog.setNegativeButton(android.R.string.cancel) { _, _ ->

    }

    val dialog = alertDialog.create()
    // Tapping outside or pressing back does not close it; only OK or Cancel do.
    dialog.setCancelable(false)

    //Show alert dialog in screen
    dialog.show()

    // Returns the callback as set when the dialog opens, which may be null.
    return responseChart
}

/**
 * Get sprint data from db by id, with its route values when it has a route
 */
fun getDataFromChart(
    context: Context,
    idSprint: Long
): SprintWithValues {
    val db = App.globalComponent(context).databaseService()
    val sprintHistory = db.sprintWithValuesDAO().getSprintbyId(idSprint)

    // Route values are loaded only for sprints marked hasRoute; otherwise valuesRoute stays as
    // returned by getSprintbyId.
    if (sprintHistory.sprint.hasRoute) {
        sprintHistory.valuesRoute = db.routesDAO().getValuesRouteById(idSprint)
    }

    return sprintHistory
}

/**
 * Get preferences for chart filters and the names of the filter options
 */
private fun getDataFromPreferences(
    context: Context,
    hasRoute: Boolean
): List<Any> {
    return if (hasRoute) {
        listOf(
            App.globalComponent(context).preferencesHelper()
                .settingChartFiltersMap(),
            context.resources.getStringArray(R.array.option_char_route)
        )
    } else
        listOf(
            App.globalComponent(context).preferencesHelper()
                .getChartFilter(),
            context.resources.getStringArray(R.array.option_char)
        )
}

/**
 * Set preferences for chart filters selected in the dialog
 */
private fun setDataFromPreferences(
    context: Context,
    hasRoute: Boolean,
    optionsSelected: BooleanArray
) {
    App.globalComponent(context).preferencesHelper()
        .setSettingChartFilters(hasRoute, optionsSelected)
}
