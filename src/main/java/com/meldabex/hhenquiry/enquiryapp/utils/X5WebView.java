/*
 * Lets the Tencent X5 WebView be declared in XML layouts by providing the two-argument constructor
 * that layout inflation calls.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5内核的WebView，布局中使用
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
