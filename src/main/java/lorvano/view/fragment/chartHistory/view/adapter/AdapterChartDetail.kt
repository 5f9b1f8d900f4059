/*
 * Shows a mixed list of chart-history rows in a RecyclerView: an average header, an expand switch,
 * an enable-auto-routes option stored as the Unit value, and route rows. getItemViewType maps each
 * element's class to a view type, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder wraps the element in an item view model bound to BR.model. Mutating methods
 * lock on mListStats, edit it in place and send the matching notify call. Every removal goes
 * through removeAndNotify, which also marks the first live route as having a route.
 */
package lorvano.view.fragment.chartHistory.view.adapter

import lorvano.core.model.DateChartAvgHeader
import lorvano.core.model.OptionCharts
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintWithValues
import lorvano.helpers.printLogD
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemBasicAvgBinding
import lorvano.m365dashboard.databinding.ItemEnableAutoRoutesBinding
import lorvano.m365dashboard.databinding.ItemRouteBinding
import lorvano.m365dashboard.databinding.ItemSwitchChartBinding
import lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM
import lorvano.view.viewmodel.item.ItemAVGChartViewModel
import lorvano.view.viewmodel.item.ItemExpandChart
import lorvano.view.viewmodel.item.ItemRoute

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView

/**
 * callback is handed to the switch, auto-routes and route view models, so actions on those rows
 * reach the owner as ChartHistoryActionView values; the average header gets no callback.
 */
class AdapterChartDetail(val callback: (ChartHistoryActionView) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType: AVERAGE_CHAR is 0 and the others run from 1 to
     * 4.
     */
    private val ITEM_EXPAND = 1
    private val NORMAL_CHAR = 2
    private val ROUTE = 3
    private val OPTION_ENABLE_ROUTES = 4
    private var AVERAGE_CHAR = 0
    /**
     * Optional; while it is null every route row binds as not selected.
     */
    private var tracker: SelectionTracker<Long>? = null

    /**
     * Holds rows of different kinds: each element's class decides its row kind, and the Unit value
     * marks the enable-auto-routes option.
     */
    var mListStats: MutableList<Any> = mutableListOf()

    init {
        // getItemId returns the position, so a row's stable id and its selection key are both
        // equal to its index.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutIdForListItem: Int
        return when (viewType) {
            AVERAGE_CHAR -> {
                layoutIdForListItem = R.layout.item_basic_avg
                val view = LayoutInflater.from(parent.context).inflate(layoutIdForListItem, parent, false)
                AvgCharHeader(view)
            }
            ITEM_EXPAND -> {
                layoutIdForListItem = R.layout.item_switch_chart
                val view = LayoutInflater.from(parent.context).inflate(layoutIdForListItem, parent, false)
                HolderSwitch(view)
            }
            OPTION_ENABLE_ROUTES -> {
                layoutIdForListItem = R.layout.item_enable_auto_routes
                val view = LayoutInflater.from(parent.context).inflate(layoutIdForListItem, parent, false)
                HolderEnableAutoRoutes(view)
            }
            ROUTE -> {
                layoutIdForListItem = R.layout.item_route

                val view = LayoutInflater.from(parent.context).inflate(layoutIdForListItem, parent, false)
                RouteHolder(view)
            }
            else -> {
                TODO("NO DEBERIAS PASAR POR AQUÍ  $viewType")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Dispatch is by runtime class; for example, Unit yields 4 and a SprintRoutes yields 3.
        return when (mListStats[position]) {
            is DateChartAvgHeader -> AVERAGE_CHAR
            is OptionCharts -> ITEM_EXPAND
            is SprintWithValues -> NORMAL_CHAR
            is SprintRoutes -> ROUTE
            is Unit -> OPTION_ENABLE_ROUTES
            else -> TODO("NO DEBERIA IR POR AQUI ${mListStats[position]::class.simpleName}")
        }
    }

    override fun getItemCount(): Int {
        return mListStats.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AvgCharHeader -> {
                val mBinding = holder.mBinding
                // Every layout binds its item view model to the same variable id, BR.model.
                mBinding.setVariable(
                    BR.model,
                    ItemAVGChartViewModel(mListStats[position] as DateChartAvgHeader)
                )
                // Applies the new model at once, so the row shows it before layout instead of on a
                // later frame.
                holder.mBinding.executePendingBindings()
            }
            is HolderSwitch -> {
                val mBinding = holder.mBinding
                mBinding.setVariable(
                    BR.model,
                    ItemExpandChart((mListStats[position] as OptionCharts), callback, holder.adapterPosition)
                )
                holder.mBinding.executePendingBindings()
            }
            is HolderEnableAutoRoutes -> {
                val mBinding = holder.mBinding
                mBinding.setVariable(
                    BR.model,
                    EnableAutoRoutesVM(callback)
                )
                holder.mBinding.executePendingBindings()
            }
            is RouteHolder -> {
                // Looks up selection by position, which matches the position-based keys from
                // getItemId.
                val selected = tracker?.isSelected(position.toLong()) ?: false
                val mBinding = holder.mBinding
                mBinding.setVariable(
                    BR.model,
                    ItemRoute(selected, (mListStats[position] as SprintRoutes), callback, holder.adapterPosition)
                )
                holder.mBinding.executePendingBindings()
            }
            else -> {
                TODO("NO DEBERIA IR POR AQUI ${mListStats[position]::class.simpleName}")
            }
        }
    }

    fun addInitial(element: List<Any>) {
        // Adds the elements after any existing rows instead of replacing them, then refreshes the
        // whole list.
        synchronized(mListStats) {
            mListStats.addAll(element)
            notifyDataSetChanged()
        }

    }

    fun appendItem(element: SprintRoutes) {
        //La añadimos en la siguiente posición
        synchronized(mListStats) {
            // A new route goes right after the Unit option row, or, if that row is absent, right
            // after the first OptionCharts. For example, [header, OptionCharts, Unit, route] gives
            // index 3. With neither row present, -1 + 1 gives 0 and the route goes to the top.
            val indexOfOption = mListStats.indexOfFirst { it is Unit }
            val indexToAdd =
                if (indexOfOption == -1) {
                    mListStats.indexOfFirst { it is OptionCharts }
                        .let {
                            it + 1
                        }
                } else indexOfOption + 1
            mListStats.add(indexToAdd, element)
            notifyItemInserted(indexToAdd)
        }
    }

    fun setTracker(tracker: SelectionTracker<Long>?) {
        this.tracker = tracker
    }

    //Indica si esta expandido todas las rutas
    fun changeStateExpand(needExpand: Boolean) {
        synchronized(mListStats) {
            mListStats.asSequence()
                .forEach {
                    if (it is SprintRoutes) {
                        it.expandRoute = needExpand
                    }
                }
            // Refreshes every row, from the first to the last.
            notifyItemRangeChanged(0, mListStats.size)
        }
    }

    fun removeMultipleElements(listPosition: List<Int>) {
        synchronized(mListStats) {
            // Removing the highest position first keeps the lower positions valid when
            // listPosition is ascending; for example, [1, 4] removes 4 and then 1.
            listPosition.reversed().forEach {
                removeAndNotify(it)
            }
        }
    }

    fun removeAutoRoutes() {
        synchronized(mListStats) {
            // indexOf compares by equality, so this finds the Unit option row; when it is absent,
            // the -1 skips removal but the live-route update still runs.
            val indexOption = mListStats.indexOf(Unit)
            removeAndNotify(indexOption)
        }
    }

    fun removeItemBbyId(sprintID: Long) {
        synchronized(mListStats) {
            // Finds the first route whose sprint id equals sprintID; no match gives -1, which
            // removeAndNotify ignores.
            val indexToRemove = mListStats.indexOfFirst {
                it is SprintRoutes && it.sprint.id == sprintID
            }
            removeAndNotify(indexToRemove)
        }
    }

    //La ruta que esta LIVE deja de serlo
    fun changeStateLive() {
        synchronized(mListStats) {
            try {
                // Only the first live route is cleared and refreshed; a NullPointerException
                // raised here is logged through printLogD instead of being rethrown.
                val indexSpecialRoute = mListStats.indexOfFirst {
                    it is SprintRoutes && it.isLive
                }

                if (indexSpecialRoute != -1) {

                    (mListStats[indexSpecialRoute] as SprintRoutes).isLive = false

                    notifyItemChanged(indexSpecialRoute)
                }
            } catch (e: NullPointerException) {
                printLogD(this::class, Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Método común para borrar y notificar
     * **/
    private fun removeAndNotify(position: Int) {
        synchronized(mListStats) {
            // -1 means not found and is skipped, so callers can pass indexOfFirst results straight
            // in.
            if (position != -1) {
                mListStats.removeAt(position)
                notifyItemRemoved(position)
            }
            //Buscamos si hay alguno live y marcamos que tiene ruta
            val indexRouteSpecial = mListStats.indexOfFirst {
                it is SprintRoutes && it.isLive
            }
            if (indexRouteSpecial != -1) {
                val mRouteLive =
                    (mListStats[indexRouteSpecial] as SprintRoutes)
                mRouteLive.sprint.hasRoute = true
                notifyItemChanged(indexRouteSpecial)
            }
        }

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class RouteHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * The !! makes construction throw if DataBindingUtil.bind yields no binding for the
         * inflated view.
         */
        val mBinding: ItemRouteBinding = DataBindingUtil.bind(itemView)!!
        /**
         * Gives the selection library this row's current position and its item id, which equals
         * the position, as the key.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
    }

    class HolderSwitch(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemSwitchChartBinding = DataBindingUtil.bind(itemView)!!
    }

    class HolderEnableAutoRoutes(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemEnableAutoRoutesBinding = DataBindingUtil.bind(itemView)!!
    }

    class AvgCharHeader(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemBasicAvgBinding = DataBindingUtil.bind(itemView)!!
    }

}
