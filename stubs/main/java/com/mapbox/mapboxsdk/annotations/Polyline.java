// Stand-in for Mapbox (com.mapbox.mapboxsdk.annotations): a line drawn on a map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Polyline {
  private final List<LatLng> points;
  private final int color;
  private final float width;

  public Polyline(PolylineOptions options) {
    points = Collections.unmodifiableList(new ArrayList<>(options.points));
    color = options.color;
    width = options.width;
  }

  public List<LatLng> getPoints() {
    return points;
  }

  public int getColor() {
    return color;
  }

  public float getWidth() {
    return width;
  }
}
