/*
 * Closes the loading dialog when the delete request completes or fails.
 */
package lorvano.view.viewmodel.item

import android.app.Dialog

import io.reactivex.functions.Action

internal class DeleteScooterDismissAction(val dialog: Dialog) : Action {
    override fun run() {
        dialog.dismiss()
    }
}
