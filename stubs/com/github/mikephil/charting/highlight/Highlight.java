// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a selected value (the x of the
// tapped entry; for a pie, the slice's position in its data set).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
