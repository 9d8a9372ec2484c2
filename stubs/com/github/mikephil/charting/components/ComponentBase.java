// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): settings shared by the chart parts
// (axes, legend, description, limit lines). They are kept; the plain drawing shows only the data.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        // Stored as given; the library clamps the size to between 6 and 24 dp and converts it to
        // pixels.
        textSize = size;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
