// Stand-in for Mapbox (com.mapbox.mapboxsdk.maps), whose renderer can't run here: keeps the
// markers, lines and camera of a MapView, which draws them.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapboxMap {
  private final MapView view;
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private LatLng target = new LatLng(0, 0);
  private double zoom = 1;

  MapboxMap(MapView view) {
    this.view = view;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public void removeMarker(Marker marker) {
    markers.remove(marker);
    view.invalidate();
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options);
    polylines.add(polyline);
    view.invalidate();
    return polyline;
  }

  /** Removes every marker and line. */
  public void clear() {
    markers.clear();
    polylines.clear();
    view.invalidate();
  }

  /** Centres the map on target at this zoom (0 shows the whole world in 256 dp). */
  public void moveCamera(LatLng target, double zoom) {
    this.target = target;
    this.zoom = zoom;
    view.invalidate();
  }

  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(markers);
  }

  public List<Polyline> getPolylines() {
    return Collections.unmodifiableList(polylines);
  }

  public LatLng getCameraTarget() {
    return target;
  }

  public double getZoom() {
    return zoom;
  }
}
