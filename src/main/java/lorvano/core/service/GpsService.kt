/*
 * Collects location fixes and turns each one that is accurate enough into a Route point for the
 * current sprint id. Fixes come from the LocationManager GPS provider and, when a preference says
 * so, also from the Play Services fused provider; both feed the same handler. init stores the
 * sprint id, starts updates and reports the id either to a LiveData or as a local broadcast.
 * onDestroy removes both update sources and broadcasts the stop. The isEnable flag stops updates
 * from being registered twice until onDestroy clears it, and callers read the latest point from
 * route.
 */
package lorvano.core.service

import lorvano.App
import lorvano.core.model.Route
import lorvano.core.util.recalculateKmToMiles

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationProvider
import android.os.Bundle
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

class GpsService(context: Context) : LocationListener {
    companion object {
        const val INIT_GPS = 1
        const val STOP_GPS = 2

        const val STATE_ROUTE = "stateRoute"
    }

    /**
     * When true, fused-provider updates are requested alongside the LocationManager ones, and the
     * LocationManager uses a 15 m minimum distance instead of 0.
     */
    private val manageGPS = App.globalComponent(context).preferencesHelper().isPlayServiceManageGps()
    /**
     * Fixes whose accuracy radius is not below this value are dropped in onLocationChanged.
     */
    private val minAcurracy = App.globalComponent(context).preferencesHelper().minAccuracyGPS()

    private var isEnable: Boolean = false
    private var locationManager: LocationManager? = null
    private var idSprint: Long = -1L
    /**
     * With forceClose false, onDestroy removes updates only while this is false, so a sprint
     * started through init keeps receiving fixes.
     */
    var init: Boolean = false
    /**
     * Null until the first accepted fix, then replaced by every later accepted fix; a rejected fix
     * leaves it unchanged.
     */
    var route: Route? = null

    /**
     * Holds 0 before any call, INIT_GPS after init, and STOP_GPS after any onDestroy, even one
     * that left updates running.
     */
    var state = 0

    //Activar updates
    private val UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(2)
    private val FASTEST_INTERVAL = TimeUnit.SECONDS.toMillis(1)

    private val mLocationRequest: LocationRequest by lazy { LocationRequest() }

    // Preferencias de usuario
    private var unitSpeedInKm = App.globalComponent(context).preferencesHelper().unitSpeed()

    private var location = Location("dummyprovider")

    /**
     * With a null listener the start is announced as a broadcast carrying true and the sprint id;
     * otherwise only the LiveData is set.
     */
    fun init(context: Context, idSprint: Long, listener: MutableLiveData<Long>?) {
        this.idSprint = idSprint
        init = true
        state = INIT_GPS
        startLocationUpdates(context)
        if (listener == null) {
            sendState(context, idSprint, true)
        } else {
            listener.value = idSprint
        }
    }

    /**
     * Starts updates without setting idSprint, init or state and without sending any state, so
     * points keep the sprint id from the last init, or -1.
     */
    fun initFromRoute(context: Context) {
        startLocationUpdates(context)
    }

    override fun onProviderDisabled(provider: String) {
        Log.d("", "GPS Provider Disabled\n")
    }

    override fun onProviderEnabled(provider: String) {
        Log.d("", "GPS Provider Enabled\n")
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        when (status) {
            LocationProvider.OUT_OF_SERVICE -> {
                Log.d("", "GPS out of service\n")
            }
            LocationProvider.TEMPORARILY_UNAVAILABLE -> {
                Log.d("", "GPS temporarily unavailable\n")
            }
            LocationProvider.AVAILABLE -> {
                Log.d("", "GPS available again\n")
            }
        }
    }

    /**
     * Passes only lastLocation of each batch to onLocationChanged, so fused fixes go through the
     * same accuracy filter and conversion as LocationManager fixes.
     */
    private val mLocationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                onLocationChanged(locationResult!!.lastLocation)
            }
        }
    }

    private fun startLocationUpdates(context: Context) {
        // Guards against duplicate registrations when init and initFromRoute are both called;
        // onDestroy resets the flag so updates can be started again.
        if (!isEnable) {
            if (manageGPS) {
                locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL,
                    15f,
                    this
                )
                mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                mLocationRequest.interval = UPDATE_INTERVAL
                mLocationRequest.fastestInterval = FASTEST_INTERVAL

                val builder = LocationSettingsRequest.Builder()
                builder.addLocationRequest(mLocationRequest)
                val locationSettingsRequest = builder.build()

                val settingsClient = LocationServices.getSettingsClient(context)
                settingsClient.checkLocationSettings(locationSettingsRequest)

                val mFusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(context)
                // The callback runs on the main looper, the same thread on which route and
                // location are replaced.
                mFusedLocationClient.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback, Looper.getMainLooper()
                )
            } else {
                locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    UPDATE_INTERVAL,
                    0f,
                    this
                )
            }
            isEnable = true
        }
    }

    override fun onLocationChanged(location: Location) {
        val accuracy = abs(location.accuracy)
        // With a minimum of 10, a fix with accuracy 8 is accepted and a fix with accuracy 12 is
        // ignored.
        if (accuracy < minAcurracy) {
            // Converts m/s to km/h in place on the incoming Location: 5 m/s becomes 5 × 3600 /
            // 1000 = 18.
            location.speed = location.speed * 3600 / 1000
            this.location = location.apply {
                // The speed is converted again by recalculateKmToMiles according to the unit
                // preference, and the fix time becomes the point's Date.
                route = Route(
                    0,
                    idSprint,
                    latitude,
                    longitude,
                    altitude,
                    recalculateKmToMiles(speed.toDouble(), unitSpeedInKm).toFloat(),
                    Date(time),
                    0,
                    bearing
                )
            }
        }
    }

    /**
     * forceClose true always stops both sources and broadcasts false. Otherwise this happens only
     * if init was never called.
     */
    fun onDestroy(context: Context, forceClose: Boolean) {
        if (forceClose) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationClient.removeLocationUpdates(mLocationCallback)
            locationManager?.removeUpdates(this)
            sendState(context, idSprint, false)
            isEnable = false
        } else {
            if (!init) {
                val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                fusedLocationClient.removeLocationUpdates(mLocationCallback)
                locationManager?.removeUpdates(this)
                sendState(context, idSprint, false)
                isEnable = false
            }
        }
        state = STOP_GPS
    }

    /**
     * The action and the Boolean extra share the name STATE_ROUTE, and SPRINT_ID carries the id,
     * which is -1 if init never ran.
     */
    private fun sendState(context: Context, sprintID: Long, state: Boolean) {
        val intent = Intent(STATE_ROUTE).apply {
            putExtra(STATE_ROUTE, state)
            putExtra("SPRINT_ID", sprintID)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
