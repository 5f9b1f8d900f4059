/*
 * Backs one row of a route history list through Android data binding, wrapping a SprintRoutes
 * record and the row's position. Getters turn the sprint's dates, distance and speeds into display
 * strings, while click handlers start RoutesActivity or ChartExpandActivity, export the route,
 * rename it through a dialog, upload it to a ranking server, or show its chart in a dialog.
 * Expansion state is kept both in this object and in the wrapped SprintRoutes. Renaming reports
 * its result to the parent only through the callback. exportRoute and the login branch of
 * uploadRoute cast the context to DeviceConnectActivity.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.SprintRoutes
import lorvano.helpers.ExportRoute
import lorvano.helpers.formatter
import lorvano.m365dashboard.R
import lorvano.view.ChartExpandActivity
import lorvano.view.DeviceConnectActivity
import lorvano.view.RoutesActivity
import lorvano.view.fragment.LoginRanking
import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import lorvano.view.model.RouteServer
import lorvano.view.model.User
import lorvano.view.util.ApiError
import lorvano.view.util.BindAdapter
import lorvano.view.util.getDataFromChart
import lorvano.view.util.getInfo
import lorvano.view.util.optionsChangeFilterOfCharts
import lorvano.view.util.setResponseChart

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The callback receives ChangeNameTapped events carrying the sprint, the chosen name and position,
 * so the owner can update the matching list entry.
 */
class ItemRoute(
    val isSelected: Boolean,
    val sprint: SprintRoutes,
    val callback: (ChartHistoryActionView) -> Unit,
    val position: Int
) :
    BaseObservable() {


    /**
     * Seeded from the wrapped sprint so a row rebuilt for the same SprintRoutes reopens in its
     * previous expanded or collapsed state.
     */
    @Bindable
    var expandRoute = sprint.isExpandRoute

    /**
     * Splits the span between the sprint's start and end dates into hours, minutes and seconds.
     * Hours are not wrapped at 24. For example, 3,725,000 ms gives 3725 % 60 = 5 seconds, 62 % 60
     * = 2 minutes and 1 hour.
     */
    fun timeTravel(): String {
        val timeTravelInMilliSeconds =
            sprint.sprint.dateEnd.time - sprint.sprint.date.time

        val seconds = timeTravelInMilliSeconds / 1000 % 60
        val minutes = timeTravelInMilliSeconds / (1000 * 60) % 60
        val hour = timeTravelInMilliSeconds / (1000 * 60 * 60)
        return "${hour.formatter(4)}:${minutes.formatter(4)}:${seconds.formatter(4)}"
    }

    /**
     * A name made only of whitespace counts as missing, so the row shows the start date and time
     * instead.
     */
    fun calculateName(): String {
        return if (!sprint.sprint.name.isBlank()) {
            sprint.sprint.name
        } else
            SimpleDateFormat(
                "dd/MM/yyyy HH:mm",
                Locale.getDefault()
            ).format(sprint.sprint.date)

    }

    /**
     * Uses dashes, unlike the slash pattern used for fallback names in calculateName and
     * changeName.
     */
    fun formatDate(): String {
        val date = sprint.sprint.date
        return SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(date)
    }


    /**
     * Reads the sprint argument, not the field. Imported sprints open with typeMode 2 and an empty
     * routePath, others with typeMode 1. Live sprints always hide the FAB and send no "imported"
     * extra. Otherwise the FAB shows only for sprints that are not imported.
     */
    fun onClickItem(v: View, sprint: SprintRoutes) {
        val intent = Intent(v.context, RoutesActivity::class.java)
        intent.putExtra("idSprint", sprint.sprint.id)
        if (sprint.sprint.imported) {
            intent.putExtra("routePath", "")
            intent.putExtra("typeMode", 2)
        } else
            intent.putExtra("typeMode", 1)
        if (sprint.isLive) {
            intent.putExtra("isVisibleFab", false)
        } else {
            intent.putExtra("isVisibleFab", !sprint.sprint.imported)
            intent.putExtra("imported", sprint.sprint.imported)
        }
        v.context.startActivity(intent)
    }

    /**
     * The toggled value is written back to the sprint so it outlives this row object. notifyChange
     * refreshes every bound property, not just expandRoute.
     */
    fun onClickItemExpand() {
        expandRoute = !expandRoute
        sprint.isExpandRoute = expandRoute
        notifyChange()
    }

    /**
     * The dialog cannot be cancelled by touch or back, so the user must press OK or Cancel, and
     * Cancel does nothing. On OK, the raw text, even if empty, goes to changeNameSprint. The
     * callback gets the typed text, or the current time as "dd/MM/yyyy HH:mm" when the text is
     * empty. That is the moment of renaming, not the sprint's start date.
     */
    fun changeName(context: Context) {
        val builder = AlertDialog.Builder(context)
        val input = EditText(context)
        builder.setTitle(context.getString(R.string.new_name_scooter)).setView(input)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                with(App.globalComponent(context).serviceConnection()) {
                    changeNameSprint(input.text.toString())
                }
                callback(
                    ChartHistoryActionView.ChangeNameTapped(
                        sprint, if (input.text.toString().isNotEmpty())
                            input.text.toString()
                        else sdf.format(Date()), position
                    )
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->

            }


        builder.show()
        // Called after show so the new dialog's text field takes focus.
        input.requestFocus()
    }


    /**
     * Opens the full-screen chart for the given sprint id, with ACTION_DATA set to true.
     */
    fun expand(view: View, idSprint: Long) {
        val intent = Intent(view.context, ChartExpandActivity::class.java)
        intent.putExtra("SPRINT_ID", idSprint)
        intent.putExtra("ACTION_DATA", true)
        view.context.startActivity(intent)

    }

    /**
     * An empty name is passed to ExportRoute as null, but a whitespace-only name is passed through
     * as is.
     */
    fun exportRoute(view: View, sprint: SprintRoutes) {
        val exportRoute = ExportRoute(
            RxPermissions(
                view.context as DeviceConnectActivity
            ), sprint.sprint.id,
            if (sprint.sprint.name.isEmpty()) null else sprint.sprint.name
        )
        exportRoute.build(view.context)
    }

    /**
     * Uploading needs a logged-in ranking user with a non-blank token. Without one, a dialog
     * offers to open the login screen instead.
     */
    fun uploadRoute(context: Context, sprint: SprintRoutes) {
        val component = App.globalComponent(context)
        val pref = component.preferencesHelper()
        val dataUserRanking = pref.dataUserRanking()
        if (dataUserRanking.login && dataUserRanking.token.isNotBlank()) {
            // Create an alert builder
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            val text = EditText(context)
            text.hint = context.getString(R.string.description_route)

            // set the custom layout
            builder.setTitle(context.getString(R.string.upload_route)).setView(text)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
            // Transparent dialog shown while the upload is running
            val loadingDialog =
                Dialog(context, android.R.style.Theme_Black)

            val loadingView =
                LayoutInflater.from(context).inflate(R.layout.remove_border, null)
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loadingDialog.window?.setBackgroundDrawableResource(R.color.transparent)

            loadingDialog.setContentView(loadingView)
            val alertDialog = builder.create()
            text.requestFocus()
            // OK was registered with a null listener and is rebound here, after the dialog exists,
            // so a press does not auto-dismiss it. That lets the upload dialog stay open to show
            // field errors and allow a retry.
            alertDialog.setOnShowListener {
                val okButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                okButton.setOnClickListener {
                    loadingDialog.show()
                    // Reads the route points on the IO scheduler and wraps them with the typed
                    // description and an empty User. It then uploads through the API with the
                    // stored token and returns to the main thread. Each press of OK starts a new
                    // chain.
                    Observable.just(component)
                        .subscribeOn(Schedulers.io())
                        .map {
                            it.databaseService().routesDAO().getRouteToUpload(sprint.sprint.id)

                        }
                        .map { listData ->
                            RouteServer(text.text.toString(), User(), listData)
                        }
                        .filter { dataUpload: RouteServer ->

                            if (dataUpload.routeDetail != null
                                && dataUpload.routeDetail?.size == 0
                            )
                                // Aborts before any network call when the route has an empty,
                                // non-null detail list. A null list is not stopped here. The
                                // message of this exception is not shown; the error handler sets
                                // its own text.
                                throw IllegalArgumentException(context.getString(R.string.route_no_data_send))
                            else
                                true
                        }
                        .flatMap { dataUpload: RouteServer ->
                            component.apiService.uploadRoute(
                                dataUserRanking.token,
                                text.text.toString(),
                                dataUpload
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            // On success, the toast is shown and both the upload dialog and the
                            // loading overlay are closed.
                            Toast.makeText(
                                context,
                                context.getString(R.string.route_shared),
                                Toast.LENGTH_LONG
                            ).show()
                            alertDialog.dismiss()
                            loadingDialog.dismiss()

                        }, { thr: Throwable ->
                            if (thr is IllegalArgumentException) {
                                // The local "no data" failure leaves the upload dialog open, with
                                // the error shown on the description field.
                                text.error = context.getString(R.string.route_not_coordenates)
                                loadingDialog.dismiss()
                                return@subscribe
                            }
                            // Only HTTP 403 responses get a message. Any other failure just hides
                            // the loading overlay and leaves the upload dialog open with no
                            // explanation.
                            val apiError = ApiError(thr)
                            if (apiError.code == 403) {
                                val textError = when (apiError.message) {
                                    "route.nocoordenates" -> context.getString(R.string.route_not_coordenates)

                                    "route.size" -> context.getString(R.string.route_max_size)
                                    "route.found" -> context.getString(R.string.name_route_exist)
                                    else -> apiError.message
                                }
                                // The match is made on the resolved string, so a
                                // missing-coordinates reply closes both dialogs with a toast.
                                // Other 403 messages are shown on the field so the user can change
                                // the description and retry.
                                if (textError == context.getString(R.string.route_not_coordenates)) {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.route_not_coordenates),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    alertDialog.dismiss()
                                    loadingDialog.dismiss()
                                } else {
                                    text.error = textError
                                    loadingDialog.dismiss()
                                }
                            } else
                                loadingDialog.dismiss()

                        })
                }

            }
            alertDialog.show()
        } else
            AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.need_login))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->

                    val supportFragmentManager =
                        (context as DeviceConnectActivity).supportFragmentManager
                    // The login fragment replaces the whole activity content and is added to the
                    // back stack, so back returns to the previous screen.
                    supportFragmentManager.beginTransaction().setTransition(
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN
                    ).replace(android.R.id.content, LoginRanking(), "LOGIN")
                        ?.addToBackStack(null)?.commit()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()


    }

    /**
     * The kilometre value, formatted by formatter(1), is followed by the sprint's unitSpeed
     * string, with no "/h".
     */
    fun getDistance(): String {
        return "${sprint.sprint.km.formatter(1)} ${sprint.sprint.unitSpeed}"
    }

    fun getVAvg(): String {
        // A live sprint has no final average yet, so "N/D" is shown instead.
        if (sprint.isLive)
            return "N/D"
        return "${sprint.sprint.sAverage.formatter(
            1
        )} ${sprint.sprint.unitSpeed}/h"
    }

    /**
     * Reads max from the SprintRoutes wrapper, unlike distance and average, which come from the
     * inner sprint.
     */
    fun getVmax(): String {
        return "${sprint.max.formatter(1)} ${sprint.sprint.unitSpeed}/h"
    }

    /**
     * Loads the chart data on the IO dispatcher, then inflates, configures and shows the dialog on
     * Main. The launched scope is not tied to any lifecycle.
     */
    fun showInfoOfRoute(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val dataFromChart = getDataFromChart(context, sprint.sprint.id)
            withContext(Dispatchers.Main) {
                val viewGroup = LayoutInflater.from(context).inflate(R.layout.item_chart, null)
                viewGroup.findViewById<TextView>(R.id.detailTextScooter)
                    ?.setText(
                        dataFromChart.values.getInfo(context, dataFromChart.sprint, false)
                    )
                val view = viewGroup.findViewById<View>(R.id.dialog_chart)
                val chart = view.findViewById<LineChart>(R.id.chart)
                BindAdapter.applyConfigurationForChart(chart, dataFromChart)
                val dialog = MaterialAlertDialogBuilder(context)
                    .setView(viewGroup)
                    .setTitle(sprint.sprint.name)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNeutralButton(context.getString(R.string.filter), null)
                    .setNegativeButton(context.getString(R.string.route_shared), null)
                    .create()

                dialog.show()
                // Button handlers are attached after show because the dialog's buttons exist only
                // once it is shown. Setting them directly also keeps the dialog open on press.
                // Filter lets the user change the chart options, and setResponseChart then
                // reapplies the configuration to the same data.
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
                    optionsChangeFilterOfCharts(context, dataFromChart.sprint.hasRoute)
                    setResponseChart {
                        val viewL = viewGroup.findViewById<View>(R.id.dialog_chart)
                        val chartL = viewL.findViewById<LineChart>(R.id.chart)
                        BindAdapter.applyConfigurationForChart(chartL, dataFromChart)
                    }
                }
                // Shares an image of the dialog's whole decor view, not just the chart. The
                // context is cast to AppCompatActivity for RxPermissions.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                    dialog.window?.decorView?.let {

                        ExportRoute(
                            RxPermissions(context as AppCompatActivity), sprint.sprint.id,
                            sprint.sprint.name,
                        ).sharedChartWithImage(it, it.context, dataFromChart)
                    }
                }
            }

        }
    }

}
