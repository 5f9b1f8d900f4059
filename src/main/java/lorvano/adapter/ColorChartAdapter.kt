/*
 * Lists the chart series, one row per ColorChart, each with a label for its request type and a
 * round swatch in its current color. Tapping a row opens a color picker seeded with that color.
 * Confirming writes the new color into the ColorChart object, saves the whole list through the
 * preferences helper and redraws the rows so the swatch updates.
 */
package lorvano.adapter

import lorvano.App
import lorvano.core.model.ColorChart
import lorvano.core.request.RequestType
import lorvano.m365dashboard.R

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.amulyakhare.textdrawable.TextDrawable
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

class ColorChartAdapter(context: Context,
                        val list: List<ColorChart>)
    : ArrayAdapter<ColorChart>(context, 0, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val context = parent.context
        // A fresh row is inflated on every call; convertView is not reused.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_alert_dialog_simple_adapter_row, parent, false)

        val element = list[position]
        val label = when (element.requestType) {
            RequestType.SPEED -> context.getString(R.string.speed)
            RequestType.BATTERY_PERCENT -> context.getString(R.string.battery)
            RequestType.VOLTAGE -> context.getString(R.string.title_voltage)
            RequestType.AMPERE -> context.getString(R.string.amperios)
            RequestType.POWER -> context.getString(R.string.power)
            RequestType.TEMP_ECU -> "TECU"
            RequestType.TEMP_BAT -> context.getString(R.string.tbattery_cort)
            RequestType.SPEED_GPS -> context.getString(R.string.speedgps)
            RequestType.ALTITUDE -> context.getString(R.string.altitude)
            else -> TODO()
        }

        val colorChart = element.color
        // Round 250 by 250 drawable with empty text, so only the fill color shows.
        val drawable = TextDrawable.builder().beginConfig()
                .useFont(Typeface.DEFAULT)
                .bold()
                .width(250)
                .height(250)
                .toUpperCase()
                .endConfig()
                .buildRound("", colorChart)

        view.findViewById<TextView>(R.id.textElementChart).text = label
        view.findViewById<ImageView>(R.id.imageColorChart).setImageDrawable(drawable)
        view.setOnClickListener {
            // Passes the position rather than the item; onclickItem reads the item back from list.
            onclickItem(position, it.context)
        }
        return view
    }

    private fun onclickItem(itemIndex: Int, context: Context) {
        val item = list[itemIndex]
        ColorPickerDialogBuilder
                .with(context)
                .setTitle(context.getString(R.string.chooseColor))
                .initialColor(item.color)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setPositiveButton(android.R.string.ok) { _, i, _ ->
                    item.color = i
                    // Saves the whole list, including the changed item, so the new color persists;
                    // notifyDataSetChanged then rebuilds each row's swatch from the updated value.
                    App.globalComponent(context).preferencesHelper().setColorChart(list)
                    notifyDataSetChanged()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .build()
                .show()
    }
}
