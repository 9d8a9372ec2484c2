/*
 * Persists login and membership data as key/value pairs in one private SharedPreferences file
 * shared by every caller, read back through typed getters that fall back to fixed defaults. Each
 * setter opens its own editor and calls commit, so the write is on disk before the method returns
 * and the calling thread waits for it.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（登录信息、会员标记等），全部放在同一个 SharedPreferences 文件里。
 * 没有存过的键：字符串为 ""，整数为 0，布尔为 false。
 */
public class SpUtils {

    private static final String SP_NAME = "hhzj_user";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getSp(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void setSp(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static int getSpint(Context context, String key) {
        return getPreferences(context).getInt(key, 0);
    }

    public static void setSpint(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static boolean getSpBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void setSpBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * 退出登录时清除全部本地存储
     */
    public static void deletSp(Context context) {
        // Removes every key in the file, including the member flags written by StringUtils, so
        // every later read returns the defaults until values are stored again.
        getPreferences(context).edit().clear().commit();
    }
}
