// Stand-in for MPAndroidChart's Entry: one point of a chart, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The callers give whole-number x values (sample times) too. */
    public Entry(int x, float y) {
        this((float) x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
