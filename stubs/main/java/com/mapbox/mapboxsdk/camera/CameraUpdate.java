// Stand-in for Mapbox (com.mapbox.mapboxsdk.camera): a camera move, applied to the current camera.
package com.mapbox.mapboxsdk.camera;

public interface CameraUpdate {
  CameraPosition applyTo(CameraPosition current);
}
