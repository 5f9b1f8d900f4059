package lorvano.view.util

import lorvano.helpers.getTimeToString

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X axis of the ride charts: the x value is the sample's time in seconds.
 */
class MyXAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = getTimeToString(value.toInt())
}
