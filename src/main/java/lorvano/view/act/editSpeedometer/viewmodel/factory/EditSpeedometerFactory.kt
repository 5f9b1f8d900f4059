/*
 * Supplies EditSpeedometerVM with the preferences helper, whatever class is requested.
 */
package lorvano.view.act.editSpeedometer.viewmodel.factory

import lorvano.helpers.PreferencesHelper
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditSpeedometerFactory(private val preferences: PreferencesHelper) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds only when EditSpeedometerVM is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EditSpeedometerVM(preferences) as T
}
