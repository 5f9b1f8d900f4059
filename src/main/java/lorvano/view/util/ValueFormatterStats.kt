package lorvano.view.util

import lorvano.core.model.DataCharStats

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * X axis of the stats bars: the x value is the index into data, shown as that entry's day.
 */
class ValueFormatterStats(val data: List<DataCharStats>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String =
        data.getOrNull(value.toInt())?.let { SimpleDateFormat("dd/MM", Locale.getDefault()).format(it.date) } ?: ""
}
