/*
 * Item view model for one sprint's chart card. It feeds a LineChart through a binding adapter and
 * lets the user share the sprint as an image, a CSV file or a database export. export shows the
 * option list, asks for write-storage permission, then hands off to generateImage, generateCSV or
 * DatabaseExportImport. The image and CSV paths pass their file to sendFile themselves, and the
 * database path reaches sendFile through isCompleteExport.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.SprintWithValues
import lorvano.core.service.database.DatabaseExportImport
import lorvano.helpers.createFile
import lorvano.helpers.sendFile
import lorvano.listener.ExportDatabaseListener
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.ChartAdapter
import lorvano.view.util.getInfo
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.LineChart
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.selector

class ItemChartViewModel(val listValues: SprintWithValues, val selected: Boolean) : BaseObservable(), ExportDatabaseListener {

    fun export(context: Context, listValues: SprintWithValues, textView: TextView, linearOptionChart: LinearLayout, container: CardView){

        /// start shared
        textView.visibility = View.VISIBLE
        // The shared-chart text from preferences is shown straight away. generateImage sets it
        // again before it captures the card.
        textView.text = App.globalComponent(context).preferencesHelper().
                textSharedChart()
        val optionString: List<String> = context.resources.getStringArray(R.array.option_export).toList()

        // Index i follows the order of R.array.option_export: 0 renders an image, 1 writes a CSV,
        // and any other index runs the database export. Permission is asked only after a choice is
        // made, and a denial shows a toast with nothing written.
        context.selector(context.getString(R.string.title_shared_export), optionString){ dialogInterface, i ->

            RxPermissions(context as DeviceConnectActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe() {
                    // callback aceptación o rechazo
                    if(it){
                        when(i) {
                            0 -> {
                                generateImage(context, listValues, linearOptionChart, textView, container)
                            }
                            1 -> generateCSV(context, listValues)
                            else -> {
                                // The label comes from the text view's current text. This object
                                // is passed as the listener, so the finished export can be
                                // forwarded to sendFile in isCompleteExport.
                                DatabaseExportImport(context).exportDatabase(context, listValues.sprint.id, textView.text.toString(), false, this)
                            }
                        }
                    }else{
                        Toast.makeText(context, context.getString(R.string.need_write_permission),
                            Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:setPieData")
        fun setItemDecoration(
            view: LineChart,
            data: SprintWithValues
        ){
            // With no values the chart is left as it was: no filter is read and nothing is
            // redrawn.
            if (data.values.isEmpty()) return

            val currentContext = view.context
            // The filter is reread from preferences on every bind and overwrites data.numbers. The
            // !! on the next line throws if that value is null.
            data.numbers = App.globalComponent(currentContext).preferencesHelper().getChartFilter()
            ChartAdapter(view, data.numbers!!, data)

            // animateX takes a duration in milliseconds, so animated charts sweep in over three
            // seconds.
            if (data.animation) {
                view.animateX(3000)
            }
            // Notificar actualización
            view.notifyDataSetChanged()
            view.invalidate()
        }
    }

    internal fun generateImage(context: Context, values: SprintWithValues, linearOptionChart: LinearLayout, textFromUser: TextView, container: View) {
        linearOptionChart.visibility = View.GONE
        textFromUser.visibility = View.VISIBLE
        textFromUser.text = App.globalComponent(context).preferencesHelper().
                textSharedChart()
        // The bitmap takes the container's size from its last measure pass, and a zero width or
        // height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(container.measuredWidth,
            container.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Re-applying the current bounds lays out the children after the visibility changes above,
        // before draw paints the card onto the canvas.
        container.layout(container.left, container.top, container.right, container.bottom)
        container.draw(canvas)
        //Creación del archivo.
        val file = createFile(context, "graph", "png", "/graph/")

        // A write failure is only printed. The options row is still restored, but the file is not
        // passed to sendFile.
        var written = false
        try {
            // use closes the stream even when compress throws. PNG is lossless, so the quality
            // value 90 does not change the output.
            FileOutputStream(file).use { stream ->

                written = bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.flush()
            }
        } catch (e : Exception) {
            written = false
            e.printStackTrace()
        }
        // The options row is restored and the user text hidden again whether or not the write
        // succeeded.
        linearOptionChart.visibility = View.VISIBLE
        textFromUser.visibility = View.GONE

        if (written) {
            sendFile(context, file, values.values.getInfo(context, values.sprint, true))
        }
    }

    internal fun generateCSV(context: Context, values: SprintWithValues) {
        // Creating and writing the file runs on the IO dispatcher, off the main thread.
        GlobalScope.launch (Dispatchers.IO) {
            val file = createFile(context, "chart", "csv", "/csv/")
            // The writer opens in append mode, so rows land after any content already in the file
            // that createFile returns.
            val csvWriter = FileWriter(file, true)

            // armar cabecera
            csvWriter.append("time;speed;battery;ampere;voltage\n")

            // Each value becomes one semicolon-separated row in header order. For example, time
            // 12, speed 20, battery 80, ampere 3 and voltage 36 yield 12;20;80;3;36. All rows are
            // joined into one string before a single append.
            csvWriter.append(values.values.map {
                "${it.time};${it.speed};${it.battery};${it.ampere};${it.voltage}\n"
            }.joinToString(""))

            csvWriter.flush()
            csvWriter.close()

            sendFile(
                context, file, values.values.getInfo(context, values.sprint, true)
            )
        }
    }

    /**
     * Called with this object as the export listener; it forwards the exported file and its info
     * text to sendFile unchanged.
     */
    override fun isCompleteExport(context: Context, file: File, infoExport: String) {
        sendFile(context, file, infoExport)
    }

    override fun isCompleteImport() {
        TODO("not implemented")
    }

    /**
     * True when the sprint has a non-empty name, so bound views show the name only then.
     */
    @get:Bindable
    val isVisibleNameChar: Boolean
        get() = listValues.sprint.name.isNotEmpty()
}
