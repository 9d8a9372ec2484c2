/*
 * An ExpandableListView measured with an AT_MOST height of Integer.MAX_VALUE >> 2, the largest
 * size that fits a MeasureSpec's size bits. It takes the full height of every visible group and
 * child, and an enclosing ScrollView does the scrolling.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that measures its full height, so it can sit inside a ScrollView.
 */
public class NestedExpandaleListView extends ExpandableListView {

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
