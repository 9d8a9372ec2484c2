// Stand-in for MobLink (com.mob.moblink): no MobLink server here, so no link id is ever issued
// (getMobID answers through onError) and no scene ever comes back from a link.
package com.mob.moblink;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class MobLink {
    private static RestoreSceneListener restoreSceneListener;

    public static void getMobID(Scene scene, final ActionListener<String> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new IllegalStateException("MobLink is not available here: no MobLink server"));
            }
        });
    }

    /** An intent here never carries a MobLink scene, so there is nothing to restore. */
    public static void updateNewIntent(Intent intent, Activity activity) {
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }
}
