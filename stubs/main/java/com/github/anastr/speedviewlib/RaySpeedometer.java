// Stand-in for speedviewlib's RaySpeedometer: the arc is drawn as rays every degreeBetweenMark degrees, those
// up to the speed in their section's colour, the rest faded in the mark colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

public class RaySpeedometer extends Speedometer {
    private int degreeBetweenMark = 5;
    private float rayMarkWidth;

    public RaySpeedometer(Context context) {
        this(context, null);
    }

    public RaySpeedometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RaySpeedometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rayMarkWidth = 3f * density;
    }

    public int getDegreeBetweenMark() {
        return degreeBetweenMark;
    }

    public void setDegreeBetweenMark(int degreeBetweenMark) {
        this.degreeBetweenMark = degreeBetweenMark;
        invalidate();
    }

    public float getRayMarkWidth() {
        return rayMarkWidth;
    }

    public void setRayMarkWidth(float rayMarkWidth) {
        this.rayMarkWidth = rayMarkWidth;
        invalidate();
    }

    @Override
    protected void drawArcs(Canvas canvas, RectF oval, float start, float sweep) {
        float cx = oval.centerX();
        float cy = oval.centerY();
        float outer = oval.width() / 2 + getSpeedometerWidth() / 2;
        float inner = outer - getSpeedometerWidth();
        float reached = sweep * getPercentSpeed();
        arcPaint.setStrokeWidth(rayMarkWidth);
        for (float d = 0f; d <= sweep; d += Math.max(1, degreeBetweenMark)) {
            if (d <= reached) {
                arcPaint.setColor(sectionColor(d / sweep));
            } else {
                arcPaint.setColor(getMarkColor());
                arcPaint.setAlpha(0x60);
            }
            float cos = (float) Math.cos(Math.toRadians(start + d));
            float sin = (float) Math.sin(Math.toRadians(start + d));
            canvas.drawLine(cx + cos * inner, cy + sin * inner, cx + cos * outer, cy + sin * outer, arcPaint);
        }
        arcPaint.setAlpha(0xFF);
    }
}
