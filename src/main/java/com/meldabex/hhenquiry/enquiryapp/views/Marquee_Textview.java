/*
 * A single-line TextView that scrolls its text as an endless marquee. It reports itself as always
 * focused, because TextView runs the marquee only for a focused or selected view.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls (marquee) without needing the focus.
 */
public class Marquee_Textview extends TextView {

    public Marquee_Textview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee repeat indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
