/*
 * Backs a screen listing recorded sprints. Database reads and writes run in GlobalScope coroutines
 * on the IO dispatcher. Their results are handed back on the main thread through MutableLiveData
 * fields that the screen observes. init builds one mixed list for the adapter: a weekly-distance
 * header, an options row, the sprints and an optional placeholder. Later edits such as renames,
 * deletions, merges and a newly live sprint are sent as single events (position, positions or
 * element), so the adapter can patch its list without a full reload. filterCharByDates resets the
 * loading flags and then calls init again.
 */
package lorvano.view.fragment.chartHistory.viewModel

import lorvano.App
import lorvano.core.model.DateChartAvgHeader
import lorvano.core.model.OptionCharts
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintWithValues
import lorvano.core.service.database.DatabaseApp
import lorvano.core.util.UtilMerge
import lorvano.helpers.printLogD
import lorvano.listener.CharHistoryVMListener
import lorvano.listener.MergeSprints
import lorvano.m365dashboard.R
import lorvano.view.ChartExpandActivity
import lorvano.view.DeviceConnectActivity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CharHistoryVM(
    private val database: DatabaseApp,
    var idCharLiving: Long,
) : ViewModel(), CharHistoryVMListener, MergeSprints {

    /**
     * Observable
     */
    var initialConfigAdapter = MutableLiveData<List<Any>?>()

    /**
     * Is copied into the OptionCharts row on the next init, so the options row shows whether a
     * date filter is active.
     */
    private var filterEnable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * visibleChart is set from the expand-all preference in init; checkEmptyList instead sets it
     * true only when the list has zero items.
     */
    var visibleChart = MutableLiveData(true)
    var loadingChart = MutableLiveData(true)
    var showEmptyChart = MutableLiveData(false)

    /**
     * One-shot events for the adapter: a row position to refresh, positions to remove, or a sprint
     * to insert.
     */
    var updatePosition = MutableLiveData<Int>()
    var removeMultipleSelection = MutableLiveData<List<Int>>()
    var addElement = MutableLiveData<SprintRoutes>()

    private var deleteItem: Disposable? = null
    private var disposeGetTime: Disposable? = null
    private var utilMerge: UtilMerge? = null

    fun init(mContext: Context, isFilter: Boolean = false, dateInit: Date = Date(), dateEnd: Date = Date()) {
        val sprintList = mutableListOf<Any>()
        GlobalScope.launch(Dispatchers.IO) {
            var data: List<SprintRoutes>?
            data = if (isFilter) {
                // Date is Comparable, so the range is closed and a sprint dated exactly at
                // dateInit or dateEnd is kept.
                database.sprintWithValuesDAO().getSprints().filter { it.sprint.date in dateInit..dateEnd }
            } else {
                database.sprintWithValuesDAO().getSprints()
            }
            // A null result posts nothing, so loadingChart keeps its current value.
            if (data != null) {
                val isExpand = App.globalComponent(mContext).preferencesHelper().isExpandAllChart()
                // An empty result still posts an empty list, which lets the observer detect the
                // empty case.
                if (data.isNotEmpty()) {
                    val cal = Calendar.getInstance()
                    // The weekly window runs from exactly seven days before now up to now, both in
                    // epoch milliseconds.
                    cal.add(Calendar.DATE, -7)
                    val list = database.sprintWithValuesDAO().getKmAvgList(cal.timeInMillis, Calendar.getInstance().timeInMillis)
                    if (list != null) {
                        if (list.isNotEmpty()) {
                            var totalKm = 0.0
                            // The header total is the sum of totalKm over the returned rows, for
                            // example 3.5 + 4.5 = 8.0.
                            list.forEach { totalKm += it.totalKm }
                            sprintList.add(0, DateChartAvgHeader(mContext, totalKm, list))
                        } else {
                            sprintList.add(0, DateChartAvgHeader(mContext))
                        }
                        // The options row is added only when the average list is non-null, right
                        // after the header.
                        sprintList.add(
                            OptionCharts(
                                this@CharHistoryVM.filterEnable.value ?: false,
                                App.globalComponent(mContext).preferencesHelper().isExpandAllChart()
                            )
                        )
                    }
                    data.forEach {
                        it.expandRoute = isExpand
                        // Only the sprint whose id equals idCharLiving is marked live, which stops
                        // showOptions from toggling it.
                        it.isLive = it.sprint.id == idCharLiving
                    }
                    sprintList.addAll(data)
                    val preference = App.globalComponent(mContext).preferencesHelper()
                    // Placeholder entry for the auto-route message
                    if (preference.needMessageAutoRoute() && !preference.isAutoRoutes())
                        // The Unit marker goes at index 2, just after the header and options rows,
                        // so the adapter can draw the auto-route message there.
                        sprintList.add(2, Unit)
                }

                withContext(Dispatchers.Main) {
                    this@CharHistoryVM.visibleChart.value = isExpand
                    this@CharHistoryVM.initialConfigAdapter.value = sprintList
                }
            }

        }
    }

    /**
     * Records the live sprint id for later init calls, then loads that one sprint, marks it live
     * and emits it through addElement.
     */
    fun idCharLiving(idChar: Long) {
        this.idCharLiving = idChar
        GlobalScope.launch(Dispatchers.IO) {
            val data = database.sprintWithValuesDAO().getSprintsById(idChar)
            if (data != null) {
                withContext(Dispatchers.Main) {
                    data.isLive = true
                    addElement.value = data
                }
            }
        }
    }

    override fun showOptions(sprint: SprintWithValues) {
        // Live sprints ignore the options toggle; for the others, animation is switched off so the
        // toggle redraws without animating.
        if (!sprint.isLive) {
            sprint.visibleOptions = !sprint.visibleOptions
            sprint.animation = false
        }
    }


    fun checkEmptyList(totalItems: Int) {
        // With totalItems 0, visibleChart and showEmptyChart become true; any other count makes
        // both false.
        this.visibleChart.value = totalItems.equals(0)
        showEmptyChart.value = visibleChart.value
        loadingChart.value = false
    }


    private fun invertPauseRecording(sprintValue: SprintWithValues) {
        sprintValue.isRecording = !sprintValue.isRecording
        sprintValue.isLive = false
        sprintValue.isRecording = false
    }

    fun filterChar(view: View, listValues: SprintWithValues) {
        val context = view.context
        val preference = App.globalComponent(context).preferencesHelper()
        // Chart options, and track selected entries
        val chartOptions = view.resources?.getStringArray(R.array.option_char)
        // Set builder
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle(view.context.getString(R.string.title_alert_select_notification))
        // Filter flags are loaded lazily from the saved chart filter the first time this sprint
        // opens the dialog.
        if (listValues.numbers == null)
            listValues.numbers = preference.getChartFilter()
        // Each tap updates the shared boolean array and saves the whole array at once, so the
        // choice is kept whichever button closes the dialog.
        builder.setMultiChoiceItems(chartOptions, listValues.numbers) { dialog, which, isChecked ->
            listValues.numbers!![which] = isChecked
            val preference = App.globalComponent(view.context).preferencesHelper()
            preference.setSettingChartFilters(true, listValues.numbers !!)
        }   // Set up the positive button
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }.setNegativeButton(android.R.string.cancel) { dialog, which ->
            }// Create the dialog
        val mDialog = builder.create()
        // The dialog cannot be cancelled, so only the OK or Cancel button closes it.
        mDialog.setCancelable(false)
        // Cannot cancel dialog
        mDialog?.show()
    }


    fun expand(view: View, element: SprintWithValues) {
        val expandChart = Intent(view.context, ChartExpandActivity::class.java)
        // ChartExpandActivity gets the sprint id under the "SPRINT_ID" extra.
        expandChart.putExtra("SPRINT_ID", element.sprint.id)
        view.context.startActivity(expandChart)
    }

    /**
     * Both dates default to the current time, so a filtered call without dates matches almost
     * nothing.
     */
    fun filterCharByDates(context: Context, filter: Boolean, timeInit: Date = Date(), timeEnd: Date = Date()) {
        this.visibleChart.value = true
        this.loadingChart.value = true
        this.showEmptyChart.value = false
        this.filterEnable.value = filter
        init(context, filter, timeInit, timeEnd)
    }


    fun deleteMultipleRoute(context: Context, list: MutableList<Int>, dataOfAdapter: List<Any>) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Positions are resolved to routes before any deletion, so they still index the
                // adapter list as it was.
                val listToDelete = getSelectedRoutes(list, dataOfAdapter)
                deleteChar(listToDelete, context)
                withContext(Dispatchers.Main) {
                    // The same positions go to the observer only after the database delete
                    // succeeds.
                    removeMultipleSelection.value = list
                }
            } catch (e: Exception) {
                printLogD(this::class, Log.getStackTraceString(e))
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Error ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    private fun deleteChar(sprintValueList: List<SprintRoutes>, context: Context?) {
        (context as DeviceConnectActivity).deleteSprint()
        val listSprints = sprintValueList.map { it.sprint }.toList()
        database.sprintDAO().delete(listSprints)
    }


    fun mergeRoute(context: Context, list: MutableList<Int>, dataOfAdapter: List<Any>) {
        utilMerge = UtilMerge(context)
        // Routes are handed to mergeRouteV2 as ids in ascending order.
        val selectedItems = getSelectedRoutes(list, dataOfAdapter).sortedBy { it.sprint.id }
        val listId = selectedItems.map { it.sprint.id }.toList()
        utilMerge?.mergeRouteV2(listId)
        // The merged route is inserted through addElement. Failures are logged and shown as a
        // toast.
        utilMerge?.completed = { addElement.value = it }
        utilMerge?.error = {
            printLogD(this::class, "Merge of selected routes failed")
            Toast.makeText(context, "Error merging routes", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getSelectedRoutes(positions: MutableList<Int>, dataOfAdapter: List<Any>): MutableList<SprintRoutes> {
        val listToDelete = mutableListOf<SprintRoutes>()
        positions.forEach {
            // The output follows the order of positions, and each indexed entry must be a
            // SprintRoutes.
            listToDelete.add(dataOfAdapter[it] as SprintRoutes)
        }
        return listToDelete
    }

    override fun completeRoute(newSprintRoutes: SprintRoutes, context: Context) {
        TODO("Not yet implemented")
    }

    override fun completeCharts(newSprintRoutes: SprintRoutes, context: Context) {
    }


    fun changeName(sprintRoute: SprintRoutes, newName: String, position: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The database is updated first, so the in-memory name and the row refresh only
                // change if that write succeeds.
                database.sprintDAO().updateName(sprintRoute.sprint.id, newName)
                sprintRoute.sprint.name = newName
                withContext(Dispatchers.Main){
                    updatePosition.value = position
                }
            } catch (e: Exception) {
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }
    }

    fun changeExpandChart(context: Context, isExpand: Boolean) {
        // Only saves the preference; init reads it again to set expandRoute and visibleChart.
        App.globalComponent(context).preferencesHelper().setExpandAllChart(isExpand)
    }


    fun enableAutoRoutes(context: Context, enable: Boolean) {
        // The auto-route message is always dismissed. With enable false, auto routes stay off but
        // the placeholder row no longer appears.
        App.globalComponent(context).preferencesHelper().dismissMessageAutoRoute()
        if (enable)
            App.globalComponent(context).preferencesHelper().enableAutoRoutes()
    }

    fun onDestroy() {
        deleteItem?.dispose()
        disposeGetTime?.dispose()
    }

}
