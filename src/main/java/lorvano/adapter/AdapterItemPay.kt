/*
 * Shows purchasable items, binding each row to an ItemBuyVM for its ItemPay and to the shared
 * NoAdsVM. setItems swaps the list and refreshes every row.
 */
package lorvano.adapter

import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemPayBinding
import lorvano.view.model.ItemPay
import lorvano.view.viewmodel.NoAdsVM
import lorvano.view.viewmodel.item.ItemBuyVM

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterItemPay(
        var itemPay: List<ItemPay>,
        private val noAdsVM: NoAdsVM
) :
    RecyclerView.Adapter<AdapterItemPay.DeviceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pay, parent, false)
        return DeviceHolder(v)
    }

    override fun getItemCount(): Int = itemPay.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        // 25 and 29: data binding variable ids of the item and the purchase view models
        holder.mBinding.setVariable(BR.model, ItemBuyVM(itemPay[position]))
        // The same NoAdsVM instance goes into every row, so all rows observe one purchase view
        // model.
        holder.mBinding.setVariable(BR.noads, noAdsVM)
    }

    fun setItems(list: List<ItemPay>) {
        itemPay = list
        // A full refresh is used because the new list may differ in size and order from the old
        // one.
        this.notifyDataSetChanged()
    }

    inner class DeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val mBinding: ItemPayBinding = DataBindingUtil.bind(itemView)!!
    }
}
