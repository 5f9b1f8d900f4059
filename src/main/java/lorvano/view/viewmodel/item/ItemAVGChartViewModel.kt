/*
 * Draws a bar chart of distance per date through a data-binding adapter that receives the data
 * list and a boolean. Each item's totalKm becomes a bar at the item's index, and the bar values
 * and x-axis labels use formatters built from the same list. The adapter then sets the chart's
 * look: both y-axes, the legend, the description and touch are turned off, while the grid
 * background and a bottom x-axis with grid lines are on. All text uses the theme color.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.DateCharAvgSpeed
import lorvano.core.model.DateChartAvgHeader
import lorvano.helpers.getColorForTheme
import lorvano.helpers.getThemeAccentColor
import lorvano.view.util.ValueFormatter
import lorvano.view.util.ValueFormatterDate

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import kotlin.jvm.JvmStatic

class ItemAVGChartViewModel(val listValues: DateChartAvgHeader): BaseObservable(){
    companion object {
        @JvmStatic
        @BindingAdapter(value = [ "android:setPieData","android:animation"])
        fun setItemDecoration(view: BarChart, data: MutableList<DateCharAvgSpeed>, animation: Boolean) {
            // With no data the chart is left untouched and keeps whatever it showed before.
            if (data.isEmpty()) return

            val barEntries = ArrayList<BarEntry>()
            // Entries are added from last to first, but each bar's x is its list index, so three
            // items still place bars at 0, 1 and 2 in list order; granularity 1 keeps one x label
            // per bar.
            for (i in data.size -1 downTo 0) {
                val itemAvg = data[i]
                barEntries.add(BarEntry(i.toFloat(),itemAvg.totalKm.toFloat()))
            }


            val dataSet = BarDataSet(barEntries, null)
            dataSet.setValueFormatter(ValueFormatter(data))
            val barData = BarData(dataSet)
            barData.setValueTextSize(15f)

            view.xAxis.apply {
                valueFormatter = ValueFormatterDate(data)
            }
            dataSet.color = view.context.getThemeAccentColor()
            barData.barWidth = 0.9f
            view.data = barData
            // Bars animate upward over 2000 ms on every call.
            view.animateY(2000)

            view.xAxis.granularity = 1f
            view.setGridBackgroundColor(0x80)
            view.setBorderColor(0xFF)
            view.axisRight.apply {
                isEnabled = false
            }
            view.axisLeft.apply {
                isEnabled = false
            }
            view.setDrawGridBackground(true)
            view.axisRight.setDrawLabels(false)
            view.axisLeft.setDrawLabels(false)
            view.legend.apply {
                isEnabled = false
            }
            view.setPinchZoom(false)
            view.description = null
            view.setTouchEnabled(false)
            view.isDoubleTapToZoomEnabled = false

            view.xAxis.apply {
                isEnabled = true
            }
            view.setDrawGridBackground(true)
            view.xAxis.position = XAxis.XAxisPosition.BOTTOM
            view.xAxis.setDrawGridLines(true)

            val color = view.context.getColorForTheme()
            barData.setValueTextColor(color)
            view.xAxis.textColor = color
            view.axisRight.textColor = color
            view.axisLeft.textColor = color
            view.legend.textColor = color
            view.invalidate()
            view.notifyDataSetChanged()
        }
    }
}
