// Stand-in for Mapbox (com.mapbox.mapboxsdk.maps): told when the map can be used.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
  void onMapReady(MapboxMap mapboxMap);
}
