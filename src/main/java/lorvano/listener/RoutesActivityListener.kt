/*
 * Contract a routes screen fulfils for map configuration, markers, camera moves, location and
 * broadcast setup, image export and exit. destroyActivity has an empty default body, so
 * implementors may skip it. Camera zoom, tilt and duration and the route bearing have defaults.
 */
package lorvano.listener

import lorvano.core.model.DataFromRoute

import android.content.Context

import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.geometry.LatLng

interface RoutesActivityListener {
    fun setConfigMapBox(data: DataFromRoute)
    fun destroyActivity() {}
    fun noConnectedService()
    fun enableLocationComponent(isTravelMode: Boolean)
    /**
     * Takes the current marker, which may be null, and returns a possibly null marker for the
     * caller to keep.
     */
    fun addMarkerOnSelectedChart(markerOptions: MarkerOptions, marker: Marker?): Marker?
    fun moveCamera(coordinates: LatLng, zoom: Double = 16.0, tilt: Double = 0.0, duration: Int = 0)
    fun exportImage(context: Context, name: String)
    fun exit(idSprint: Long)
    fun updateRouteWithRoute(latLng: LatLng, recenter: Boolean,
                             bearing: Float = 0.0f
    )
    fun configBroadCast(travel: Boolean)
    fun getNameFromImportRoute(context: Context)
}
