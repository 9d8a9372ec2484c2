/*
 * A TextView that can be inflated from layout XML through the two-argument constructor, with a
 * setter that passes a String straight to setText.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The material name at the start of a price row.
 */
public class StartCustomTextView extends TextView {

    public StartCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(String text) {
        setText(text);
    }
}
