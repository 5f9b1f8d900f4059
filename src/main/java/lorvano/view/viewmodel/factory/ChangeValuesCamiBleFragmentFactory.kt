/*
 * Gives the ViewModelProvider a ChangeValuesCamiBleVM built on the supplied PreferencesHelper,
 * whatever model class is asked for, cast unchecked to T.
 */
package lorvano.view.viewmodel.factory

import lorvano.helpers.PreferencesHelper
import lorvano.view.viewmodel.ChangeValuesCamiBleVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangeValuesCamiBleFragmentFactory(private val preferencesHelper: PreferencesHelper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChangeValuesCamiBleVM(preferencesHelper) as T
}
