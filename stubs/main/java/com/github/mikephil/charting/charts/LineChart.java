// Stand-in for MPAndroidChart's LineChart: draws each line data set as a path through its entries (revealed
// left to right by animateX), with point circles and, for small sets, value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    /** Value labels are left out when the chart holds this many entries or more. */
    private static final int MAX_VALUE_LABELS = 100;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        int total = 0;
        for (ILineDataSet set : getData().getDataSets()) total += set.getEntryCount();
        for (ILineDataSet set : getData().getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            Path path = new Path();
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY() * phaseY, set.getAxisDependency());
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            // Lines are always 1 dp wide and circles a filled 3 dp dot here; MPAndroidChart takes
            // these from the data set's own setLineWidth and setCircleRadius.
            paint.setStrokeWidth(density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY() * phaseY, set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, 3f * density, paint);
                }
                // The label limit is fixed and counts every data set's entries; MPAndroidChart
                // lets it be changed with setMaxVisibleValueCount.
                if (getData().isDrawValues() && total < MAX_VALUE_LABELS) drawValue(canvas, set, e.getY(), x, y, true);
            }
        }
    }
}
