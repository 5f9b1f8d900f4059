package lorvano.core.model

import lorvano.App
import lorvano.helpers.formatter

import android.content.Context

/**
 * Head of the chart history: km of the last days per day and their total, in the unit chosen in
 * the settings.
 */
class DateChartAvgHeader(
    context: Context,
    val totalKm: Double = 0.0,
    val listDateChar: List<DateCharAvgSpeed> = listOf()
) {
    var needAnimation = true

    val unitDistance = if (App.globalComponent(context).preferencesHelper().unitSpeed()) "km" else "mi"

    fun formatTotalKM(): String = totalKm.formatter(2)
}
