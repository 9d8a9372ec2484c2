/*
 * Rounds each chart value to the nearest whole number and adds a degree sign, so 23.6 and 23.5
 * both print as 24°.
 */
package com.meldabex.hhenquiry.enquiryapp.views.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 温度折线的数值显示为整数加"°"
 */
public class DuValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return Math.round(value) + "°";
    }
}
