/*
 * Turns chart values into label text: a plain Y value gets one decimal with a dot separator,
 * truncated toward zero, so 12.99 shows as 12.9. An axis value is instead used as an index into
 * data, whose dd/MM/yyyy date is parsed and shown as a short weekday name in the default locale.
 */
package lorvano.view.util

import lorvano.core.model.DateCharAvgSpeed
import com.github.mikephil.charting.components.AxisBase
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The weekday axis of the average charts uses the same formatter. */
typealias ValueFormatterDate = ValueFormatter

class ValueFormatter(val data: List<DateCharAvgSpeed>) : com.github.mikephil.charting.formatter.ValueFormatter() {
    @Override
    override fun getFormattedValue(value: Float): String {
        // Show a float Y value with an specific format
        val decimalFormat = DecimalFormat("#0.0")
        val decimalFormatSymbols = decimalFormat.decimalFormatSymbols
        decimalFormatSymbols.decimalSeparator = '.'
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(value) ?: ""
    }

    @Override
    override fun getFormattedValue(value: Float, axis: AxisBase): String { //format values
        //Convert date
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The float is truncated to an index, so 2.7 reads data[2].
        val delivery = simpleDateFormat.parse(data[value.toInt()].datee) ?: Date()
        simpleDateFormat.applyPattern("EEE")
        return simpleDateFormat.format(delivery) ?: ""
    }
}
