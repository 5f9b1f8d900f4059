package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.SprintWithValues
import lorvano.helpers.createFile
import lorvano.helpers.sendFile
import lorvano.m365dashboard.R
import lorvano.view.util.ThemeUtil
import lorvano.view.util.getDataFromChart
import lorvano.view.util.getInfo
import lorvano.view.util.optionsChangeFilterOfCharts
import lorvano.view.util.setResponseChart
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expand Chart properties ViewModel
 *
 * @property root [View] to export like image
 * @property idSprint database identifier
 */
class ChartExpandVM(val root: View, val idSprint: Long) : ViewModel() {
    private var job: Job? = null
    var chartWithRoutes = true
    var dataToChart = MutableLiveData<SprintWithValues>()

    /**
     * Get the initial data of the database in
     * background and apply it in a [dataToChart] livedata
     *
     * @param context [Context] to use for get the database
     */
    fun fetchInitialData(context: Context) {
        job = CoroutineScope(Dispatchers.IO).launch {
            var chartData = getDataFromChart(context, idSprint)
            // A null hasRoute counts as false, so the filter dialog then offers no route options.
            chartWithRoutes = (chartData.sprint.hasRoute == true)

            // LiveData.value may only be set on the main thread, so the result is handed back from
            // the IO coroutine.
            withContext(Dispatchers.Main) {
                dataToChart.value = chartData
            }
        }
    }

    /**
     * Open a dialog to change filter chart
     *
     * @param view the view context to open the dialog
     */
    fun onclickFilters(view: View){
        optionsChangeFilterOfCharts(view.context, chartWithRoutes)
        setResponseChart {
            // Reassigning the same value still notifies observers, so the chart redraws with the
            // filter chosen in the dialog.
            dataToChart.value = dataToChart.value
        }
    }

    /**
     * Export the chart image or stop the request by showing a toast
     *
     * @param context [Context] we use for export and show a toast
     */
    fun export(context: Context) {
        // The context must be an AppCompatActivity, or the cast throws.
        RxPermissions(context as AppCompatActivity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isGranted ->
                if (isGranted) generateImage(context)
                else Toast
                    .makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT)
                    .show()
            }
    }

    /**
     * Create a file of [root] and share it
     *
     * @param context we use for save the file and share it
     */
    private fun generateImage(context: Context) {
        val bitmap: Bitmap = getBitmap(root, context)
        val canvas = Canvas(bitmap)
        root.layout(root.left, root.top, root.right, root.bottom)
        root.draw(canvas)
        val file = createFile(context, "graph", "png", "/graph/")
        try {
            val fOut = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 is ignored.
            val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fOut)
            fOut.flush()
            fOut.close()
            if (!compressed) return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // This runs outside job, so onCleared does not cancel it.
        GlobalScope.launch(Dispatchers.IO) {
            val dataWthValues = getSprintWithValues(context)
            val info = dataWthValues.values.getInfo(context, dataWthValues.sprint, true)
            withContext(Dispatchers.Main) {
                sendFile(context, file, info, true)
            }
        }
    }

    /**
     * Factory of the [bitmap] of the image, setting
     * the color of the background in
     * the [bitmap] like the view in the theme apply
     *
     * @param view the view to apply in the image
     * @param context [Context] to use to extract the themeSkin and theme of the preferences
     * @return the [bitmap] factory
     */
    private fun getBitmap(view: View, context: Context): Bitmap {
        // createBitmap throws if the view has not been measured yet and its width or height is
        // zero.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val helper = App.globalComponent(context).preferencesHelper()
        // The view background is painted only for the light theme on skins below dark AMOLED.
        // Otherwise the bitmap's undrawn pixels stay transparent.
        if(helper.themeSkin() < ThemeUtil.THEME_DARK_AMOLED && helper.theme() == "LIGHT" ){
            // A view with no background gets plain white instead.
            view.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)

        return bitmap
    }

    /**
     * Get the [SprintWithValues] of [idSprint] from the database
     *
     * @return the SprintWithValues
     */
    private fun getSprintWithValues(context: Context): SprintWithValues {
        return App.globalComponent(context).databaseService().sprintWithValuesDAO().getSprintbyId(idSprint)
    }

    /**
     * Cancel background operations if the ViewModel
     * is no longer used and is destroyed
     */
    override fun onCleared() {
        // Only the initial fetch is cancelled here.
        job?.cancel("onCleared")
        super.onCleared()
    }
}
