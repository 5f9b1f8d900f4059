package lorvano.view.model

import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * One point of a route line on the map, with the colour of its stretch.
 */
data class ConfigPolyline(val lantlng: LatLng, val color: Long = 0)
