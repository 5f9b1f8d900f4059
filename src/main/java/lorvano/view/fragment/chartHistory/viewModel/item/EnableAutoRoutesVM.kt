package lorvano.view.fragment.chartHistory.viewModel.item

import lorvano.view.fragment.chartHistory.view.adapter.ChartHistoryActionView

import androidx.databinding.BaseObservable

/**
 * Row asking to switch automatic routes on or off; the answer goes to the adapter's callback.
 */
class EnableAutoRoutesVM(val callback: (ChartHistoryActionView) -> Unit) : BaseObservable() {

    fun enable(isEnable: Boolean) {
        callback(ChartHistoryActionView.AutoRoutes(isEnable))
    }
}
