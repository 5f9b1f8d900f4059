/*
 * Bundles a route's polyline configs with its start and end marker coordinates.
 */
package lorvano.core.model

import lorvano.view.model.ConfigPolyline
import com.mapbox.mapboxsdk.geometry.LatLng

data class DataFromRoute(
    val listPoint: List<ConfigPolyline>,
    val markerInitial: LatLng,
    val markerEnd: LatLng
)
