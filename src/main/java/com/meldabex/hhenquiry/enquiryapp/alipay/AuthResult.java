/*
 * Parses the map returned by an Alipay authorization call. The constructor copies resultStatus and
 * the raw result string from the map, then splits that string on & and pulls result_code and
 * auth_code out of their key=value pairs. Getters only expose what was found, and any piece that
 * is missing stays null.
 */
package com.meldabex.hhenquiry.enquiryapp.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果 (AuthTask.authV2 返回的 Map)
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        String result = null;
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
        // Without a result string there is nothing to split, so resultCode and authCode stay null
        // while resultStatus may still be set.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // result 形如 success=true&result_code=200&auth_code=xxx
        for (String value : result.split("&")) {
            // Matching is by prefix, so the pair result_code=200 yields "200"; if a key appears
            // twice, the later pair overwrites the earlier value.
            if (value.startsWith("result_code")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = getValue("auth_code=", value, removeBrackets);
            }
        }
    }

    private String getValue(String header, String data, boolean removeBrackets) {
        // Drops the key and = by length, so the pair must contain the = after its key; otherwise
        // substring throws.
        String value = data.substring(header.length());
        // Quotes are stripped only when asked and only when both ends are quotes: auth_code="A1"
        // gives A1 with removeBrackets true and keeps the quotes otherwise; the length check
        // leaves a lone quote as it is.
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
