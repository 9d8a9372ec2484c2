// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the bar series of a bar chart,
// their bar width (in x units) and their grouping side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /**
     * Puts the i-th bar of every series side by side in group i: groups start at fromX and each is
     * (barWidth + barSpace) per series plus groupSpace wide; each bar sits at the centre of its slot.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Any number of series is grouped here, whereas the library throws when it holds fewer
        // than two data sets.
        float slot = barWidth + barSpace;
        float groupWidth = dataSets.size() * slot + groupSpace;
        for (int s = 0; s < dataSets.size(); s++) {
            List<BarEntry> values = ((BarDataSet) dataSets.get(s)).getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(fromX + i * groupWidth + groupSpace / 2 + s * slot + slot / 2);
            }
        }
    }
}
