// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a line chart that keeps its data
// and settings and draws each data set as a plain polyline in its colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (DataSet<?> set : dataSets()) {
            // Only the line is drawn, with no circles at the points and no value text, both of
            // which the library draws by default.
            Path path = new Path();
            for (Entry e : set.getValues()) {
                float[] p = map(e.getX(), e.getY());
                if (path.isEmpty()) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(((LineDataSet) set).getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
