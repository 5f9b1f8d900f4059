package lorvano.view.util

import lorvano.core.model.DataCharStats
import lorvano.helpers.getTimeToString

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Bar values and left axis of the time stats: seconds shown as time text.
 */
class ValueFormatterTimer(val data: List<DataCharStats>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = getTimeToString(value.toInt())
}
