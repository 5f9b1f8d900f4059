// Stand-in for the QuadFlask colorpicker (com.flask.colorpicker): a round wheel of colour dots,
// hue around and saturation outwards, in `density` rings; a tap picks the nearest dot.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
  /**
   * The library also has a FLOWER wheel; only CIRCLE exists in this stub.
   */
  public enum WHEEL_TYPE { CIRCLE }

  private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int density = 10;
  private int selectedColor = Color.WHITE;

  public ColorPickerView(Context context) {
    this(context, null);
  }

  public ColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ring.setStyle(Paint.Style.STROKE);
    ring.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    ring.setColor(Color.DKGRAY);
  }

  public void setDensity(int density) {
    this.density = Math.max(2, density);
    invalidate();
  }

  public int getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(int color) {
    selectedColor = color;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    int fallback = (int) (300 * getResources().getDisplayMetrics().density);
    int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(widthSpec);
    int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightSpec);
    int side = Math.min(width, height);
    setMeasuredDimension(side, side);
  }

  /** Calls visitor.dot(color, x, y, radius) for each dot of the wheel. */
  private void eachDot(DotVisitor visitor) {
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float step = Math.min(cx, cy) / density;
    float radius = step * 0.45f;
    for (int i = 0; i < density; i++) {
      int count = i == 0 ? 1 : 6 * i;
      for (int j = 0; j < count; j++) {
        double angle = 2 * Math.PI * j / count;
        float hue = (float) (360 * j) / count;
        int color = Color.HSVToColor(new float[] {hue, (float) i / (density - 1), 1f});
        visitor.dot(color, cx + (float) (i * step * Math.cos(angle)), cy + (float) (i * step * Math.sin(angle)), radius);
      }
    }
  }

  private interface DotVisitor {
    void dot(int color, float x, float y, float radius);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    eachDot((color, x, y, radius) -> {
      fill.setColor(color);
      canvas.drawCircle(x, y, radius, fill);
      // Only a dot whose colour equals selectedColor exactly gets the ring, so an initial colour
      // that is not on the wheel shows no ring at all; the library instead marks the dot nearest
      // to that colour.
      if (color == selectedColor) canvas.drawCircle(x, y, radius, ring);
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP) {
      float[] best = {Float.MAX_VALUE};
      eachDot((color, x, y, radius) -> {
        float distance = (x - event.getX()) * (x - event.getX()) + (y - event.getY()) * (y - event.getY());
        if (distance < best[0]) {
          best[0] = distance;
          selectedColor = color;
        }
      });
      invalidate();
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
