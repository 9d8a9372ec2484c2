/*
 * Copies the resultStatus and result entries of an Alipay pay-call map into fields; other keys are
 * ignored, and a null map leaves both fields null.
 */
package com.meldabex.hhenquiry.enquiryapp.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果 (PayTask.payV2 返回的 Map)
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // A key missing from the map simply leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    /**
     * 支付状态码, "9000" 为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 同步返回的支付结果信息
     */
    public String getResult() {
        return result;
    }
}
