/*
 * Loads the native library once, during class initialization, recording success and any thrown
 * error, which QueenEngine reads through initialize and sThrowable.
 */
package com.aliyun.android.libqueen;

import android.util.Log;

public class QueenLoader {

    private static boolean loaded = false;
    public static Throwable sThrowable = null;

    public static final String TAG = "QueenLoader";

    static {
        try {
            System.loadLibrary("all_in_one");
            loaded = true;
        } catch (Throwable e) {
            Log.e(TAG, "Load Queen library error ", e);
            sThrowable = e;
            loaded = false;
        }
    }

    public static boolean initialize() {
        return loaded;
    }
}
