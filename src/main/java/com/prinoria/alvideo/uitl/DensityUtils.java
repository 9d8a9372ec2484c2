/*
 * Collects static helpers used across screens: a success status constant, window and keyboard
 * tweaks that act on an Activity, and time helpers. The time helpers turn a formatted string into
 * epoch milliseconds and turn two such times into a relative label.
 */
package com.prinoria.alvideo.uitl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 状态栏、软键盘与时间显示的工具方法
 */
public class DensityUtils {

    public static final int RESPONSE_SUCCESS = 200;

    /** 内容区是否为系统栏留出位置 */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // This works on the first child of the content view, so it takes effect only after
        // setContentView; before that no child is found and nothing happens.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /** 透明状态栏 */
    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard call is skipped.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** 按格式解析时间，无法解析时返回0 */
    public static long dateTimeStamp(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // Parsing uses Locale.CHINA whatever the device locale. Both an empty string and an
            // unparseable one give 0, which getDistanceTime turns into an empty label.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 两个时间的间隔：刚刚、N分钟前、N小时前、N天前；没有时间时为空 */
    public static String getDistanceTime(long time1, long time2) {
        if (time1 <= 0) {
            return "";
        }
        // A time2 earlier than time1 is clamped to 0 and reads as 刚刚. Division truncates:
        // 7,500,000 ms gives 125 minutes and then 2小时前, and 90,000,000 ms gives 1500 minutes and
        // 1天前.
        long minutes = Math.max(0, time2 - time1) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }
}
