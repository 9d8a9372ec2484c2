/*
 * Passes info messages to Android's log.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    public static void i(String tag, String msg) {
        // A null message is logged as "null".
        Log.i(tag, String.valueOf(msg));
    }
}
