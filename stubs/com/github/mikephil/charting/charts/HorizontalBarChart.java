// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a bar chart whose bars run from the
// left edge, drawn plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalBarChart extends BarChart {
    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontal = true;
    }
}
