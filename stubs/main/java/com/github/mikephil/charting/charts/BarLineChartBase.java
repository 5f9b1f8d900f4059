// Stand-in for MPAndroidChart's BarLineChartBase (with the parts of its Chart base the code uses): a View that
// holds the data, the axes, legend, description and marker, scales the axes to the data and draws grid, labels,
// the data (through LineChart or BarChart), the marker of a touched entry, the legend and the description.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private IMarker marker;
    private boolean touchEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private int borderColor = Color.BLACK;
    private Highlight highlight;
    private Entry highlighted;
    private OnChartValueSelectedListener selectionListener;

    private float xMin;
    private float xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];

    /** Parts shown by animateX / animateY, 0 to 1. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final RectF content = new RectF();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        notifyDataSetChanged();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** Kept only: this chart does not zoom. */
    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /**
     * Only stored here; in MPAndroidChart it lets pinching scale both axes together.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
        invalidate();
    }

    /** Kept only: borders are not drawn. */
    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (x) phaseX = phase;
            else phaseY = phase;
            invalidate();
        });
        animator.start();
    }

    /** Scales the axes again to the data. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (int s = 0; s < 2; s++) {
            yMin[s] = Float.MAX_VALUE;
            yMax[s] = -Float.MAX_VALUE;
        }
        if (data != null) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                int side = set.getAxisDependency().ordinal();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin[side] = Math.min(yMin[side], e.getY());
                    yMax[side] = Math.max(yMax[side], e.getY());
                }
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
        }
        for (int s = 0; s < 2; s++) {
            if (yMin[s] > yMax[s]) {
                // A side without data sets takes the other side's range.
                yMin[s] = yMin[1 - s] > yMax[1 - s] ? 0f : yMin[1 - s];
                yMax[s] = yMin[1 - s] > yMax[1 - s] ? 1f : yMax[1 - s];
            }
            if (startAtZero()) {
                yMin[s] = Math.min(yMin[s], 0f);
                yMax[s] = Math.max(yMax[s], 0f);
            }
            float range = yMax[s] - yMin[s];
            if (range == 0f) range = 1f;
            yMax[s] += range * 0.1f;
            if (!startAtZero() || yMin[s] < 0f) yMin[s] -= range * 0.1f;
        }
        invalidate();
    }

    /** Bars stand on zero. */
    protected boolean startAtZero() {
        return false;
    }

    /** Room left and right of the outer entries, in x units. */
    protected float xSpace() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float xToPixel(float x) {
        float min = xMin - xSpace();
        float max = xMax + xSpace();
        if (max <= min) {
            min -= 0.5f;
            max += 0.5f;
        }
        return content.left + (x - min) / (max - min) * content.width();
    }

    protected float yToPixel(float y, YAxis.AxisDependency side) {
        int s = side.ordinal();
        return content.bottom - (y - yMin[s]) / (yMax[s] - yMin[s]) * content.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && highlightPerDragEnabled)) {
            highlightNearest(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    private void highlightNearest(float px, float py) {
        highlight = null;
        highlighted = null;
        if (!data.isHighlightEnabled()) return;
        double best = Double.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Any touch picks the entry nearest in pixels, however far away it is;
                // MPAndroidChart highlights nothing beyond its maximum highlight distance.
                double d = Math.hypot(xToPixel(e.getX()) - px, yToPixel(e.getY(), set.getAxisDependency()) - py);
                if (d < best) {
                    best = d;
                    highlighted = e;
                    highlight = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (selectionListener == null) return;
        if (highlighted != null) selectionListener.onValueSelected(highlighted, highlight);
        else selectionListener.onNothingSelected();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing; MPAndroidChart draws its no-data text in the view
        // instead.
        if (data == null) return;
        float textSize = 10f * density;
        float line = textSize * 1.5f;
        float gap = 4f * density;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean bottomLabels = xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean topLabels = xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean legendShown = legend.isEnabled() && hasLabels();
        paint.setTextSize(textSize);
        content.set(getPaddingLeft() + labelWidth(axisLeft) + gap,
                getPaddingTop() + (topLabels ? line : 0f) + gap,
                getWidth() - getPaddingRight() - labelWidth(axisRight) - gap,
                getHeight() - getPaddingBottom() - (bottomLabels ? line : 0f) - (legendShown ? line : 0f) - gap);
        if (content.width() <= 0f || content.height() <= 0f) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, gap);
        drawYAxis(canvas, axisRight, gap);
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v : xAxis.computeLabels(xMin, xMax)) {
                float x = xToPixel(v);
                if (xAxis.isDrawGridLinesEnabled()) gridLine(canvas, xAxis, x, content.top, x, content.bottom);
                if (xLabels) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(xAxis.getTextColor());
                    float y = bottomLabels ? content.bottom + textSize + gap / 2 : content.top - gap;
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v, xAxis), x, y, paint);
                }
            }
        }

        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(saved);

        if (marker != null && highlighted != null) {
            IDataSet<? extends Entry> set = data.getDataSets().get(highlight.getDataSetIndex());
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, xToPixel(highlighted.getX()), yToPixel(highlighted.getY(), set.getAxisDependency()));
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        float baseline = getHeight() - getPaddingBottom() - gap;
        if (legendShown) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft() + gap;
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                if (set.getLabel() == null) continue;
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize * 0.8f, baseline, paint);
                x += textSize + gap / 2;
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, baseline, paint);
                x += paint.measureText(set.getLabel()) + gap * 2;
            }
        }
        if (description != null && description.isEnabled() && description.getText() != null) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(description.getTextColor());
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - gap, baseline, paint);
        }
    }

    /** Draws one value label just above a point, or just below it. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float x, float y, boolean above) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setColor(data.getValueTextColor());
        float shift = above ? -4f * density : paint.getTextSize() + 4f * density;
        canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y + shift, paint);
    }

    private boolean hasLabels() {
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getLabel() != null) return true;
        }
        return false;
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        int s = axis.getAxisDependency().ordinal();
        float width = 0f;
        for (float v : axis.computeLabels(yMin[s], yMax[s])) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float gap) {
        if (!axis.isEnabled()) return;
        int s = axis.getAxisDependency().ordinal();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.computeLabels(yMin[s], yMax[s])) {
            float y = yToPixel(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) gridLine(canvas, axis, content.left, y, content.right, y);
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                float x = left ? content.left - gap : content.right + gap;
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), x, y + paint.getTextSize() / 3, paint);
            }
        }
    }

    private void gridLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(axis.getGridColor());
        canvas.drawLine(x0, y0, x1, y1, paint);
    }
}
