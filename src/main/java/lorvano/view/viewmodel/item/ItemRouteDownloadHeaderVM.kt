package lorvano.view.viewmodel.item

import lorvano.listener.AdapterRouteDownloadListener
import lorvano.view.model.RouteServerHeader

import androidx.databinding.BaseObservable

/**
 * Country header of the shared routes list; a tap opens or closes that country's routes.
 */
class ItemRouteDownloadHeaderVM(val routeServerHeader: RouteServerHeader,
                                private val listener: AdapterRouteDownloadListener) : BaseObservable() {

    fun onClickExpand() {
        listener.clickCategory(routeServerHeader.country, !routeServerHeader.expandRouteDownload)
    }
}
