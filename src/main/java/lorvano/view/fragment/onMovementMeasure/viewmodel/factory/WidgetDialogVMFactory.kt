/*
 * Hands the same preferences helper and connection service to each MovementMeasureVM it creates.
 */
package lorvano.view.fragment.onMovementMeasure.viewmodel.factory

import lorvano.core.service.ManageConnectionService
import lorvano.helpers.PreferencesHelper
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WidgetDialogVMFactory(
    private val preferencesHelper: PreferencesHelper,
    private val service: ManageConnectionService
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked, so this cast holds only when MovementMeasureVM is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MovementMeasureVM(preferencesHelper, service) as T
}
