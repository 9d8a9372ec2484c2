/*
 * Formats chart values with one shared DecimalFormat that groups thousands and always keeps two
 * decimals. 1234567.5 prints as 1,234,567.50 and 0.4 as 0.40, with symbols taken from the default
 * locale.
 */
package com.meldabex.hhenquiry.enquiryapp.views.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * 图表数值显示：千分位，保留两位小数
 */
public class MyValueFormatter implements IValueFormatter {

    private DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.00");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value);
    }
}
