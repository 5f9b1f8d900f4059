/*
 * Used as a dialog's show listener. It replaces the positive button's handler so that a non-empty
 * name exports the database under that name and closes the dialog. An empty name sets an error on
 * the field and leaves the dialog open.
 */
package lorvano.view

import lorvano.core.service.database.DatabaseExportImport
import lorvano.m365dashboard.R

import android.app.AlertDialog
import android.content.DialogInterface
import android.preference.Preference
import android.widget.EditText

/**
 * A listener that makes the positive button of the dialog export the database
 * under the typed name.
 */
internal class ImportDatabaseShowListener(
    private val dialog: AlertDialog,
    private val input: EditText,
    private val preference: Preference
) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // This is set here because the button exists only after the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {

            if (input.text.toString().isNotEmpty()) {
                DatabaseExportImport(preference.context)
                    .exportDatabase(preference.context, nameRoute = input.text.toString(), databaseExport = true)
                dialog.dismiss()
            } else {
                input.error = preference.context.getString(R.string.name_empty)
            }
        }
    }

}
