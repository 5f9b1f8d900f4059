package lorvano.view.model

/**
 * A country heading of the downloadable routes, with how many it holds and whether it is open.
 */
class RouteServerHeader(val country: String, var total: Int, var expandRouteDownload: Boolean = false)
