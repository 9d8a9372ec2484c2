// Stand-in for MobSDK core (com.mob): no MobTech service here; it holds the application context and
// takes the privacy-grant answer.
package com.mob;

import android.content.Context;

public class MobSDK {
    static Context context;
    private static boolean policyGranted;

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /**
     * The callback is never called, unlike MobSDK.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
    }
}
