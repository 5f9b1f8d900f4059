// Stand-in for android-snowfall (com.jetradarmobile.snowfall): a view, inflated from XML, on which
// white flakes fall and start again at the top.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import java.util.Random;

public class SnowfallView extends View {
  private static final int FLAKES = 150;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Random random = new Random();
  private final float[] x = new float[FLAKES];
  private final float[] y = new float[FLAKES];
  private final float[] size = new float[FLAKES];
  private final float[] speed = new float[FLAKES];

  public SnowfallView(Context context, AttributeSet attrs) {
    // The XML attributes go only to View here; the library reads its flake count, sizes, speeds
    // and alpha from them.
    super(context, attrs);
    paint.setColor(Color.WHITE);
    paint.setAlpha(200);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    for (int i = 0; i < FLAKES; i++) {
      place(i, w, h);
      y[i] = random.nextFloat() * h;
    }
  }

  private void place(int i, int w, int h) {
    float density = getResources().getDisplayMetrics().density;
    size[i] = (1 + random.nextFloat() * 3) * density;
    x[i] = random.nextFloat() * w;
    y[i] = -size[i];
    speed[i] = (1 + random.nextFloat() * 3) * density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (int i = 0; i < FLAKES; i++) {
      canvas.drawCircle(x[i], y[i], size[i], paint);
      y[i] += speed[i];
      if (y[i] - size[i] > getHeight()) place(i, getWidth(), getHeight());
    }
    if (isShown()) postInvalidateOnAnimation();
  }
}
