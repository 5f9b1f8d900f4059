/*
 * Same fallback as CreationExtrasProvider: a null provider or a null result from it yields the
 * activity's defaultViewModelCreationExtras instead.
 */
package lorvano.view.deviceconnected.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderAlt(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
