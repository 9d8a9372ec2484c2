// Stand-in for iFlytek MSC (com.iflytek.cloud): speech recognition is a device and cloud capability
// not present here; creating the utility only keeps its parameters.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /**
     * The context is ignored and no engine is started, unlike iFlytek MSC.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }
}
