/*
 * Shows a history list of recorded rides in a RecyclerView, driven by a CharHistoryVM built from
 * the database service and an id taken from saved state or arguments. The view model pushes list
 * changes through LiveData watched in observerStates, and the fragment passes each change to the
 * AdapterChartDetail. Taps inside the adapter come back as ChartHistoryActionView events and are
 * routed to the view model. Broadcasts about the live sprint, its state and deletions update the
 * adapter directly. Location permission and route import go through startActivityForResult, and a
 * finished import re-runs the view model's init through the ExportDatabaseListener callback.
 */
package lorvano.view.fragment.chartHistory.view

import lorvano.App
import lorvano.core.model.SprintRoutes
import lorvano.core.service.database.DatabaseExportImport
import lorvano.listener.ExportDatabaseListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.CharHistoryFragmentBinding
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.BaseBroadCastFragment
import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM
import lorvano.view.fragment.chartHistory.viewModel.factory.ChartHistoryFactory
import lorvano.view.permission.PermissionActivity
import lorvano.view.util.MultipleSelection
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File

class CharHistoryFragment : BaseBroadCastFragment(), ExportDatabaseListener {

    private lateinit var binding: CharHistoryFragmentBinding
    private lateinit var chartHistoryVM: CharHistoryVM
    private var menu: Menu? = null
    private var multipleSelection: MultipleSelection? = null

    /**
     * Request codes let onActivityResult tell the permission result from the file-picker result.
     */
    private val REQUEST_PERMISSION_LOCATION = 123
    private val REQUEST_IMPORT_ROUTE = 124
    /**
     * Actions handled in onReceive; the filter is handed to BaseBroadCastFragment through
     * getIntentFilterBroadCast.
     */
    private val intentFilterBroadCast = IntentFilter().apply {
        addAction("SPRINT_ID")
        addAction("ACTION_STATE")
        addAction("delete_sprint")
    }

    override fun getIntentFilterBroadCast() = intentFilterBroadCast


    /**
     * The same key is used for the arguments bundle from newInstance and for the saved-state
     * bundle.
     */
    private var CHARID = "idChar"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.char_history_fragment, container,
            false
        )
        // Saved state wins over arguments, and -1 is used when neither has a value. For example,
        // newInstance(42) yields 42 on first creation, and after recreation the saved idCharLiving
        // is used. A non-null saved bundle without the key gives -1 without consulting arguments.
        val idChar: Long = savedInstanceState?.getLong(CHARID, -1) ?: arguments?.getLong(CHARID,-1) ?: -1

       val factory =
            createViewModelFactory(
                binding.root.context,
                idChar
            )
        chartHistoryVM = ViewModelProvider(this, factory).get(CharHistoryVM::class.java)
        // data-binding variable id of the view model
        binding.setVariable(BR.model, chartHistoryVM)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Observers are attached before init, so the lists init publishes reach the adapter
        // callbacks.
        observerStates()
        chartHistoryVM.init(binding.root.context)
        // Without this call the menu callbacks below would not run for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The menu is kept for configAdapterTracker; while it is still null, no multiple selection
        // is created.
        this.menu = menu
        super.onPrepareOptionsMenu(menu)
    }

    private fun observerStates() {

        with(chartHistoryVM) {
            // A null list is ignored, so the recycler keeps its current adapter.
            initialConfigAdapter.observe(viewLifecycleOwner, Observer {
                it?.let { list -> initAdapter(list) }
            })

            updatePosition.observe(viewLifecycleOwner, Observer {
                updateSprintByPosition(it)
            })
            addElement.observe(viewLifecycleOwner, Observer {
                appendElement(it)
            })

            removeMultipleSelection.observe(viewLifecycleOwner, Observer {
                removeMultipleElements(it)
                // Runs after the removal so that a list already scrolled to the top stays at
                // position 0.
                restoreScrollPositionAfterRemoval()
            })
        }
    }

    /**
     * Each emission builds a fresh adapter that replaces the previous one, and the selection
     * tracker is rebuilt for it.
     */
    private fun initAdapter(listStatsSprint: List<Any>) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvChartHistory)

        val adapter = AdapterChartDetail {
            when (it) {
                is ChartHistoryActionView.ChangeNameTapped -> {
                    chartHistoryVM.changeName(it.sprintRoute, it.newName, it.position)
                }
                is ChartHistoryActionView.SwitchExpandElementsTapped -> {
                    chartHistoryVM.changeExpandChart(binding.root.context, it.isExpand)
                    changeExpandCharts(it.isExpand)
                }

                is ChartHistoryActionView.AutoRoutes -> {
                    enableDisableAutoRoutes(it.isEnable)
                }
            }
        }

        // An empty list leaves the adapter empty, but the count of zero still goes to
        // checkEmptyList so the view model can react to it.
        if (listStatsSprint.isNotEmpty()) {
            adapter.addInitial(listStatsSprint)
        }
        checkImageLoading(listStatsSprint.size)
        recyclerView.adapter = adapter
        configAdapterTracker()

    }

    /**
     * On Android 10 and above, enabling goes through PermissionActivity, and the auto-route entry
     * is removed only when that activity returns RESULT_OK. On older versions, and whenever
     * disabling, the view model is updated and the entry is removed at once.
     */
    private fun enableDisableAutoRoutes(isEnable: Boolean) {
        if (isEnable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivityForResult(
                    Intent(
                        binding.root.context,
                        PermissionActivity::class.java
                    ), REQUEST_PERMISSION_LOCATION
                )
            } else {
                chartHistoryVM.enableAutoRoutes(binding.root.context, isEnable)
                removeAutoRoutes()
            }
        } else {
            chartHistoryVM.enableAutoRoutes(binding.root.context, isEnable)
            removeAutoRoutes()
        }
    }

    // The activity's menu item menu_import_routes: pick an exported ride file to import
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens a picker limited to openable JSON documents; the result comes back with
        // REQUEST_IMPORT_ROUTE.
        if (item.itemId == R.id.menu_import_routes) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("application/json")
                .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_IMPORT_ROUTE)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results of REQUEST_PERMISSION_LOCATION and REQUEST_IMPORT_ROUTE are handled.
        if (requestCode == REQUEST_PERMISSION_LOCATION && resultCode == Activity.RESULT_OK) {
            removeAutoRoutes()
        }
        val uri = data?.data
        if (requestCode == REQUEST_IMPORT_ROUTE && resultCode == Activity.RESULT_OK && uri != null) {
            // The picked content is copied into a fixed cache file because restoreDatabase takes a
            // File, and each import overwrites that file.
            val file = File(binding.root.context.cacheDir, "import_route.json")
            binding.root.context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            importRoute(file)
        }
        // Every result is still forwarded to the superclass, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun checkImageLoading(totalItems: Int) {
        chartHistoryVM.checkEmptyList(totalItems)
    }

    /**
     * Each adapter helper below does nothing when getAdapter returns null.
     */
    private fun updateSprintByPosition(position: Int) {
        getAdapter()?.notifyItemChanged(position)
    }

    private fun changeExpandCharts(needExpand: Boolean) {
        getAdapter()?.changeStateExpand(needExpand)
    }

    private fun removeMultipleElements(listPosition: List<Int>) {
        getAdapter()?.removeMultipleElements(listPosition)
    }

    private fun appendElement(element: SprintRoutes) {
        getAdapter()?.appendItem(element)
    }

    private fun createViewModelFactory(
        context: Context,
        idChar: Long
    ): ChartHistoryFactory {
        return ChartHistoryFactory(
            App.globalComponent(context).databaseService(),
            idChar
        )
    }

    private fun removeAutoRoutes() {
        getAdapter()?.removeAutoRoutes()
    }

    /**
     * Removes the adapter item whose sprint id matches the deleted one.
     */
    private fun removeLive(sprintID: Long) {
        getAdapter()?.removeItemBbyId(sprintID)
    }

    private fun changeStateLive() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvChartHistory)
        (recyclerView.adapter as? AdapterChartDetail)?.changeStateLive()
    }


    private fun restoreScrollPositionAfterRemoval() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvChartHistory)
        val linearLayoutManager: LinearLayoutManager =
            (recyclerView.layoutManager) as LinearLayoutManager
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            linearLayoutManager.scrollToPosition(0)
        }
    }


    /**
     * Returns null until initAdapter has set an AdapterChartDetail.
     */
    private fun getAdapter(): AdapterChartDetail? {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvChartHistory)
        return recyclerView.adapter as? AdapterChartDetail
    }

    /**
     * For SPRINT_ID, the view model is told which sprint is live, with 0 if the extra is missing.
     * For ACTION_STATE, the adapter's live state changes only when ACTION_UPDATE_DATA is false.
     * For delete_sprint, the matching item is removed. Any other action is ignored.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "SPRINT_ID" -> {
                binding.model?.idCharLiving(
                    intent.getLongExtra(
                        "SPRINT_ID",
                        0
                    )
                )
            }
            "ACTION_STATE" -> {
                val isFinish =
                    intent.getBooleanExtra("ACTION_UPDATE_DATA", false)
                if (!isFinish) {
                    changeStateLive()
                }
            }
            "delete_sprint" -> {
                removeLive(intent.getLongExtra("SPRINT_ID", 0))
            }

            else -> {
            }
        }
    }

    /**
     * Re-running init reloads the list from the restored database, and the new list reaches
     * initAdapter.
     */
    override fun isCompleteImport() {
        chartHistoryVM.init(binding.root.context)
    }

    override fun isCompleteExport(context: Context, file: File, infoExport: String) {
        TODO("not implemented")
    }

    /**
     * Stores the view model's current live id so that onCreateView can pass it to the factory
     * after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(CHARID, chartHistoryVM.idCharLiving)
        super.onSaveInstanceState(outState)
    }


    /**
     * This fragment is passed as the listener, so completion arrives at isCompleteImport.
     */
    fun importRoute(pathFile: File) {
        DatabaseExportImport(binding.root.context).restoreDatabase(
            binding.root.context,
            false,
            pathFile,
            this
        )
    }


    /**
     * The dialog text shows the number of selected items.
     */
    fun deleteMultipleRoute() {
        AlertDialog.Builder(binding.root.context)
            .setMessage(
                getString(
                    R.string.route_sure_delete_multiple,
                    multipleSelection?.tracker?.selection?.size().toString()
                )
            )
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val listToDelete =
                    multipleSelection?.tracker?.selection?.map { it.toInt() }!!.toMutableList()
                multipleSelection?.onFinishMultipleSelected()
                binding.model?.deleteMultipleRoute(
                    binding.root.context,
                    listToDelete,
                    getDataOfAdapter()
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * With no tracker or selection, an empty list is sent to mergeRoute.
     */
    fun mergeRoute() {
        val listToMerge =
            multipleSelection?.tracker?.selection?.map { it.toInt() }?.toMutableList() ?: mutableListOf()
        multipleSelection?.onFinishMultipleSelected()
        binding.model?.mergeRoute(binding.root.context, listToMerge, getDataOfAdapter())
    }


    /**
     * Assumes the host is DeviceConnectActivity. A MultipleSelection is created only when both a
     * toolbar and a prepared menu exist.
     */
    private fun configAdapterTracker() {
        val parentActivity = binding.root.context as DeviceConnectActivity
        val toolbar = parentActivity.getToolbar()
        if (toolbar != null) {
            menu?.let {
                multipleSelection = MultipleSelection(binding.rvChartHistory, it, toolbar, false)
            }
        }
    }

    /**
     * Falls back to an empty list before any adapter is attached.
     */
    private fun getDataOfAdapter(): List<Any> {
        return getAdapter()?.mListStats ?: ArrayList()
    }

    override fun onDestroy() {
        // Lets the view model release its work when the fragment is destroyed.
        binding.model?.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The default of -1 is the same value onCreateView uses when no id is stored.
         */
        fun newInstance(idChar: Long = -1): CharHistoryFragment {
            val charHistoryFragment = CharHistoryFragment()
            charHistoryFragment.arguments = Bundle(1).apply {
                putLong(charHistoryFragment.CHARID, idChar)
            }
            return charHistoryFragment
        }
    }
}
