// Stand-in for Mapbox (com.mapbox.mapboxsdk.geometry): a point on the map, in degrees.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
  private final double latitude;
  private final double longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  /** A point made from latitude and longitude alone lies at altitude 0. */
  public double getAltitude() {
    return 0.0;
  }
}
