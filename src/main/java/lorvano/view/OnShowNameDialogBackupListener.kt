/*
 * Takes over the positive button of a shown name dialog so that an empty name keeps the dialog
 * open. A non-empty name exports the database through DatabaseExportImport under that name and
 * then dismisses the dialog. An empty name sets an error on the field. The handler is attached in
 * onShow because the dialog's buttons are only in place once it is shown.
 */
package lorvano.view

import lorvano.core.service.database.DatabaseExportImport
import lorvano.m365dashboard.R
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText

class OnShowNameDialogBackupListener(
		private val dialog: AlertDialog,
		private val input: EditText,
		private val context: SettingsActivity
) : DialogInterface.OnShowListener {

	override fun onShow(di: DialogInterface?) {
		val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
		button.setOnClickListener {
			//Prevent saving if input is empty
			val length = input.text.toString().length
			if (length > 0) {
				// We handle the export exporter
				DatabaseExportImport(context).exportDatabase(context, nameRoute = input.text.toString(), databaseExport = true)

				// Close dialog
				dialog.dismiss()
			}
			else {
				input.error = context.getString(R.string.name_empty)
			}
		}
	}
}
