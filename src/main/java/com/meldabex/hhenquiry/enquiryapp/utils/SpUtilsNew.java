/*
 * Wraps one private SharedPreferences file behind static getters and setters on a lazily set
 * singleton. initCommon must run first. Until then every put does nothing and every get returns
 * its default. The JSON cache stamps the current login name when data is written. Reads return
 * cached data only while the stored login name still matches that stamp.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Sp存储sp封装类
 */
public class SpUtilsNew {
    public static final String PA_SP_NAME = "PaZhiMaSp";
    public static final String SP_AGREEMENT = "sp_agreement";
    public static final String LOGIN_NAME = "LOGIN_NAME";
    /**
     * A single stamp shared by every cached key. The most recent putJsonData call decides the
     * owner for all of them.
     */
    public static final String SP_HOME_Json_LoginName = "SP_HOME_Json_LognName";

    private static SpUtilsNew spUtils;
    private Application application;
    private SharedPreferences sp;

    public Application getApplication() {
        return application;
    }

    /**
     * Only the first call takes effect. Later calls with another Application keep the original
     * instance and file.
     */
    public static void initCommon(Application application) {
        if (spUtils == null) {
            spUtils = new SpUtilsNew();
            spUtils.application = application;
            spUtils.sp = application.getSharedPreferences(PA_SP_NAME, Context.MODE_PRIVATE);
        }
    }

    public static SpUtilsNew getSpUtils() {
        return spUtils;
    }

    public SharedPreferences getSp() {
        return sp;
    }

    public static void putInt(String name, int res) {
        if (checkNull()) return;
        // commit writes to disk synchronously on the calling thread before returning.
        spUtils.getSp().edit().putInt(name, res).commit();
    }

    public static int getInt(String spKey) {
        return getInt(spKey, 0);
    }

    public static int getInt(String spKey, int defaultValue) {
        if (checkNull()) return defaultValue;
        return spUtils.getSp().getInt(spKey, defaultValue);
    }

    public static void putBoolean(String name, boolean res) {
        if (checkNull()) return;
        spUtils.getSp().edit().putBoolean(name, res).commit();
    }

    public static boolean getBoolean(String spKey, boolean defaultValue) {
        if (checkNull()) return defaultValue;
        return spUtils.getSp().getBoolean(spKey, defaultValue);
    }

    public static void putString(String name, String res) {
        if (checkNull()) return;
        spUtils.getSp().edit().putString(name, res).commit();
    }

    public static String getString(String name, String defaultValue) {
        if (checkNull()) return defaultValue;
        return spUtils.getSp().getString(name, defaultValue);
    }

    public static void putLong(String name, long res) {
        if (checkNull()) return;
        spUtils.getSp().edit().putLong(name, res).commit();
    }

    public static long getLong(String name, long defaultValue) {
        if (checkNull()) return defaultValue;
        return spUtils.getSp().getLong(name, defaultValue);
    }

    /**
     * This is true before initCommon has run, which turns every accessor into a no-op.
     */
    private static boolean checkNull() {
        return spUtils == null || spUtils.getSp() == null;
    }

    /**
     * 缓存json数据
     */
    public static void putJsonData(String key, String jsonString) {
        // The stamp is written before the data, and both writes commit immediately.
        putString(SP_HOME_Json_LoginName, getString(LOGIN_NAME, ""));
        putString(key, jsonString);
    }

    public static <T> List<T> getObject(Class<T> cls, String key) {
        List<T> list = new ArrayList<>();
        String loginName = getString(LOGIN_NAME, "");
        String loginNameHome = getString(SP_HOME_Json_LoginName, "");
        String json = getString(key, "");
        // Example: data cached while LOGIN_NAME is "a", then LOGIN_NAME becomes "b". The names
        // differ, so this returns an empty list and getObjectData returns null.
        if (loginName.equals(loginNameHome)) {
            return getJsonData(list, cls, json);
        }
        return list;
    }

    public static <T> T getObjectData(Class<T> cls, String key) {
        String loginName = getString(LOGIN_NAME, "");
        String loginNameHome = getString(SP_HOME_Json_LoginName, "");
        String json = getString(key, "");
        if (loginName.equals(loginNameHome) && !TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            return gson.fromJson(json, cls);
        }
        return null;
    }

    private static <T> List<T> getJsonData(List<T> list, Class<T> cls, String json) {
        // An empty string returns null, not the empty list. A top-level value that is not an
        // array, or any Gson failure, also returns null.
        if (TextUtils.isEmpty(json)) return null;
        try {
            Gson gson = new Gson();
            JsonArray arr = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement jsonElement : arr) {
                list.add(gson.fromJson(jsonElement, cls));
            }
        } catch (Exception e) {
            return null;
        }
        return list;
    }
}
