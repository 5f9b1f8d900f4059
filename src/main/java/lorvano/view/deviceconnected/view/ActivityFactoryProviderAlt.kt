/*
 * Behaves like ActivityFactoryProvider: each invocation returns the held activity's current
 * default ViewModelProvider.Factory, with nothing cached.
 */
package lorvano.view.deviceconnected.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderAlt(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
