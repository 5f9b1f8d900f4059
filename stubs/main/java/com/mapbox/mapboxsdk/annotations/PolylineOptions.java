// Stand-in for Mapbox (com.mapbox.mapboxsdk.annotations): the points and look of a new line.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Color;
import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
  final List<LatLng> points = new ArrayList<>();
  int color = Color.BLACK;
  float width = 3f;

  public PolylineOptions add(LatLng... points) {
    for (LatLng point : points) this.points.add(point);
    return this;
  }

  public PolylineOptions addAll(Iterable<LatLng> points) {
    for (LatLng point : points) this.points.add(point);
    return this;
  }

  public PolylineOptions color(int color) {
    this.color = color;
    return this;
  }

  /** Width in dp. */
  public PolylineOptions width(float width) {
    this.width = width;
    return this;
  }
}
