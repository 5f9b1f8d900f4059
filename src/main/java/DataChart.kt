/*
 * Holds a chart's colors, data columns, series names and types, and a y-scaling flag, with default
 * names and types.
 */
import lorvano.view.model.Colors

data class DataChart(
    val colors: Colors,
    val columns: List<List<Any>>,
    val names: Names = Names(),
    val types: Types = Types(),
    val y_scaled: Boolean = false
    )
