/*
 * Builds one chart series for a sprint in one of two ways. When GPS entries are given, it appends
 * them to the list. Otherwise it turns each sprint value into an Entry whose x is its time and
 * whose y is the field that matches the request type. Either way, the series colour comes from the
 * first colour-chart preference with a matching request type, or 0 if none matches. A speed series
 * built from sprint values also records the top speed.
 */
package lorvano.core.model

import lorvano.App
import lorvano.core.request.RequestType
import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.EntryXComparator

class EntriesCharConfig(
    context: Context,
    val type: RequestType,
    val name: String,
    val list: ArrayList<Entry> = arrayListOf(),
    data: SprintWithValues,
    gpsData: List<Entry> = listOf()
) {

    var color = -1
    /**
     * Read once at construction from the preferences helper; init and getDataForList only search
     * it for the entry matching type.
     */
    var colors: List<ColorChart> = App.globalComponent(context).preferencesHelper().colorChart(context)
    var maxSpeed = 0.0

    init {
        // GPS DATA
        if (gpsData.isNotEmpty()) {
            // Sorts only the entries already in list by x, and the GPS entries are then appended
            // after them in the order given.
            list.sortWith(EntryXComparator())
            list.addAll(gpsData)

            color = colors.filter { it.requestType == type }.firstOrNull()?.color ?: 0
        } else {
            // Non-GPS path: the series is built from the sprint values, and getDataForList also
            // sets color.
            getDataForList(data.values)

            if (type == RequestType.SPEED) {
                // maxByOrNull returns null for an empty values list, so an empty sprint gives maxSpeed
                // 0.0.
                maxSpeed = data.values.maxByOrNull { it.speed }?.speed ?: 0.0
            }
        }
    }

    /**
     * Appends one entry per sprint value, so a sprint with 5 values adds 5 entries. Request types
     * with no matching field add nothing, but color is still set afterwards.
     */
    private fun getDataForList(data: List<SprintValue>) {
        data.forEach {
            when (type) {
                RequestType.SPEED -> {
                    list.add(Entry(it.time, it.speed.toFloat()))
                }
                RequestType.BATTERY_PERCENT -> {
                    list.add(Entry(it.time, it.battery.toFloat()))
                }
                RequestType.VOLTAGE -> {
                    list.add(Entry(it.time, it.voltage.toFloat()))
                }
                RequestType.AMPERE -> {
                    list.add(Entry(it.time, it.ampere.toFloat()))
                }
                RequestType.POWER -> {
                    list.add(Entry(it.time, it.power.toFloat()))
                }

                RequestType.TEMP_ECU -> {
                    list.add(Entry(it.time, it.tempEcu.toFloat()))
                }
                RequestType.TEMP_BAT -> {
                    list.add(Entry(it.time, it.tempBattery.toFloat()))
                }
                else -> {
                   // Not used on data
                }
            }
        }
        color = colors.filter { it.requestType == type }.firstOrNull()?.color ?: 0
    }
}
