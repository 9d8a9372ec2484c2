package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面，以便一次全部关闭（重新登录、积分商城下单完成）
 */
public class ActivityUtils {
    private static final List<Activity> activityList = new ArrayList<>();
    private static final List<Activity> mallList = new ArrayList<>();

    public static void add(Activity activity) {
        activityList.add(activity);
    }

    public static void addMall(Activity activity) {
        mallList.add(activity);
    }

    public static void exitAll() {
        finishAll(activityList);
    }

    public static void exitMallAll() {
        finishAll(mallList);
    }

    private static void finishAll(List<Activity> list) {
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
