/*
 * Maps an axis position to a label by truncating it to an int index into the given list, so 2.7
 * shows the third label. A negative index, one past the end or a null list gives an empty label.
 */
package com.meldabex.hhenquiry.enquiryapp.views.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * X轴标签：x值是标签列表的下标，超出范围的位置不显示
 */
public class MyXAxisValueFormatter implements IAxisValueFormatter {

    private List<String> mValues;

    public MyXAxisValueFormatter(List<String> values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (mValues == null || index < 0 || index >= mValues.size()) {
            return "";
        }
        return mValues.get(index);
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
