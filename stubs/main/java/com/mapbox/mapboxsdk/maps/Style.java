// Stand-in for Mapbox (com.mapbox.mapboxsdk.maps): a map style. The stand-in draws no tiles, so a
// style is only its name.
package com.mapbox.mapboxsdk.maps;

public class Style {
  public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets";

  private final String uri;

  Style(String uri) {
    this.uri = uri;
  }

  public String getUri() {
    return uri;
  }

  public interface OnStyleLoaded {
    void onStyleLoaded(Style style);
  }
}
