/*
 * Backs one row of the battery info list through data binding, with every action chosen from the
 * wrapped BatteryInfo. A switch press is routed by the row's name resource to a service call on an
 * IO coroutine. A cell tap opens an external utility, but only for the direct power control type.
 * A spinner selection sends a recovery choice and stores it only when the service accepts it. The
 * text and arrow tint the row displays are also derived from the same BatteryInfo.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.m365dashboard.R
import lorvano.core.model.BatteryInfo
import lorvano.core.model.ItemInfoType

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.Switch
import android.widget.Toast

import androidx.databinding.BaseObservable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemInfoBatteryVM 
(
    val batteryInfo: BatteryInfo

) :BaseObservable() {

    fun onClick(view: View, isEnable: Boolean){
        // Only presses by the user pass this check, so setting isChecked from bound data does not
        // send the state to the service again.
        if(view.isPressed)
            GlobalScope.launch(Dispatchers.IO) {
                val state = (view as Switch).isChecked
                val service = App.globalComponent(view.context).serviceConnection()
                // Any name other than these four resources falls through and sends nothing.
                when(batteryInfo.name){
                    R.string.mode_cruise -> service.changeCruise(state)
                    R.string.mode_light -> service.changeLight(state)
                    R.string.mode_lock -> service.changeLock(state, true)
                    R.string.direct_power_control_cfw -> service.changePowerControl(state)
                }
            }
    }

    fun onClickCell(context: Context){

        when(batteryInfo.infoType){
            ItemInfoType.DIRECT_POWER_CONTROL -> openScooterHacking(context)
            else -> {}
        }
    }

    private fun openScooterHacking(context: Context) {
        // Launches the utility when it is installed and otherwise opens a store search; if no app
        // handles the market URI, the exception is caught and the tap does nothing.
        val intent = context.packageManager.getLaunchIntentForPackage("sh.cfw.utility")
        if(intent != null) context.startActivity(intent)
        else  {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("market://search?q=ScooterHacking Utility")))

            }catch (anfe : ActivityNotFoundException){}
        }
    }


    // Computed once at construction: a value "12" with description "V" gives "12 V", while an
    // empty value or "n/d" is shown without the description.
    var valueee: String = if(batteryInfo.value != "" && batteryInfo.value != "n/d") {
        batteryInfo.value + " " +  batteryInfo.description
    }else batteryInfo.value


    val colorTint: Int
    get() {
        return when(batteryInfo.imageCell) {
            R.drawable.ic_arrow_drop_up_black_24dp -> Color.GREEN
            R.drawable.ic_arrow_drop_down_black_24dp -> Color.RED
            else -> Color.TRANSPARENT
        }
    }



    fun onSelectItem(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Picking the position already stored does not call the service again, and the stored
        // index changes only after changeRecovery returns true.
        if(batteryInfo.recoverySelected != position) {
            val service = App.globalComponent(view.context).serviceConnection()
            if (service.changeRecovery("", false, true, position) == true) {
                batteryInfo.recoverySelected = position
            } else {
                val message = view.context.getString(R.string.device_disconnect)
                val toast = Toast.makeText(view.context, message, Toast.LENGTH_SHORT)
                toast.show()
            }
        }


    }

    fun onClickInfo(context: Context,idMessage:  Int)  {
        AlertDialog.Builder(context)
        .setTitle(context.getString(R.string.information))
            .setMessage(context.getString(idMessage))
            .setNegativeButton(android.R.string.ok,null)
            .setCancelable(false)
            .show()
    }
}
