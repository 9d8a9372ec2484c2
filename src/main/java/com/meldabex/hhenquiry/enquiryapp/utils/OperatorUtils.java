/*
 * Reads the SIM's operator code through TelephonyManager, using MobSDK's context, and maps known
 * codes to a carrier number.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.mob.MobSDK;

/**
 * 判断 SIM 卡所属运营商
 */
public class OperatorUtils {

    /**
     * @return 1:中国移动 2:中国联通 3:中国电信 0:未知或无 SIM 卡
     */
    public static int getCellularOperatorType() {
        Context context = MobSDK.getContext();
        if (context == null) {
            // When MobSDK has no context, 0 is returned without touching telephony.
            return 0;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSimOperator gives the MCC+MNC string; any code not listed below, including an empty
        // one, falls to 0.
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
