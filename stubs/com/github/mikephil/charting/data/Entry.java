// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): one value of a chart at a position x.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /**
     * Package-private here; the library's setX is public.
     */
    void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
