// Stand-in for SecVerify (com.mob.secverify): one-tap sign-in with the SIM's number needs the mobile
// operator's service, which is not here. isVerifySupport() is false, and preVerify/verify answer
// through onFailure with a VerifyException, so the app falls back to its own SMS/password login.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    /** The code of the VerifyException every request fails with. */
    private static final int UNAVAILABLE = -1;
    private static Class<? extends LoginAdapter> adapterClass;
    private static boolean debugMode;
    private static int timeOut;

    private static VerifyException unavailable() {
        return new VerifyException(UNAVAILABLE, "One-tap sign-in is not available here: no operator service");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void preVerify(final PreVerifyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(unavailable());
            }
        });
    }

    public static void verify(final VerifyCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(unavailable());
            }
        });
    }

    public static void verify(PageCallback pageCallback, final GetTokenCallback tokenCallback) {
        post(new Runnable() {
            @Override
            public void run() {
                tokenCallback.onFailure(unavailable());
            }
        });
    }

    /** The authorization page never opens here, so there is nothing to close. */
    public static void finishOAuthPage() {
    }

    public static boolean isVerifySupport() {
        return false;
    }

    /**
     * These three setters only store their values, and nothing here reads them, unlike SecVerify,
     * where the adapter class shapes the authorization page and the timeout limits how long a
     * request waits.
     */
    public static void setAdapterClass(Class<? extends LoginAdapter> adapter) {
        adapterClass = adapter;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setTimeOut(int millis) {
        timeOut = millis;
    }
}
