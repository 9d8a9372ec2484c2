/*
 * Checks values for emptiness by their trimmed toString; null counts as empty.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mobUtils;

/**
 * 签名用的判空
 */
public class BaseUtils {

    /**
     * null 或去掉空白后为空字符串时为 true
     */
    public static boolean isEmpty(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }
}
