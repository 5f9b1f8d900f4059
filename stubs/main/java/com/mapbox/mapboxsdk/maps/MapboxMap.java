// Stand-in for Mapbox (com.mapbox.mapboxsdk.maps), whose renderer can't run here: keeps the
// markers, lines, camera and location dot of a MapView, which draws them. Camera moves take
// effect at once, without animation.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapboxMap {
  public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap snapshot);
  }

  private final MapView view;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private final LocationComponent locationComponent;
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 1, 0, 0);
  private Marker selected;

  MapboxMap(MapView view) {
    this.view = view;
    locationComponent = new LocationComponent(view::invalidate);
  }

  /** There are no tiles to load, so the style is ready as soon as the caller's work is done. */
  public void setStyle(String uri, Style.OnStyleLoaded callback) {
    Style style = new Style(uri);
    main.post(() -> callback.onStyleLoaded(style));
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public void removeMarker(Marker marker) {
    markers.remove(marker);
    if (selected == marker) selected = null;
    view.invalidate();
  }

  /** The selected marker shows its title and snippet. */
  public void selectMarker(Marker marker) {
    selected = marker;
    view.invalidate();
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options, view::invalidate);
    polylines.add(polyline);
    view.invalidate();
    return polyline;
  }

  public void animateCamera(CameraUpdate update, int durationMs) {
    camera = update.applyTo(camera);
    view.invalidate();
  }

  /** The map as drawn now, handed over once the caller's work is done. */
  public void snapshot(SnapshotReadyCallback callback) {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    main.post(() -> callback.onSnapshotReady(bitmap));
  }

  public LocationComponent getLocationComponent() {
    return locationComponent;
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  void restoreCamera(CameraPosition camera) {
    this.camera = camera;
  }

  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(markers);
  }

  public List<Polyline> getPolylines() {
    return Collections.unmodifiableList(polylines);
  }

  Marker getSelectedMarker() {
    return selected;
  }
}
