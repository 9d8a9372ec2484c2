// Stand-in for iFlytek MSC (com.iflytek.cloud): there is no speech engine here. The recognizer keeps
// its parameters and, when listening starts, reports through the listener's onError that speech
// recognition is not available; it never listens.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SpeechRecognizer {
    /** The code startListening returns and onError reports. */
    private static final int NOT_AVAILABLE = -1;
    private final HashMap<String, String> parameters = new HashMap<>();

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new SpeechError(NOT_AVAILABLE, "Speech recognition is not available here"));
            }
        });
        // The library returns 0 when listening starts; this stub never returns 0.
        return NOT_AVAILABLE;
    }

    public boolean isListening() {
        return false;
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
