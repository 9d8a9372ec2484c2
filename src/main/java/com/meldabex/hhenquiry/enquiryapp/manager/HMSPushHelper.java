/*
 * Singleton whose getHMSToken compares Build.MANUFACTURER with huawei, ignoring case, and writes a
 * log line when they match; no token is requested on any device.
 */
package com.meldabex.hhenquiry.enquiryapp.manager;

import android.app.Activity;
import android.os.Build;

import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;

/**
 * 华为推送(HMS)取 token 交给环信。本工程没有带 HMS SDK，华为设备上只记日志，不取 token，
 * 环信离线推送因此不走华为通道。
 */
public class HMSPushHelper {
    private static final String TAG = "HMSPushHelper";
    private static HMSPushHelper instance;

    /**
     * synchronized so concurrent first calls share one instance.
     */
    public static synchronized HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    public void getHMSToken(Activity activity) {
        if ("huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            LogUtils.i(TAG, "HMS SDK 未集成，不获取华为推送 token");
        }
    }
}
