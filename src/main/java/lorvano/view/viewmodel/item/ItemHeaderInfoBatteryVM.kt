/*
 * Drives two dialogs in the battery header: renaming the scooter and a timed power-off or reset.
 * The rename dialog reads the BLE version from the batteryInfo component to pick a name length
 * limit, validates on OK and passes the name to DeviceConnectActivity.setUpdateName. The power
 * dialog starts a 60-second Rx countdown when OK is tapped, rewrites the message each second and
 * then calls powerOffScooter. Cancel disposes the countdown held in disposePowerOff, so the
 * command is never sent.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.model.HeaderInfo
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.BaseObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ItemHeaderInfoBatteryVM(val headerInfo: HeaderInfo) : BaseObservable() {

    private var dialog: AlertDialog? = null
    /**
     * Holds the running countdown so the cancel button can stop it before the power command goes
     * out.
     */
    internal var disposePowerOff: Disposable? = null

    fun editNameScooter(view: View) {
        val builder = AlertDialog.Builder(view.context)
        val input = EditText(view.context)

        input.inputType = InputType.TYPE_CLASS_TEXT

        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16)) // limit name to 16 characters

        val mInfoBattery = App.globalComponent(view.context).batteryInfo()
        // The cast assumes the BLE_VERSION entry is a BatteryInfo row.
        val bleVersionRow = mInfoBattery.listElement[mInfoBattery.BLE_VERSION] as BatteryInfo
        val bluetoothVersion = bleVersionRow.value
        // Any of the five listed versions allows 12 characters; every other version allows 5. The
        // 16-character LengthFilter only caps typing.
        val MAX_CHARACTER = if (bluetoothVersion == "0072" || bluetoothVersion == "0073" || bluetoothVersion == "0074" || bluetoothVersion == "0090" || bluetoothVersion == "0091") 12 else 5


        // Both buttons get null listeners here; the positive one is wired after the dialog shows
        // so that a failed check leaves the dialog open.
        builder.setTitle(view.context.getString(R.string.new_name_scooter)).setView(input)
            .setCancelable(false)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)

        val nameDialog = builder.create()
        nameDialog?.setOnShowListener {
            val button = nameDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            if (button != null) {
                button.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val newText = input.text.toString()
                        // Rejects empty names and names over the limit. With a limit of 5, a
                        // 6-character name sets the error and keeps the dialog open.
                        if (newText.isEmpty() or (newText.length > MAX_CHARACTER)) {
                            input.error = "Solo se admite entre 0 y $MAX_CHARACTER caracteres en ble $bluetoothVersion"
                        } else {
                            (view.context as DeviceConnectActivity).setUpdateName(newText)
                            nameDialog.dismiss()
                        }
                    }
                })
            }
        }
        nameDialog.show()
        input.requestFocus()
    }


    /**
     * isPowerOff picks the dialog title and is passed on to powerOffScooter to choose between
     * power-off and reset.
     */
    fun powerOff(context: Context, isPowerOff: Boolean) {

        val service = App.globalComponent(context).serviceConnection()
        if (!service.isConnected()) {
            Toast.makeText(
                context,
                R.string.ranking_need_connect,
                Toast.LENGTH_LONG
            ).show()
        }


        val dialog = AlertDialog.Builder(context)
            .setTitle(context.getString(if (isPowerOff) R.string.scooter_poweroff else R.string.scooter_reset))
            .setMessage(context.getString(R.string.scooter_message_reset))
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel,
                object : DialogInterface.OnClickListener {
                    // Disposing the subscription stops the countdown, so powerOffScooter is never
                    // called for this dialog.
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        this@ItemHeaderInfoBatteryVM.dialog?.dismiss()
                        disposePowerOff?.dispose()
                    }
                }
            ).create()

        // Replacing the OK listener after show keeps the dialog open during the countdown. Hiding
        // the button keeps a second countdown from starting.
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                button.visibility = View.GONE
                // interval emits 0 at once and then one value per second, and take(61) stops after
                // 60, so the command is sent about 60 seconds after the tap.
                disposePowerOff = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Values 0 to 59 show the seconds left, from 60 down to 1. The value 60
                        // ends the countdown.
                        if (it == null || it != 60L) {
                            val messageView =
                                (dialog.findViewById(android.R.id.message) as TextView)
                            messageView.text = context.getString(
                                R.string.scooter_timer_reset,
                                (60L - it!!).toString()
                            )
                        } else {
                            // The dialog is dismissed before the power-off or reset command is
                            // sent to the service.
                            dialog.dismiss()
                            service.powerOffScooter(isPowerOff)
                        }
                    }, {
                        // errors are ignored
                    })
            }
        }
        dialog.show()
    }
}
