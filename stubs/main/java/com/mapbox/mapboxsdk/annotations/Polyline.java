// Stand-in for Mapbox (com.mapbox.mapboxsdk.annotations): a line drawn on a map; onChange redraws
// the map when a point is added.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Polyline {
  private final List<LatLng> points;
  private final int color;
  private final float width;
  private final Runnable onChange;

  public Polyline(PolylineOptions options, Runnable onChange) {
    points = new ArrayList<>(options.points);
    color = options.color;
    width = options.width;
    this.onChange = onChange;
  }

  public void addPoint(LatLng point) {
    points.add(point);
    onChange.run();
  }

  public List<LatLng> getPoints() {
    return Collections.unmodifiableList(points);
  }

  public int getColor() {
    return color;
  }

  public float getWidth() {
    return width;
  }
}
