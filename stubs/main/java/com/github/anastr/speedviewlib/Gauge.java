// Stand-in for speedviewlib's Gauge: a View holding a speed up to a maximum; it shows the speed as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class Gauge extends View {
    private float speed;
    private float maxSpeed = 100f;
    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Gauge(Context context) {
        this(context, null);
    }

    public Gauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Gauge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Moves the gauge to this speed. */
    public void speedTo(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    /** The speed as a part of the maximum, 0 to 1. */
    protected float getPercentSpeed() {
        return maxSpeed > 0f ? Math.max(0f, Math.min(speed / maxSpeed, 1f)) : 0f;
    }

    protected void drawSpeedText(Canvas canvas, float x, float y) {
        textPaint.setTextSize(24f * density);
        canvas.drawText(String.valueOf(Math.round(speed)), x, y + textPaint.getTextSize() / 3, textPaint);
    }
}
