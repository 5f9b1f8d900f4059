/*
 * Takes over the positive button of a shown name dialog, so pressing it with an empty field only
 * sets an error on the field. A non-empty name is handed to
 * ManageExportPreferences.exportPreferences, and only after that is the dialog dismissed. The
 * handler is attached in onShow, once the dialog's buttons are in place.
 */
package lorvano.view

import lorvano.m365dashboard.R
import lorvano.view.util.ManageExportPreferences
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Button
import android.widget.EditText

class OnShowNameDialogListener(
		private val dialog: AlertDialog, private val input: EditText, private val context: SettingsActivity
) : DialogInterface.OnShowListener {
	override fun onShow(di: DialogInterface?) {
		val button: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
		button.setOnClickListener {
			//Prevent saving if input is empty
			val length = input.text.toString().length
			if (length > 0) {
				// We handle the export exporter
				ManageExportPreferences(context).exportPreferences(input.text.toString())

				// Close dialog
				dialog.dismiss()
			}
			else {
				input.error = context.getString(R.string.name_empty)
			}
		}
	}

}
