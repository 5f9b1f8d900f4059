/*
 * Shows one ride on a Mapbox map, with a chart, and picks at creation whether to download a shared
 * route, import a file, load stored data or wait for travel mode. The map and its style load
 * asynchronously, so setConfigMapBox parks a route in pendingRoute until both exist, and the style
 * callback replays it. The view model calls back through the listener methods to draw lines, move
 * the camera, export a snapshot, ask for a name or close the screen. In travel mode, a live
 * polyline grows with each position, and broadcast speed and battery readings go back to the view
 * model. Every lifecycle event is forwarded to the MapView, which Mapbox requires.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.DataFromRoute
import lorvano.core.request.RequestType
import lorvano.helpers.BroadCastManager
import lorvano.helpers.sendFile
import lorvano.listener.BillingPayListener
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.RoutesActivityListener
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityRoutesBinding
import lorvano.view.model.ItemPay
import lorvano.view.viewmodel.RoutesActivityVM

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.ads.AdRequest
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream

/**
 * The map of a ride: a recorded sprint (idSprint, typeMode 1), an imported one (typeMode 2), a
 * route shared on the server (routeServer) or a KML file (routePath), or travel mode following the
 * scooter live (forcetravel).
 */
class RoutesActivity : BaseActivity(), RoutesActivityListener, BroadCastManagerListener, BillingPayListener {

    private lateinit var mBinding: ActivityRoutesBinding
    private lateinit var viewModel: RoutesActivityVM
    /**
     * Null until getMapAsync delivers the map; while it is null, the drawing methods return early,
     * defer or do nothing.
     */
    private var mapboxMap: MapboxMap? = null
    /**
     * Set only once setStyle has finished loading; route drawing and the location component both
     * need it.
     */
    private var style: Style? = null
    /**
     * A route that arrived before the map and style were ready; it is cleared as soon as it is
     * drawn.
     */
    private var pendingRoute: DataFromRoute? = null
    /**
     * The live line of travel mode, created on the first position and extended afterwards.
     */
    private var travelLine: Polyline? = null
    /**
     * Non-null only while travel mode is on.
     */
    private var broadCastManager: BroadCastManager? = null
    /**
     * Kept so that onDestroy can stop a download that is still running.
     */
    private var disposeDownload: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_routes)

        // Missing extras become empty strings, so the isNotBlank checks in onCreate can choose the
        // source of the route.
        val routePath = intent.getStringExtra("routePath") ?: ""
        val routeServer = intent.getStringExtra("routeServer") ?: ""
        viewModel = RoutesActivityVM(
            this,
            intent.getBooleanExtra("forcetravel", false),
            intent.getIntExtra("typeMode", 1),
            intent.getLongExtra("idSprint", -1),
            intent.getBooleanExtra("isVisibleFab", true),
            intent.getBooleanExtra("imported", false),
            routePath,
            routeServer,
            this
        )
        mBinding.model = viewModel
        mBinding.lifecycleOwner = this

        mBinding.chartStats23.chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                viewModel.onValueSelected(e)
            }

            override fun onNothingSelected() {}
        })

        // The MapView must get onCreate with the saved state before getMapAsync is called.
        mBinding.mapView.onCreate(savedInstanceState)
        mBinding.mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle(Style.MAPBOX_STREETS) { loaded ->
                style = loaded
                // Draws a route that the view model delivered before the style existed.
                pendingRoute?.let { setConfigMapBox(it) }
                // Travel mode starts only here, because enableLocationComponent needs both the map
                // and the style.
                if (viewModel.forceTravel) viewModel.changeMode(mBinding.mapView)
            }
        }

        mBinding.adViewRoutes.loadAd(AdRequest.Builder().build())
        App.globalComponent(this).billingPay().init(this)

        // Only the first matching case runs. A server route wins over a file path, a path that is
        // not an existing file falls through, and stored data loads only outside travel mode. For
        // example, forcetravel with no route loads nothing here and relies on the style callback.
        when {
            routeServer.isNotBlank() -> downloadRoute(routeServer)
            routePath.isNotBlank() && File(routePath).isFile -> viewModel.importFromFile()
            !viewModel.forceTravel -> viewModel.getDataFromMaps(this)
        }
    }

    /**
     * A route shared on the server: its points are fetched by name and drawn; saving names a copy.
     */
    private fun downloadRoute(name: String) {
        // Fetches on the io scheduler and delivers on the main thread so the view model can draw.
        // On an error, its message is shown in a toast.
        disposeDownload = App.globalComponent(this).getApiService().downloadRoute(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.importRouteFromServer(it) }, {
                Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
            })
    }

    override fun setConfigMapBox(data: DataFromRoute) {
        val map = mapboxMap
        // Before the map or style exist, only the latest data is kept; the style callback draws it
        // later.
        if (map == null || style == null) {
            pendingRoute = data
            return
        }
        pendingRoute = null
        // Points are grouped by colour into one polyline per colour, so points of the same colour
        // are joined in list order even when points of other colours lie between them.
        data.listPoint.groupBy { it.color }.forEach { (color, points) ->
            map.addPolyline(PolylineOptions().addAll(points.map { it.lantlng }).color(color.toInt()).width(4f))
        }
        map.addMarker(MarkerOptions().position(data.markerInitial))
        map.addMarker(MarkerOptions().position(data.markerEnd))
        // Centres on the middle point by index: with 7 points that is index 3. An empty listPoint
        // throws here.
        moveCamera(data.listPoint[data.listPoint.size / 2].lantlng, 13.0, 0.0, 0)
    }

    override fun destroyActivity() {
        finish()
    }

    override fun noConnectedService() {
        Toast.makeText(this, getString(R.string.device_disconnect), Toast.LENGTH_LONG).show()
    }

    @Suppress("MissingPermission")
    override fun enableLocationComponent(isTravelMode: Boolean) {
        val map = mapboxMap ?: return
        val loaded = style ?: return
        val locationComponent = map.locationComponent
        // The component is activated only when travel mode is on. Leaving travel mode just
        // disables an active component, and one that was never activated is left alone.
        if (isTravelMode && !locationComponent.isLocationComponentActivated) {
            locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(this, loaded).build())
        }
        if (locationComponent.isLocationComponentActivated) {
            locationComponent.isLocationComponentEnabled = isTravelMode
        }
    }

    /**
     * Replaces the previous chart marker, selects the new one and pans to it at zoom 16 over 500
     * ms. Without a map, the old marker is returned unchanged.
     */
    override fun addMarkerOnSelectedChart(markerOptions: MarkerOptions, marker: Marker?): Marker? {
        val map = mapboxMap ?: return marker
        marker?.let { map.removeMarker(it) }
        val newMarker = map.addMarker(markerOptions)
        map.selectMarker(newMarker)
        moveCamera(markerOptions.position, 16.0, 0.0, 500)
        return newMarker
    }

    override fun moveCamera(coordinates: LatLng, zoom: Double, tilt: Double, duration: Int) {
        mapboxMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(coordinates).zoom(zoom).tilt(tilt).build()),
            duration
        )
    }

    /**
     * Saves the map as a PNG named after the route and offers it to share.
     */
    override fun exportImage(context: Context, name: String) {
        // The snapshot arrives in a callback and is written to the cache directory with spaces
        // replaced, so "Ride 1" becomes Ride_1.png. The file is shared only when compress reports
        // success.
        mapboxMap?.snapshot { bitmap ->
            val file = File(context.cacheDir, "${name.replace(" ", "_")}.png")
            if (FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) })
                sendFile(context, file, name, true)
        }
    }

    override fun exit(idSprint: Long) {
        // Hands idSprint back to the activity that started this one.
        setResult(RESULT_OK, Intent().putExtra("idSprint", idSprint))
        finish()
    }

    /**
     * Travel mode: each new position extends the live line; recenter follows it with the camera.
     */
    override fun updateRouteWithRoute(latLng: LatLng, recenter: Boolean, bearing: Float) {
        val map = mapboxMap ?: return
        val line = travelLine
        // The first position creates the line, and every later one appends to it.
        if (line == null) travelLine = map.addPolyline(PolylineOptions().add(latLng).width(4f))
        else line.addPoint(latLng)
        if (recenter) {
            // Follows the position at zoom 16, rotated to the given bearing, over 1000 ms.
            map.animateCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latLng).zoom(16.0).bearing(bearing.toDouble()).build()), 1000)
        }
    }

    /**
     * In travel mode the speed and battery of the scooter come from the service's broadcasts.
     */
    override fun configBroadCast(travel: Boolean) {
        // The previous manager is disconnected before it is replaced; outside travel mode, the
        // field becomes null.
        broadCastManager?.disconnect()
        broadCastManager = if (travel) BroadCastManager(this, this, IntentFilter("ACTION_UPDATE_DATA")) else null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without ACTION_DATA are ignored, as are types other than speed and battery.
        val data = intent.getStringExtra("ACTION_DATA") ?: return
        when (intent.getStringExtra("ACTION_TYPE")) {
            RequestType.SPEED.name -> viewModel.setValuesData(data, true)
            // Battery arrives as a decimal string and is cut to a whole number, so "87.6" becomes
            // "87". Text that is not a number throws NumberFormatException.
            RequestType.BATTERY_PERCENT.name -> viewModel.setValuesData(data.toDouble().toInt().toString(), false)
        }
    }

    override fun getNameFromImportRoute(context: Context) {
        val input = EditText(context)
        val dialog = SettingsActivity.setName(input, context)
        dialog.setOnShowListener {
            // Replacing the handler after show keeps the dialog open on an empty name; the route
            // is saved under the name only after dismiss.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (input.text.toString().isNotEmpty()) {
                    dialog.dismiss()
                    viewModel.nameForImportRoute(context, input.text.toString())
                } else {
                    input.error = context.getString(R.string.name_empty)
                }
            }
        }
        dialog.show()
    }

    /**
     * The other billing callbacks do nothing on this screen.
     */
    override fun errorToast(billingResponseCode: String) {}

    override fun checkPurchase(disable: Boolean) {
        // Only hides the banner; a later false does not show it again.
        if (disable) mBinding.adViewRoutes.visibility = View.GONE
    }

    override fun getBillingList(list: List<ItemPay>) {}

    override fun purchase(sku: String) {}

    override fun onStart() {
        super.onStart()
        mBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        // The MapView is paused and stopped before super, mirroring the start and resume order.
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mBinding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        // Stops the receiver and any running download before the view model and the map are torn
        // down.
        broadCastManager?.disconnect()
        disposeDownload?.dispose()
        viewModel.onDestroy()
        mBinding.mapView.onDestroy()
        super.onDestroy()
    }
}
