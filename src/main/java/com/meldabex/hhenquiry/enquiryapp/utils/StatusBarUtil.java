/*
 * Adjusts an Activity's status bar: it reads the bar's height from the platform dimension
 * resource, colours the bar, chooses light or dark icons, or makes the bar transparent so content
 * is drawn under it. Edge-to-edge pages call setTranslucentStatus and then push their top views
 * down with moveLocation, using the measured height.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：高度、颜色、透明，以及把标题栏下移让出状态栏
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, so the result is a
        // height of 0 rather than an exception.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** 沉浸式页面：把登录页的返回按钮下移一个状态栏高度 */
    public static void moveLoginLocation(View view, int statusBarHeight) {
        moveLocation(view, statusBarHeight);
    }

    /** 把控件的上边距加上状态栏高度 */
    public static void moveLocation(View view, int statusBarHeight) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only views whose parent supplies margin params are shifted; other views stay put. The
        // margin is added to, not set, so calling this twice on one view moves it down by two bar
        // heights.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight;
            view.setLayoutParams(lp);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** 设置状态栏颜色，dark 为 true 时状态栏文字为黑色 */
    public static void setBarBlackText(Activity activity, boolean dark, String color) {
        setStatusBarColor(activity, Color.parseColor(color));
        View decorView = activity.getWindow().getDecorView();
        // Reads the current flags and toggles only the light-status-bar bit, so any other system
        // UI flags set earlier survive.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /** 页面根布局是否为状态栏留出位置 */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Child 0 of the content frame is the layout passed to setContentView, so this must run
        // after that call; with no child it does nothing.
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /** 透明状态栏，内容延伸到状态栏下 */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Replaces all visibility flags instead of adding to them, which drops a light-status-bar
        // bit set earlier; call setBarBlackText afterwards to get dark icons back.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
