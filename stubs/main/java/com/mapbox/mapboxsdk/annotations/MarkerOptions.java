// Stand-in for Mapbox (com.mapbox.mapboxsdk.annotations): what a new marker shows.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerOptions {
  private LatLng position;
  private String title;
  private String snippet;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public MarkerOptions snippet(String snippet) {
    this.snippet = snippet;
    return this;
  }

  public LatLng getPosition() {
    return position;
  }

  /**
   * Package-private here; Mapbox's MarkerOptions exposes getTitle and getSnippet publicly.
   */
  String getTitle() {
    return title;
  }

  String getSnippet() {
    return snippet;
  }
}
