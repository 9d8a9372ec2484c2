/*
 * Signs request parameters by sorting them by key, joining the non-empty, non-sign pairs as
 * key=value joined by ampersands, appending the key and MD5-hashing the result.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mobUtils;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    private static String charset = "utf8";

    /**
     * 签名
     *
     * @param params 请求参数
     * @return String
     */
    public static String getSign(Map<String, Object> params, String key) {
        if (params == null) {
            return null;
        }
        // Key sorting makes the output independent of map order: for example, b=2, a=1, sign=x
        // with key K gives a=1&b=2K.
        Map<String, Object> sortedParams = new TreeMap<>(params);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : sortedParams.entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (BaseUtils.isEmpty(entry.getValue())) {
                continue;
            }
            sb.append(String.format("%s=%s&", entry.getKey(), entry.getValue()));
        }
        // Drops the trailing ampersand; if every entry was skipped the builder is empty and this
        // throws.
        sb.setLength(sb.length() - 1);

        sb.append(key);

        return Md5Util.MD5Encode(sb.toString(), charset);
    }

}
