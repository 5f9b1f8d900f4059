/*
 * Draws a bar chart of statistics through a data binding adapter. Each list item becomes one bar,
 * with its index as x and valueY as the height. Axis labels come from ValueFormatterStats, and for
 * time data ValueFormatterTimer formats both the bar values and the left axis. The rest of the
 * adapter applies theme colours and turns off zoom, the legend, the description and the right
 * axis.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.DataCharStats
import lorvano.core.model.HeaderDataStats
import lorvano.core.request.RequestType
import lorvano.helpers.getColorForTheme
import lorvano.helpers.getThemeAccentColor
import lorvano.view.util.ValueFormatterStats
import lorvano.view.util.ValueFormatterTimer

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class ItemStatsVM(val element: HeaderDataStats) : BaseObservable() {

    companion object {
        /**
         * Data binding calls this only when both attributes are set on a BarChart in a layout,
         * because requireAll defaults to true.
         */
        @JvmStatic
        @BindingAdapter(value = ["android:setPieDataStats", "android:typeData"])
        fun setItemDecoration(view: BarChart, data: List<DataCharStats>, typeData: RequestType) {

            // An empty list returns early and leaves the chart as it was, without clearing earlier
            // data.
            if (data.isEmpty()) {
                return
            }
            val barEntries: ArrayList<BarEntry> = arrayListOf()

            // For three items the entries are (0, v0), (1, v1) and (2, v2), so each x value is a
            // whole index that the x formatter can map back to data.
            for (i in 0..(data.size - 1)) {
                val stats = data[i]
                barEntries.add(BarEntry(i.toFloat(),
                        stats.valueY
                                .toFloat()))
            }

            val barDataSet = BarDataSet(barEntries, null)
            if (typeData == RequestType.TIME) {
                barDataSet.setValueFormatter(ValueFormatterTimer(data))
                view.axisLeft.setValueFormatter(ValueFormatterTimer(data))
            }

            val barData = BarData(barDataSet)
            barData.setDrawValues(false)

            view.xAxis.valueFormatter = ValueFormatterStats(data)


            view.data = barData
            barDataSet.color = view.context.getThemeAccentColor()
            barData.barWidth = 0.9f
            view.animateY(1000)
            // A granularity of 1 keeps x labels on whole indices, so a zoomed axis never asks the
            // formatter for a fractional position.
            view.xAxis.granularity = 1f

            view.setGridBackgroundColor(128)
            view.setBorderColor(255)
            view.axisRight.isEnabled = false

            view.setDrawGridBackground(true)
            view.legend.isEnabled = false

            view.setPinchZoom(false)
            view.description = null
            view.isDoubleTapToZoomEnabled = false

            view.xAxis.isEnabled = true
            view.setDrawGridBackground(true)
            view.xAxis.position = XAxis.XAxisPosition.BOTTOM
            view.xAxis.setDrawGridLines(true)

            val color = view.context.getColorForTheme()

            barData.setValueTextColor(color)
            view.xAxis.textColor = color
            view.axisRight
                    .textColor = color
            view.axisLeft
                    .textColor = color
            view.legend.textColor = color
            // Asks for about four labels on the left axis; passing false lets the chart adjust the
            // count instead of forcing exactly four.
            view.axisLeft
                    .setLabelCount(4, false)

            view.setDrawBarShadow(false)
            view.setDrawValueAboveBar(true)
            view.setPinchZoom(false)
            view.setDrawGridBackground(false)
        }

    }
}
