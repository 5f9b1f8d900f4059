/*
 * Fills a line chart from one sprint's recorded values. The init block builds the series configs,
 * adds GPS speed and altitude when the sprint has a route, and turns each series flagged in
 * optionSelected into a LineDataSet. It then sets the distance caption and the theme colours on
 * the chart.
 */
package lorvano.view.model

import lorvano.config.Constants
import lorvano.App
import lorvano.core.model.EntriesCharConfig
import lorvano.core.model.SprintWithValues
import lorvano.core.request.RequestType
import lorvano.helpers.formatter
import lorvano.helpers.getColorForTheme
import lorvano.m365dashboard.R
import lorvano.view.util.MyXAxisValueFormatter

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class ChartAdapter(
        view: BarLineChartBase<LineData>,
        optionSelected: BooleanArray,
        data: SprintWithValues = SprintWithValues())
{
    /**
     * Series in display order; optionSelected picks series by position here, so inserting or
     * reordering entries changes which flag selects which series.
     */
    private var listEntries: List<EntriesCharConfig> = listOf()
    private val color: Int
    /**
     * Collects the data sets built by setLine before the chart gets them as one LineData.
     */
    private val listLine = mutableListOf<LineDataSet>()

    init {
        color = view.context.getColorForTheme()
        listEntries = mutableListOf(
                EntriesCharConfig(view.context, RequestType.SPEED, view.context.getString(R.string.speed),data = data),
                EntriesCharConfig(view.context, RequestType.BATTERY_PERCENT, view.context.getString(R.string.battery), data = data),
                EntriesCharConfig(view.context, RequestType.VOLTAGE, view.context.getString(R.string.title_voltage), data = data),
                EntriesCharConfig(view.context, RequestType.AMPERE, view.context.getString(R.string.amperios), data = data),
                EntriesCharConfig(view.context, RequestType.POWER, view.context.getString(R.string.power), data = data),
                EntriesCharConfig(view.context, RequestType.TEMP_ECU, "TECU", data = data),
                EntriesCharConfig(view.context, RequestType.TEMP_BAT, view.context.getString(R.string.tbattery_cort), data = data)
        )

        // With a route there are nine series: GPS speed goes in at index 1, moving battery from 1
        // to 2, and altitude is appended at index 8. Without a route there are seven.
        if(data.sprint.hasRoute) {
            // Each route point takes its time from data.values at the same index, so values must
            // hold at least as many items as valuesRoute.
            val speedGpsEntries = data.valuesRoute.mapIndexed { index, route -> Entry( data.values[index].time, route.speedGPS ) }
            (listEntries as MutableList<EntriesCharConfig>).add(
                    1,
                    EntriesCharConfig(view.context, RequestType.SPEED_GPS, view.context.getString(R.string.speedgps), list = ArrayList(speedGpsEntries), data = data)
            )
            val altitudeEntries = data.valuesRoute.mapIndexed { index, route -> Entry(data.values[index].time, route.altitude.toFloat()) }
            listEntries = listEntries + EntriesCharConfig(view.context, RequestType.ALTITUDE, view.context.getString(R.string.altitude), list = ArrayList(altitudeEntries), data = data )
        }
        // Flag i selects listEntries[i]. A flag array longer than the list throws; a shorter one
        // leaves the trailing series unplotted.
        optionSelected.forEachIndexed { index, selected -> if (selected) setLine(listEntries[index], listLine) }
        // If no flag is set, the chart receives an empty LineData.
        view.data = LineData(listLine.toList())
        view.xAxis.valueFormatter = MyXAxisValueFormatter()
        // When the speed-unit preference is true, the caption shows the sprint km as stored;
        // otherwise km is multiplied by Constants.VALUE_MPH and labelled in miles.
        val kmTex = if (App.globalComponent(view.context).preferencesHelper().unitSpeed())
            "km:" + data.sprint.km.formatter(2)
        else "mile:" + (data.sprint.km * Constants.VALUE_MPH).formatter(2)
        view.description.text = kmTex

        view.description.textColor = color
        view.legend.textColor = color
        view.data.setValueTextColor(color)
        view.axisLeft.textColor = color
        view.axisRight.gridColor = color
        // The right axis carries power and altitude and uses a fixed brown resource instead of the
        // theme colour.
        view.axisRight.textColor = ContextCompat.getColor(view.context, R.color.secondaryDarkColorBrown)
        view.axisRight.gridColor = ContextCompat.getColor(view.context, R.color.secondaryDarkColorBrown)
        view.xAxis.textColor = color
        view.data.isHighlightEnabled = view.data.isHighlightEnabled
        view.isHighlightPerDragEnabled = true
    }

    /**
     * Builds a line without point circles, tinted with the series colour and bound to the left or
     * right axis.
     */
    private fun setLine(entriesCharConfig: EntriesCharConfig, lineDatas: MutableList<LineDataSet>) {
        val set1 = LineDataSet(entriesCharConfig.list, entriesCharConfig.name)
        set1.color = entriesCharConfig.color
        set1.setDrawCircles(false)
        // Power and altitude are plotted against the right axis
        set1.axisDependency = if (entriesCharConfig.type == RequestType.POWER || entriesCharConfig.type == RequestType.ALTITUDE) YAxis.AxisDependency.RIGHT else YAxis.AxisDependency.LEFT
        lineDatas.add(set1)
    }




}
