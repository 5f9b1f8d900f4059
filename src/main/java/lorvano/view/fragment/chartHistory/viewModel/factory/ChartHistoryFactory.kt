/*
 * Builds CharHistoryVM from the database and the idCharLiving value given to the factory.
 */
package lorvano.view.fragment.chartHistory.viewModel.factory

import lorvano.core.service.database.DatabaseApp
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChartHistoryFactory(
    private val database: DatabaseApp,
    private val idCharLiving: Long
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so a request for any other type fails at the caller's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CharHistoryVM(database, idCharLiving) as T
}
