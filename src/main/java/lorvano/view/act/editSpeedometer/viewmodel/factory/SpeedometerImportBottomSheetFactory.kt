/*
 * Creates SpeedometerImportBottomSheetVM from the API service and from pref.dataUserRanking(),
 * read when the view model is created.
 */
package lorvano.view.act.editSpeedometer.viewmodel.factory

import lorvano.core.service.APIService
import lorvano.helpers.PreferencesHelper
import lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SpeedometerImportBottomSheetFactory(
    private val pref: PreferencesHelper,
    private val apiService: APIService
) : ViewModelProvider.Factory {
    /**
     * Every requested class gets this view model, so the cast holds only for
     * SpeedometerImportBottomSheetVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SpeedometerImportBottomSheetVM(apiService, pref.dataUserRanking()) as T
}
