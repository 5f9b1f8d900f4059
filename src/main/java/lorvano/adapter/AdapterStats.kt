/*
 * Lists statistics, where each HeaderDataStats item gets a bound stats row and any other item gets
 * the more-stats layout. setList swaps in the caller's list and redraws everything,
 * getItemViewType picks the layout per position, and onBindViewHolder fills only the stats rows.
 */
package lorvano.adapter

import lorvano.core.model.HeaderDataStats
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemMoreStatsBinding
import lorvano.m365dashboard.databinding.ItemStatsBinding
import lorvano.view.viewmodel.item.ItemStatsVM

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import android.view.View

class AdapterStats : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: onCreateViewHolder inflates item_stats for NORMALITEM and item_more_stats
     * for every other value.
     */
    private var NORMALITEM = 0
    private val ITEMMORE = 1
    private var dataStatsList: List<Any> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == NORMALITEM) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_stats, parent, false)
            StatHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_more_stats, parent, false)
            MoresStats(view)
        }
    }

    override fun getItemCount(): Int = dataStatsList.size

    override fun getItemViewType(position: Int): Int =
            if (dataStatsList[position] is HeaderDataStats) NORMALITEM else ITEMMORE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of the more-stats type get no model here and show their layout as inflated.
        if (holder is StatHolder) {
            holder.mBinding.setVariable(BR.model, ItemStatsVM(dataStatsList[position] as HeaderDataStats))
            holder.mBinding.executePendingBindings()
        }
    }

    fun setList(dataStats: List<Any>) {
        // The caller's list is kept by reference, not copied.
        dataStatsList = dataStats
        notifyDataSetChanged()
    }

    inner class StatHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemStatsBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class MoresStats(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemMoreStatsBinding = DataBindingUtil.bind(itemView)!!
    }
}
