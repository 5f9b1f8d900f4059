// Stand-in for Mapbox's MapView (com.mapbox.mapboxsdk.maps), whose native renderer can't run here:
// a view, inflated from XML, that draws its map's lines and markers on a plain background in Web
// Mercator around the camera target. There are no tiles.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class MapView extends FrameLayout {
  private final MapboxMap map = new MapboxMap(this);
  private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float density;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    setBackgroundColor(Color.rgb(232, 236, 226));
    density = getResources().getDisplayMetrics().density;
    line.setStyle(Paint.Style.STROKE);
    line.setStrokeCap(Paint.Cap.ROUND);
    line.setStrokeJoin(Paint.Join.ROUND);
    dot.setColor(Color.RED);
  }

  /** Hands the map over once the view's current work is done. */
  public void getMapAsync(OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }

  /** Web Mercator position of point, in px, relative to the camera target at the view's centre. */
  private PointF project(LatLng point) {
    double scale = 256 * density * Math.pow(2, map.getZoom());
    return new PointF(
        (float) (getWidth() / 2.0 + (mercatorX(point) - mercatorX(map.getCameraTarget())) * scale),
        (float) (getHeight() / 2.0 + (mercatorY(point) - mercatorY(map.getCameraTarget())) * scale));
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
    for (Marker marker : map.getMarkers()) {
      PointF p = project(marker.getPosition());
      canvas.drawCircle(p.x, p.y, 6 * density, dot);
    }
  }
}
