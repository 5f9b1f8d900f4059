/*
 * Shows Bluetooth devices in a RecyclerView, binding each row to an ItemDeviceVM built from shared
 * connection-type strings, the device and the listener. Devices arrive through addItem, which
 * either renames an existing entry with the same address or appends a new one. clearList and
 * updateItem signal removals and refreshes, and getList exposes the backing list.
 */
package lorvano.adapter

import lorvano.core.model.DeviceBluetooth
import lorvano.listener.MainActivityVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ItemDeviceBluetoothBinding
import lorvano.view.viewmodel.item.ItemDeviceVM

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

class AdapterDeviceBluetooth(context: Context,
                             private val listenerToView: MainActivityVMListener
) : RecyclerView.Adapter<AdapterDeviceBluetooth.DeviceHolder>() {

    /**
     * Owned by the adapter and changed in place; addItem holds this list's monitor while it
     * searches and modifies it.
     */
    private var devRssidValues: MutableList<DeviceBluetooth> = ArrayList()
    /**
     * Read once from resources at construction and shared by every row's view model.
     */
    private val versionValue: List<String> = context.resources.getStringArray(R.array.type_connetion_key).toMutableList()

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_device_bluetooth, parent, false)
        return DeviceHolder(v)
    }

    override fun getItemCount(): Int = devRssidValues.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        // 25: data binding variable id of the item view model
        holder.mBinding.setVariable(BR.model, ItemDeviceVM(versionValue, devRssidValues[position], listenerToView))
        // Applies the binding now, so the row shows its data before it is laid out.
        holder.mBinding.executePendingBindings()
    }

    fun getList(): List<DeviceBluetooth> = devRssidValues

    fun addItem(device: DeviceBluetooth) {
        synchronized(devRssidValues) {
            // Matches only an entry with the same address and a different name; the same address
            // with the same name gives -1 and falls to the append branch.
            val reportedDevicSearch = devRssidValues.indexOfFirst { item -> item.addres == device.addres && item.name != device.name }
            if (reportedDevicSearch != -1) {
                devRssidValues[reportedDevicSearch].name = device.name
                notifyItemChanged(reportedDevicSearch)
            }
            else {
                devRssidValues.add(device)
                // The position notified is whatever indexOf returns for the device just added.
                notifyItemInserted(devRssidValues.indexOf(device))
            }
        }
    }

    fun clearList() {
        if (devRssidValues.isNotEmpty()) {
            val size = devRssidValues.size
            devRssidValues.clear()
            // Size is taken before clearing so the notification covers every former row, e.g. 3
            // items give range 0 to 2.
            notifyItemRangeRemoved(0, size)
        }
    }

    /**
     * A device not in the list gives index -1, which is passed as is to notifyItemChanged.
     */
    fun updateItem(device: DeviceBluetooth) { notifyItemChanged(devRssidValues.indexOf(device)) }

    inner class DeviceHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        /**
         * bind returns a nullable binding; !! throws if the inflated layout is not a data binding
         * layout.
         */
        val mBinding: ItemDeviceBluetoothBinding = DataBindingUtil.bind(itemView)!!
    }
}
