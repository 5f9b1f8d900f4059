/*
 * Callbacks for a route download list: clicking a country category, with an expand flag, and
 * removing a RouteServer.
 */
package lorvano.listener

import lorvano.view.model.RouteServer

interface AdapterRouteDownloadListener {
    fun clickCategory(country: String, expandRouter: Boolean)
    fun removeItem(routeServer: RouteServer)
}
