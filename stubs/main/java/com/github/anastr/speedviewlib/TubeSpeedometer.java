// Stand-in for speedviewlib's TubeSpeedometer: the arc is a tube in speedometerBackColor, filled up to the
// speed in the colour of the section the speed is in.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

public class TubeSpeedometer extends Speedometer {
    private int speedometerBackColor = Color.LTGRAY;

    public TubeSpeedometer(Context context) {
        super(context);
    }

    public TubeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TubeSpeedometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getSpeedometerBackColor() {
        return speedometerBackColor;
    }

    public void setSpeedometerBackColor(int speedometerBackColor) {
        this.speedometerBackColor = speedometerBackColor;
        invalidate();
    }

    @Override
    protected void drawArcs(Canvas canvas, RectF oval, float start, float sweep) {
        arcPaint.setStrokeWidth(getSpeedometerWidth());
        arcPaint.setColor(speedometerBackColor);
        canvas.drawArc(oval, start, sweep, false, arcPaint);
        arcPaint.setColor(sectionColor(getPercentSpeed()));
        canvas.drawArc(oval, start, sweep * getPercentSpeed(), false, arcPaint);
    }
}
