// Stand-in for MPAndroidChart's AxisBase: an axis's labels (formatter, count, granularity) and grid lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private ValueFormatter valueFormatter;
    private float granularity;
    private int gridColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private int labelCount = 6;
    private boolean forceLabels;

    public ValueFormatter getValueFormatter() {
        return valueFormatter == null ? DEFAULT_FORMATTER : valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /** About count labels; exactly count, evenly spread from min to max, when force is set. */
    public void setLabelCount(int count, boolean force) {
        // Only a floor of 2 here; MPAndroidChart's AxisBase also caps the count at 25.
        labelCount = Math.max(count, 2);
        forceLabels = force;
    }

    /** The values between min and max that get a label and a grid line: round steps, at least the granularity. */
    public List<Float> computeLabels(float min, float max) {
        List<Float> values = new ArrayList<>();
        float range = max - min;
        if (!(range > 0)) {
            values.add(min);
            return values;
        }
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) values.add(min + range * i / (labelCount - 1));
            return values;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step = (norm > 5 ? 10 : norm > 2 ? 5 : norm > 1 ? 2 : 1) * magnitude;
        if (step < granularity) step = granularity;
        double first = Math.ceil(min / step) * step;
        for (int i = 0; first + i * step <= max + step * 1e-6; i++) values.add((float) (first + i * step));
        return values;
    }
}
