// Stand-in for speedviewlib's Indicator: the pointer of a speedometer, one of the Indicators shapes (a line,
// a triangle or a diamond along the radius, or none), with its colour and width in pixels.
package com.github.anastr.speedviewlib.components.indicators;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class Indicator {
    private static final int NONE = 0;
    private static final int LINE = 1;
    private static final int TRIANGLE = 2;
    private static final int DIAMOND = 3;

    /** Each shape runs along the radius from one part of it to another. */
    public enum Indicators {
        NoIndicator(0f, 0f, NONE),
        NormalIndicator(0f, 0.9f, TRIANGLE),
        NormalSmallIndicator(0f, 0.6f, TRIANGLE),
        TriangleIndicator(0.7f, 0.9f, TRIANGLE),
        SpindleIndicator(0f, 0.8f, DIAMOND),
        LineIndicator(0f, 0.9f, LINE),
        HalfLineIndicator(0.5f, 0.9f, LINE),
        QuarterLineIndicator(0.75f, 0.9f, LINE),
        KiteIndicator(0.1f, 0.9f, DIAMOND),
        NeedleIndicator(-0.1f, 0.9f, TRIANGLE);

        final float from;
        final float to;
        final int shape;

        Indicators(float from, float to, int shape) {
            this.from = from;
            this.to = to;
            this.shape = shape;
        }
    }

    private final Indicators type;
    private int color = Color.rgb(33, 150, 243);
    private float width = 12f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Indicator(Indicators type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** Draws the pointer from the centre towards degree (clockwise from 3 o'clock). */
    public void draw(Canvas canvas, float cx, float cy, float radius, float degree) {
        if (type.shape == NONE) return;
        int saved = canvas.save();
        canvas.rotate(degree, cx, cy);
        float from = cx + radius * type.from;
        float to = cx + radius * type.to;
        paint.setColor(color);
        if (type.shape == LINE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            canvas.drawLine(from, cy, to, cy, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            Path path = new Path();
            float side = type.shape == DIAMOND ? from + (to - from) * 0.3f : from;
            path.moveTo(from, cy);
            path.lineTo(side, cy - width / 2);
            path.lineTo(to, cy);
            path.lineTo(side, cy + width / 2);
            path.close();
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(saved);
    }
}
