// Stand-in for Mapbox (com.mapbox.mapboxsdk.annotations): a marker placed on a map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Marker {
  /**
   * Final here; Mapbox's Marker can be moved with setPosition.
   */
  private final LatLng position;
  private final String title;
  private final String snippet;

  public Marker(MarkerOptions options) {
    position = options.getPosition();
    title = options.getTitle();
    snippet = options.getSnippet();
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }
}
