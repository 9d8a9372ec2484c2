// Stand-in for MobPush (com.mob.pushsdk): no push service here, so an intent never carries push data.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

public class MobPushUtils {
    public static JSONArray parseSchemePluginPushIntent(Intent intent) {
        return null;
    }
}
