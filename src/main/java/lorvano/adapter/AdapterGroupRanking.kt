/*
 * Displays a mixed ranking list in which Room entries become group rows and every other entry
 * becomes a Scooter row. The element's runtime type drives both getItemViewType and
 * onBindViewHolder, so the holder created for a position matches the cast at bind. Each row gets a
 * fresh view model carrying the bottom sheet listener.
 */
package lorvano.adapter

import lorvano.listener.BottomSheetListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemGroupRankingBinding
import lorvano.m365dashboard.databinding.ItemScooterRankingBinding
import lorvano.view.model.Room
import lorvano.view.model.Scooter
import lorvano.view.viewmodel.item.ItemGroupVM
import lorvano.view.viewmodel.item.ItemScooterVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is fixed at construction and must hold only Room and Scooter elements; any other type
 * is given the scooter type and then throws ClassCastException at the Scooter cast.
 */
class AdapterGroupRanking(val listRoom: List<Any>, private val bottomSheetListener: BottomSheetListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids: 0 for groups, 1 for scooters.
     */
    private var ROOM = 0
    private val SCOOTER = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ROOM inflates the scooter layout.
        return if (viewType == ROOM) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_group_ranking, parent, false)
            SimpleViewHolder(v)
        }
        else {
            val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_scooter_ranking, parent, false)
            ScooterViewHolder(v)
        }
    }

    override fun getItemCount(): Int = listRoom.size

    override fun getItemViewType(position: Int): Int {
        // Example: [Room, Scooter, Scooter] gives types 0, 1, 1.
        return if (listRoom[position] is Room)
            ROOM
        else SCOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentElemen = listRoom[position]
        // 25: data binding variable id of the item view model
        if (listRoom[position] is Room) {
            val mBinding = (holder as SimpleViewHolder).mBinding
            mBinding.setVariable(BR.model, ItemGroupVM(currentElemen as Room, bottomSheetListener))
        }
        else {
            val mBinding = (holder as ScooterViewHolder).mBinding
            // Passes the size of the whole list, rooms included, to each scooter view model.
            mBinding.setVariable(BR.model, ItemScooterVM(currentElemen as Scooter, listRoom.size, bottomSheetListener))
        }
    }

    inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemGroupRankingBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class ScooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: ItemScooterRankingBinding = DataBindingUtil.bind(itemView)!!
    }
}
