// Stand-in for Mapbox (com.mapbox.mapboxsdk.location): while enabled, follows the device's GPS
// through the platform LocationManager, and the map draws the last fix as a dot.
package com.mapbox.mapboxsdk.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LocationComponent {
  private final Runnable onChange;
  private LocationManager locationManager;
  private boolean enabled;
  private Location lastLocation;
  private final LocationListener listener;

  public LocationComponent(Runnable onChange) {
    this.onChange = onChange;
    listener = location -> {
      lastLocation = location;
      onChange.run();
    };
  }

  public void activateLocationComponent(LocationComponentActivationOptions options) {
    locationManager = (LocationManager) options.context.getSystemService(Context.LOCATION_SERVICE);
  }

  public boolean isLocationComponentActivated() {
    return locationManager != null;
  }

  public boolean isLocationComponentEnabled() {
    return enabled;
  }

  @SuppressLint("MissingPermission")
  public void setLocationComponentEnabled(boolean enabled) {
    // Before activation, this stub quietly ignores the call. Mapbox instead throws
    // LocationComponentNotInitializedException.
    if (locationManager == null || this.enabled == enabled) return;
    this.enabled = enabled;
    if (enabled) {
      lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, listener, Looper.getMainLooper());
    } else {
      locationManager.removeUpdates(listener);
      lastLocation = null;
    }
    onChange.run();
  }

  /** The last fix while enabled, else null. */
  public Location getLastKnownLocation() {
    return lastLocation;
  }
}
