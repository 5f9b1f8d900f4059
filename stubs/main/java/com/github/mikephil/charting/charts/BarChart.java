// Stand-in for MPAndroidChart's BarChart: draws each bar entry as a rectangle from zero to its value (grown by
// animateY), optionally over a full-height shadow, with its value label above or inside the bar's top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private static final int SHADOW_COLOR = 0x22000000;

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    @Override
    protected float xSpace() {
        return getData() == null ? 0f : getData().getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2;
        for (IBarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPixel(e.getX() - half);
                float right = xToPixel(e.getX() + half);
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    // The shadow colour is fixed here; MPAndroidChart takes it from each
                    // BarDataSet's bar shadow colour.
                    paint.setColor(SHADOW_COLOR);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = yToPixel(e.getY() * phaseY, set.getAxisDependency());
                float base = yToPixel(0f, set.getAxisDependency());
                // Every bar of a set takes the set's one colour here; MPAndroidChart goes through
                // the set's colour list per entry when it holds more than one.
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (getData().isDrawValues()) {
                    boolean above = drawValueAboveBar == e.getY() >= 0;
                    drawValue(canvas, set, e.getY(), (left + right) / 2, top, above);
                }
            }
        }
    }
}
