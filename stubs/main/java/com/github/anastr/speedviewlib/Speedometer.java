// Stand-in for speedviewlib's Speedometer: a Gauge drawn as an arc from startDegree to endDegree (or the
// quarter/half circle of its Mode), coloured by its sections, with tickNumber labelled marks, an indicator
// pointing at the speed and the speed as text, all fitted into the view.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.indicators.Indicator;

import java.util.ArrayList;
import java.util.List;

public abstract class Speedometer extends Gauge {
    /** Where the arc lies, in degrees clockwise from 3 o'clock; NORMAL takes any startDegree and endDegree. */
    public enum Mode {
        NORMAL(0, 0), LEFT(90, 270), TOP(180, 360), RIGHT(270, 450), BOTTOM(0, 180),
        TOP_LEFT(180, 270), TOP_RIGHT(270, 360), BOTTOM_RIGHT(0, 90), BOTTOM_LEFT(90, 180);

        final int minDegree;
        final int maxDegree;

        Mode(int minDegree, int maxDegree) {
            this.minDegree = minDegree;
            this.maxDegree = maxDegree;
        }
    }

    private Mode mode = Mode.NORMAL;
    private int markColor = Color.DKGRAY;
    private Indicator indicator = new Indicator(Indicator.Indicators.NormalIndicator);
    private int tickNumber = 6;
    private int tickPadding;
    private float speedometerWidth;
    private boolean tickRotation = true;
    private int startDegree = 135;
    private int endDegree = 405;
    private final List<Section> sections = new ArrayList<>();
    protected final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Speedometer(Context context) {
        this(context, null);
    }

    public Speedometer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Speedometer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tickPadding = Math.round(4f * density);
        speedometerWidth = 20f * density;
        sections.add(new Section(0f, 0.6f, Color.GREEN));
        sections.add(new Section(0.6f, 0.87f, Color.YELLOW));
        sections.add(new Section(0.87f, 1f, Color.RED));
        arcPaint.setStyle(Paint.Style.STROKE);
    }

    public Mode getSpeedometerMode() {
        return mode;
    }

    /** A mode other than NORMAL also sets the degrees to its quarter or half circle. */
    public void setSpeedometerMode(Mode mode) {
        this.mode = mode;
        if (mode != Mode.NORMAL) {
            startDegree = mode.minDegree;
            endDegree = mode.maxDegree;
        }
        invalidate();
    }

    public int getMarkColor() {
        return markColor;
    }

    public void setMarkColor(int markColor) {
        this.markColor = markColor;
        invalidate();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public int getTickNumber() {
        return tickNumber;
    }

    public void setTickNumber(int tickNumber) {
        this.tickNumber = tickNumber;
        invalidate();
    }

    /** Pixels between the marks and their labels. */
    public int getTickPadding() {
        return tickPadding;
    }

    public void setTickPadding(int tickPadding) {
        this.tickPadding = tickPadding;
        invalidate();
    }

    public float getSpeedometerWidth() {
        return speedometerWidth;
    }

    public void setSpeedometerWidth(float speedometerWidth) {
        this.speedometerWidth = speedometerWidth;
        invalidate();
    }

    public boolean isTickRotation() {
        return tickRotation;
    }

    public void setTickRotation(boolean tickRotation) {
        this.tickRotation = tickRotation;
        invalidate();
    }

    public int getStartDegree() {
        return startDegree;
    }

    public void setStartDegree(int startDegree) {
        checkDegree(startDegree);
        this.startDegree = startDegree;
        invalidate();
    }

    public int getEndDegree() {
        return endDegree;
    }

    public void setEndDegree(int endDegree) {
        checkDegree(endDegree);
        this.endDegree = endDegree;
        invalidate();
    }

    private void checkDegree(int degree) {
        // Only the mode's range is checked here; speedviewlib also throws when the end degree is
        // not above the start degree, while this stub takes such a pair and its onDraw draws
        // nothing.
        if (mode != Mode.NORMAL && (degree < mode.minDegree || degree > mode.maxDegree)) {
            throw new IllegalArgumentException("Degree " + degree + " is outside " + mode.minDegree + ".."
                    + mode.maxDegree + " of mode " + mode);
        }
    }

    public List<Section> getSections() {
        return sections;
    }

    /** The colour of the section at this part of the arc (0 to 1). */
    protected int sectionColor(float offset) {
        for (Section section : sections) {
            if (offset <= section.getEndOffset()) return section.getColor();
        }
        return markColor;
    }

    /** Draws the arc itself: here each section in its colour. */
    protected void drawArcs(Canvas canvas, RectF oval, float start, float sweep) {
        arcPaint.setStrokeWidth(speedometerWidth);
        for (Section section : sections) {
            arcPaint.setColor(section.getColor());
            float from = start + sweep * section.getStartOffset();
            canvas.drawArc(oval, from, sweep * (section.getEndOffset() - section.getStartOffset()), false, arcPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = startDegree;
        float sweep = endDegree - startDegree;
        if (sweep <= 0f) return;
        // Fit the arc, its centre and the speed text's place (opposite the arc's middle) into the view.
        double mid = Math.toRadians(start + sweep / 2);
        float textX = (float) -Math.cos(mid) * 0.4f;
        float textY = (float) -Math.sin(mid) * 0.4f;
        float minX = Math.min(0f, textX), maxX = Math.max(0f, textX);
        float minY = Math.min(0f, textY), maxY = Math.max(0f, textY);
        for (float a = start; ; a = Math.min(a + 5f, start + sweep)) {
            float x = (float) Math.cos(Math.toRadians(a));
            float y = (float) Math.sin(Math.toRadians(a));
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
            if (a >= start + sweep) break;
        }
        float pad = speedometerWidth / 2 + 2f * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * pad;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * pad;
        float radius = Math.min(width / (maxX - minX), height / (maxY - minY));
        if (!(radius > 0f)) return;
        float cx = getPaddingLeft() + pad + (width - (maxX - minX) * radius) / 2 - minX * radius;
        float cy = getPaddingTop() + pad + (height - (maxY - minY) * radius) / 2 - minY * radius;

        drawArcs(canvas, new RectF(cx - radius, cy - radius, cx + radius, cy + radius), start, sweep);
        float inner = radius - speedometerWidth / 2;
        drawTicks(canvas, cx, cy, inner, start, sweep);
        indicator.draw(canvas, cx, cy, inner, start + sweep * getPercentSpeed());
        drawSpeedText(canvas, cx + textX * radius, cy + textY * radius);
    }

    private void drawTicks(Canvas canvas, float cx, float cy, float inner, float start, float sweep) {
        float markLength = 6f * density;
        arcPaint.setStrokeWidth(2f * density);
        arcPaint.setColor(markColor);
        textPaint.setTextSize(10f * density);
        for (int i = 0; i < tickNumber; i++) {
            float part = tickNumber == 1 ? 0f : i / (tickNumber - 1f);
            float degree = start + sweep * part;
            float cos = (float) Math.cos(Math.toRadians(degree));
            float sin = (float) Math.sin(Math.toRadians(degree));
            canvas.drawLine(cx + cos * inner, cy + sin * inner,
                    cx + cos * (inner - markLength), cy + sin * (inner - markLength), arcPaint);
            float at = inner - markLength - tickPadding - textPaint.getTextSize() / 2;
            float x = cx + cos * at;
            float y = cy + sin * at;
            int saved = canvas.save();
            if (tickRotation) canvas.rotate(degree + 90f, x, y);
            canvas.drawText(String.valueOf(Math.round(getMaxSpeed() * part)), x, y + textPaint.getTextSize() / 3, textPaint);
            canvas.restoreToCount(saved);
        }
    }
}
