/*
 * Wraps an activity as a function that returns its viewModelStore on every call.
 */
package lorvano.view.deviceconnected.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
