// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a pie chart that keeps its data and
// settings, draws plain slices (and the hole, when enabled), and reports a tapped slice to its
// OnChartValueSelectedListener with the slice's position as the highlight's x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    /**
     * Percent values, centre text, the transparent circle and entry labels are only stored, and
     * dragging does not spin the pie, unlike the library.
     */
    private boolean usePercentValues, drawHole = true, drawCenterText = true, rotationEnabled = true;
    private int holeColor = Color.WHITE, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, entryLabelTextSize = 13f;
    private float centerX, centerY, radius;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private List<? extends Entry> slices() {
        return dataSets().get(0).getValues();
    }

    private float total() {
        float total = 0;
        for (Entry e : slices()) {
            total += Math.abs(e.getY());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.min(area.width(), area.height()) / 2 * 0.9f;
        float total = total();
        if (total <= 0) {
            return;
        }
        RectF oval = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        DataSet<?> set = dataSets().get(0);
        float start = rotationAngle;
        for (int i = 0; i < slices().size(); i++) {
            float sweep = Math.abs(slices().get(i).getY()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap && selectionListener != null) {
            // This fires on any lift of the finger, even after a drag, and reports the same slice
            // again. In the library, a second tap on a highlighted slice clears the selection
            // instead.
            selectSliceAt(event.getX(), event.getY());
        }
        return true;
    }

    private void selectSliceAt(float x, float y) {
        float dx = x - centerX, dy = y - centerY;
        float total = total();
        if (total <= 0 || Math.hypot(dx, dy) > radius) {
            selectionListener.onNothingSelected();
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 720f) % 360f;
        float end = 0;
        for (int i = 0; i < slices().size(); i++) {
            end += Math.abs(slices().get(i).getY()) / total * 360f;
            if (angle < end) {
                selectionListener.onValueSelected(slices().get(i), new Highlight(i));
                return;
            }
        }
        selectionListener.onNothingSelected();
    }
}
