package lorvano.view.deviceconnected.view

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Ignores the context and returns the same MaterialAlertDialogBuilder given at construction.
 */
internal class FixedBindingSupplier(private val value: MaterialAlertDialogBuilder) : (Context) -> MaterialAlertDialogBuilder {

    override fun invoke(context: Context): MaterialAlertDialogBuilder {
        return value
    }
}
