/*
 * Shows the given text as a short toast; each call creates and shows a new Toast.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 普通短提示
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
