/*
 * Backs one scooter row: it formats the row's distance in the chosen unit and opens the dialogs
 * that delete or rename the scooter. Deleting is handled by DeleteScooterClickListener. For
 * renaming, SetNameShowListener replaces the OK button's handler so that the dialog stays open
 * until the rename request ends.
 */
package lorvano.view.viewmodel.item

import lorvano.config.Constants
import lorvano.App
import lorvano.helpers.formatter
import lorvano.listener.BottomSheetListener
import lorvano.m365dashboard.R
import lorvano.view.model.Scooter

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText

import androidx.databinding.BaseObservable

class ItemScooterVM(val scooter: Scooter, val totalScooter: Int, internal val bottomSheetListener: BottomSheetListener) : BaseObservable() {

    fun distance(context: Context): String {
        // When unitSpeed() returns true, the kilometres are shown unchanged. Otherwise they are
        // multiplied by Constants.VALUE_MPH and passed through formatter(2).
        if (App.globalComponent(context).preferencesHelper().unitSpeed()) {
            return scooter.km.toString() + " km"
        } else {
            // Kilometres to miles
            val miles = scooter.km * Constants.VALUE_MPH
            return miles.formatter(2) + " m"
        }
    }

    fun deleteScooter(context: Context) {
        AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.delete_scooter, scooter.scooterName))
                .setPositiveButton(android.R.string.ok, DeleteScooterClickListener(this, context))
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .show()
    }

    fun setName(context: Context) {
        val builder = AlertDialog.Builder(context)

        val input = EditText(context)
        input.hint = context.getString(R.string.new_name_scooter)

        val dialog: AlertDialog = builder
                .setTitle(scooter.scooterName.toString())
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create()

        dialog.setOnShowListener(SetNameShowListener(this, dialog, context, input))
        dialog.show()
        input.requestFocus()
    }

}
