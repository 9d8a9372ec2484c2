// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): keeps the chart's zoom/scroll
// matrix. The stand-in charts draw their whole data and do not apply it.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrix = new Matrix();

    /**
     * Applies none of the library's zoom and scroll limits.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrix;
    }
}
