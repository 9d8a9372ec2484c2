/*
 * Adds no behaviour to ScrollView; only the layout-inflation constructor exists, so it can be
 * built from XML but not from a context alone.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling body of the comparison report (DataReportActivity, sv_view): a plain ScrollView.
 */
public class ReoportView extends ScrollView {

    public ReoportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
