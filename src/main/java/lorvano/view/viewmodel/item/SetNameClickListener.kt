/*
 * Runs when OK is pressed in the rename dialog. It sends the typed name for the scooter's serial
 * device to the API. On success it writes the name into the row's scooter and into the stored
 * user, then notifies bindings. Both the loading dialog and the rename dialog close when the
 * request ends, whichever way it ends. Errors appear as a toast with the generic error text and
 * the message.
 */
package lorvano.view.viewmodel.item

import lorvano.App
import lorvano.m365dashboard.R
import lorvano.view.util.dialogTransparent

import android.view.View
import android.widget.Toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

internal class SetNameClickListener(val showListener: SetNameShowListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        val transparentDialog = dialogTransparent(showListener.context)
        transparentDialog.show()
        val component = App.globalComponent(showListener.context)
        val dataUser = component.preferencesHelper()
        val serialDevice = showListener.vm.scooter.serialDevice
        // With no serial device no request is made, and both dialogs close straight away so the
        // screen is not left blocked.
        if (serialDevice != null) {
            component.apiService.setNameScooter(component.preferencesHelper().dataUserRanking().token,
                    serialDevice,
                    showListener.input.text.toString())
                    .doOnTerminate({
                        transparentDialog.dismiss()
                        showListener.dialog.dismiss()
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t: ResponseBody? ->
                        showListener.vm.scooter.scooterName = showListener.input.text.toString()
                        // The stored user gets the new name too.
                        dataUser.setDataUserRanking(dataUser.dataUserRanking().apply { scooterList.find { it.serialDevice == serialDevice }?.scooterName = showListener.input.text.toString() })
                        showListener.vm.notifyChange()
                    }, { e: Throwable? ->

                        Toast.makeText(showListener.context, showListener.context.getText(R.string.error_unknow)
                                .toString()
                                + " \n "
                                + e?.message, Toast.LENGTH_SHORT)
                                .show()
                    })
        } else {
            transparentDialog.dismiss()
            showListener.dialog.dismiss()
        }

    }
}
