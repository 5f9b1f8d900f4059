/*
 * Once the rename dialog is shown, replaces the OK button's handler with SetNameClickListener. A
 * tap then no longer closes the dialog by itself, so the dialog stays open until the request ends.
 */
package lorvano.view.viewmodel.item

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText

internal class SetNameShowListener(val vm: ItemScooterVM, val dialog: AlertDialog, val context: Context, val input: EditText) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SetNameClickListener(this))
    }
}
