// Stand-in for iFlytek MSC (com.iflytek.cloud): a dictation result. None is ever produced here (see
// SpeechRecognizer).
package com.iflytek.cloud;

public class RecognizerResult {
    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
