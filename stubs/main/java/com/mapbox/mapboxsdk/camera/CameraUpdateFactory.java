// Stand-in for Mapbox (com.mapbox.mapboxsdk.camera): makes camera moves.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newCameraPosition(CameraPosition position) {
    return current -> new CameraPosition(
        position.target != null ? position.target : current.target,
        Double.isNaN(position.zoom) ? current.zoom : position.zoom,
        Double.isNaN(position.tilt) ? current.tilt : position.tilt,
        Double.isNaN(position.bearing) ? current.bearing : position.bearing);
  }
}
