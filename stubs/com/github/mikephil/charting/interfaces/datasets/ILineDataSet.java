// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the type under which a chart's
// data holds its data sets.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
