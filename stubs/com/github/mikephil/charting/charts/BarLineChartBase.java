// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the base of the bar and line
// charts: two y axes and the zoom/drag settings (kept, not applied), and the mapping of values onto
// the drawing area (x from the smallest to the largest entry x, y from the data's range including 0).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private boolean drawGridBackground, pinchZoom, scaleXEnabled = true, scaleYEnabled = true;
    private boolean dragEnabled = true, highlightPerDrag = true;
    private float scaleMinimumX = 1f, scaleMinimumY = 1f, visibleXRangeMaximum = Float.MAX_VALUE;
    /** Bars of a HorizontalBarChart run from the left edge; x then goes up the chart. */
    protected boolean horizontal;
    private RectF area;
    private float x0, x1, y0, y1;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinimumX = scaleX;
        scaleMinimumY = scaleY;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /** The stand-in always shows all the data, so there is nothing to scroll to. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        // Axis minimum, maximum and spaceTop set on the axes are ignored here; the range comes
        // from the data alone, with 0 always inside it, unlike the library.
        x0 = Float.MAX_VALUE;
        x1 = -Float.MAX_VALUE;
        y0 = 0;
        y1 = 0;
        for (DataSet<?> set : dataSets()) {
            for (Entry e : set.getValues()) {
                x0 = Math.min(x0, e.getX());
                x1 = Math.max(x1, e.getX());
                y0 = Math.min(y0, e.getY());
                y1 = Math.max(y1, e.getY());
            }
        }
        if (x0 > x1) {
            return;
        }
        // Pads x by half a unit on each side for line charts too, where the library's line chart
        // spans exactly the smallest to the largest x.
        x0 -= 0.5f;
        x1 += 0.5f;
        if (y1 == y0) {
            y1 = y0 + 1;
        }
        this.area = area;
        drawValues(canvas);
    }

    /** Where the value (x, y) lies on the view: {left, top}. */
    protected float[] map(float x, float y) {
        float fx = (x - x0) / (x1 - x0), fy = (y - y0) / (y1 - y0);
        return horizontal ? new float[]{area.left + fy * area.width(), area.bottom - fx * area.height()}
                : new float[]{area.left + fx * area.width(), area.bottom - fy * area.height()};
    }

    protected abstract void drawValues(Canvas canvas);
}
