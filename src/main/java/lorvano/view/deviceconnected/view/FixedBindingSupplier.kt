package lorvano.view.deviceconnected.view

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder as b_2

/**
 * Ignores the context and returns the same b_2 given at construction.
 */
internal class FixedBindingSupplier(private val value: b_2) : (Context) -> b_2 {

    override fun invoke(context: Context): b_2 {
        return value
    }
}
