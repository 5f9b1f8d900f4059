/*
 * Lists a battery report made of header entries, battery info entries and cell packs, each with
 * its own layout, holder and view model. getItemViewType maps the element's class to 0, 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder
 * class and casts the element at that position. reset replaces the whole list and redraws it,
 * while updatePosition refreshes one row after its element has changed in place.
 */
package lorvano.adapter

import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemBatteryInfoBinding
import lorvano.m365dashboard.databinding.ItemCellPackBinding
import lorvano.m365dashboard.databinding.ItemHeaderBatteryInfoBinding
import lorvano.view.model.HeaderInfo
import lorvano.view.viewmodel.item.ItemCellPackVM
import lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM
import lorvano.view.viewmodel.item.ItemInfoBatteryVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterInfoBattery(
        var mItems: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids, which getItemViewType and onCreateViewHolder must use in the same way.
     */
    private var headerInfo = 0
    private val batteryInfo = 1
    private val cellpack = 2

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than header or battery info gets the cell pack layout.
        return if (viewType == headerInfo) {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header_battery_info, parent, false)
            HeaderDeviceHolder(v)
        }
        else if (viewType == batteryInfo) {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_battery_info, parent, false)
            DeviceHolder(v)
        }
        else {
            val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_cell_pack, parent, false)
            CellPackHolder(v)
        }
    }

    override fun getItemCount(): Int = mItems.size

    override fun getItemViewType(position: Int): Int {
        return when {
            mItems[position] is HeaderInfo -> headerInfo
            // Anything that is neither HeaderInfo nor BatteryInfo gets the cell pack type, so it
            // must be a Cellpack or the cast at bind throws.
            mItems[position] is BatteryInfo -> batteryInfo
            else -> cellpack
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 25: data binding variable id of the item view model
        when (holder) {
            is HeaderDeviceHolder -> {
                val mBinding = (holder).mBinding
                mBinding.setVariable(BR.model, ItemHeaderInfoBatteryVM(mItems[position] as HeaderInfo))
                // Applies the binding at once so a recycled row never briefly shows the previous
                // element's values.
                holder.mBinding.executePendingBindings()
            }
            is DeviceHolder -> {
                val mBinding = (holder).mBinding
                mBinding.setVariable(BR.model, ItemInfoBatteryVM(mItems[position] as BatteryInfo))
                holder.mBinding.executePendingBindings()
            }
            is CellPackHolder -> {
                val mBinding = (holder).mBinding
                mBinding.setVariable(BR.model, ItemCellPackVM(mItems[position] as Cellpack))
                holder.mBinding.executePendingBindings()
            }
            else -> TODO("NO DEBERIA DE PASAR POR AQUÍ")
        }
    }

    fun reset(listElement: List<Any>) {
        mItems = listElement
        // Rebinds every visible row because no per-item difference is worked out.
        this.notifyDataSetChanged()
    }

    /**
     * Only rebinds the row; the element at that position must already hold the new data.
     */
    fun updatePosition(position: Int) { notifyItemChanged(position) }

    inner class HeaderDeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * !! throws if the inflated layout is not a data binding layout.
         */
        val mBinding: ItemHeaderBatteryInfoBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class DeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemBatteryInfoBinding = DataBindingUtil.bind(itemView)!!
    }

    inner class CellPackHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemCellPackBinding = DataBindingUtil.bind(itemView)!!
    }
}
