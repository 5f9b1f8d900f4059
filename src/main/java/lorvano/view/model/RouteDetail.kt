/*
 * One route point with nullable altitude, latitude and longitude as Doubles.
 */
package lorvano.view.model

data class RouteDetail(val altitude: Double?, val latitude: Double?, val longitude: Double?)
