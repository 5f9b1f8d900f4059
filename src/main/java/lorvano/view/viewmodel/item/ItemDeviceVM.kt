/*
 * Binds one Bluetooth device row. A tap is forwarded to the listener, a long press on a favorite
 * asks before unmarking it, and a spinner edits device.typeConnection. Spinner positions index
 * into versionScooters while the shown entries come from R.array.type_connection, so both must
 * list the same items in the same order.
 */
package lorvano.view.viewmodel.item

import lorvano.core.model.DeviceBluetooth
import lorvano.listener.MainActivityVMListener
import lorvano.m365dashboard.R
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.databinding.BaseObservable

// Para llamadas desde ficheros XML y mantener el MVVM, creando un modelo de vista por elemento.
class ItemDeviceVM(val versionScooters: List<String>,
                   val device: DeviceBluetooth,
                   private val listenerToView: MainActivityVMListener) : BaseObservable() {

    fun onClickItem() {
        listenerToView.onclickItemDevice(device, longClick = false)
    }



    fun entries(context: Context): Array<String> {
        return context.resources.getStringArray(R.array.type_connection)
    }

    /**
     * Returns true only for a favorite, after showing the dialog. The flag is cleared and the
     * listener told only on OK; cancel leaves the device unchanged.
     */
    fun deleteFavorite(context: Context): Boolean {
        if(device.favorite){
            AlertDialog.Builder(context)
                .setTitle(
                    context.getString(R.string.sure_delete, device.name))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) {_, _ ->
                    device.favorite = false
                    listenerToView.onLongClickDeleteFavorite(device)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create().show()

            return true
        }
        return false
    }

    fun initialPosition(): Int {
        // Returns -1 when the current type is not in versionScooters.
        return versionScooters.indexOf(device.typeConnection)
    }

    fun onSelectItem(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
        // pos must be a valid index into versionScooters.
        device.typeConnection = versionScooters[pos]
    }
}
