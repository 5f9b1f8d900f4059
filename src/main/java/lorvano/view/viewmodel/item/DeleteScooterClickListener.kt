/*
 * Handles the OK button of the delete-scooter confirmation. It shows a transparent loading dialog
 * and sends a delete request for the scooter's serial device on an IO thread. The result goes to
 * DeleteScooterConsumer or DeleteScooterErrorConsumer on the main thread, and
 * DeleteScooterDismissAction closes the dialog once the request ends, whether it succeeded or
 * failed.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.view.util.dialogTransparent

import android.content.Context
import android.content.DialogInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DeleteScooterClickListener(val vm: ItemScooterVM, val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val component = App.globalComponent(context)
        val dataUser = component.preferencesHelper()
        val serialDevice = vm.scooter.serialDevice
        // Without a serial device nothing is sent and no loading dialog appears.
        if (serialDevice != null) {
            val dialog = dialogTransparent(context)
            dialog.show()
            component.apiService.deleteScooter(component.preferencesHelper().dataUserRanking().token, serialDevice)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(DeleteScooterDismissAction(dialog))
                    .subscribe(DeleteScooterConsumer(serialDevice, this, component, dataUser), DeleteScooterErrorConsumer(this, component, dataUser))
        }
    }
}
