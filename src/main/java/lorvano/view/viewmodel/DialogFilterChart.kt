/*
 * Holds the start and end dates of a chart filter, each picked through a date picker. The start is
 * set to 00:00:00 of the chosen day and the end to 23:59:00, and each pick notifies every binding.
 */
package lorvano.view.viewmodel

import android.app.DatePickerDialog
import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DialogFilterChart : BaseObservable() {

    @Bindable
    var timeInit = Date()
    @Bindable
    var timeEnd = Date()
    /**
     * Formats dates as day/month/year using the device's default locale.
     */
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())


    fun onclickDateInit(context: Context) {
        createTimePicker(true, context)
    }

    fun onclickDateEnd(context: Context) {
        createTimePicker(false, context)
    }

    /**
     * isFirst selects which bound date the picked day updates and which time of day it gets.
     */
    private fun createTimePicker(isFirst: Boolean, context: Context) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(context,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val c = Calendar.getInstance().apply {
                    set(year, month, day, if (isFirst) 0 else 23, if (isFirst) 0 else 59, 0)
                }
                if (isFirst) {
                    timeInit = Date(c.timeInMillis)
                } else {
                    timeEnd = Date(c.timeInMillis)
                }
                // notifyChange refreshes every bindable property, so both dates are redrawn.
                notifyChange()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
        dialog.show()
    }
}
