// Stand-in for Mapbox's MapView (com.mapbox.mapboxsdk.maps), whose native renderer can't run here:
// a view, inflated from XML, that draws its map's lines, markers and location dot on a plain
// background in Web Mercator around the camera target, turned by the camera's bearing. There are
// no tiles. The camera is kept across a saved instance state.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {
  private static final String STATE = "mapview.camera";
  private final MapboxMap map = new MapboxMap(this);
  private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float density;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    setBackgroundColor(Color.rgb(232, 236, 226));
    density = getResources().getDisplayMetrics().density;
    line.setStyle(Paint.Style.STROKE);
    line.setStrokeCap(Paint.Cap.ROUND);
    line.setStrokeJoin(Paint.Join.ROUND);
    text.setColor(Color.BLACK);
    text.setTextSize(12 * density);
  }

  /** Hands the map over once the caller's work is done. */
  public void getMapAsync(OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  public void onCreate(Bundle savedInstanceState) {
    double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE);
    if (saved != null) {
      map.restoreCamera(new CameraPosition(new LatLng(saved[0], saved[1]), saved[2], saved[3], saved[4]));
    }
  }

  public void onSaveInstanceState(Bundle outState) {
    CameraPosition camera = map.getCameraPosition();
    outState.putDoubleArray(STATE, new double[] {
        camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom, camera.tilt, camera.bearing});
  }

  // Without a renderer there is nothing to start, pause or free.
  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onLowMemory() {}

  /** Stops following the device's location. */
  public void onDestroy() {
    map.getLocationComponent().setLocationComponentEnabled(false);
  }

  /** Web Mercator position of point, in px, relative to the camera target at the view's centre. */
  private PointF project(LatLng point) {
    CameraPosition camera = map.getCameraPosition();
    double scale = 256 * density * Math.pow(2, camera.zoom);
    return new PointF(
        (float) (getWidth() / 2.0 + (mercatorX(point) - mercatorX(camera.target)) * scale),
        (float) (getHeight() / 2.0 + (mercatorY(point) - mercatorY(camera.target)) * scale));
  }

  private static double mercatorX(LatLng point) {
    return (point.getLongitude() + 180) / 360;
  }

  private static double mercatorY(LatLng point) {
    double sin = Math.sin(Math.toRadians(point.getLatitude()));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    canvas.rotate((float) -map.getCameraPosition().bearing, getWidth() / 2f, getHeight() / 2f);
    for (Polyline polyline : map.getPolylines()) {
      Path path = new Path();
      boolean first = true;
      for (LatLng point : polyline.getPoints()) {
        PointF p = project(point);
        if (first) path.moveTo(p.x, p.y);
        else path.lineTo(p.x, p.y);
        first = false;
      }
      line.setColor(polyline.getColor());
      line.setStrokeWidth(polyline.getWidth() * density);
      canvas.drawPath(path, line);
    }
    dot.setColor(Color.RED);
    for (Marker marker : map.getMarkers()) {
      PointF p = project(marker.getPosition());
      canvas.drawCircle(p.x, p.y, 6 * density, dot);
    }
    Location location = map.getLocationComponent().getLastKnownLocation();
    if (location != null) {
      PointF p = project(new LatLng(location.getLatitude(), location.getLongitude()));
      dot.setColor(Color.BLUE);
      canvas.drawCircle(p.x, p.y, 8 * density, dot);
    }
    canvas.restore();
    Marker selected = map.getSelectedMarker();
    if (selected != null) {
      StringBuilder rows = new StringBuilder();
      if (selected.getTitle() != null) rows.append(selected.getTitle()).append('\n');
      if (selected.getSnippet() != null) rows.append(selected.getSnippet());
      float y = 16 * density;
      for (String row : rows.toString().split("\n")) {
        canvas.drawText(row, 8 * density, y, text);
        y += 16 * density;
      }
    }
  }
}
