// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the slices of a pie and how they
// are laid out, kept as given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { OUTSIDE_SLICE }

    private float sliceSpace, selectionShift = 18f, linePart1Offset = 75f, linePart1Length = 0.3f, linePart2Length = 0.4f;
    private ValuePosition yValuePosition;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * The stub keeps the space as given; the library caps it at 20 and converts it from dp to
     * pixels.
     */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        linePart1Offset = percent;
    }

    public void setValueLinePart1Length(float length) {
        linePart1Length = length;
    }

    public void setValueLinePart2Length(float length) {
        linePart2Length = length;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }
}
