/*
 * Static registries of open activities, one general and one for the mall flow, each finished all
 * at once by its own exit method.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录打开的页面，以便一次全部关闭（重新登录、积分商城下单完成）
 */
public class ActivityUtils {
    private static final List<Activity> activityList = new ArrayList<>();
    private static final List<Activity> mallList = new ArrayList<>();

    public static void add(Activity activity) {
        // Removing finishing activities on every add keeps closed pages from piling up in the
        // list.
        removeFinished(activityList);
        activityList.add(activity);
    }

    private static void removeFinished(List<Activity> list) {
        for (Iterator<Activity> it = list.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }

    public static void addMall(Activity activity) {
        removeFinished(mallList);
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
            // Activities that are already finishing are skipped. The list is then cleared, so
            // later calls start from empty.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }
}
