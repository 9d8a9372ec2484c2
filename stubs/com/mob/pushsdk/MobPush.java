// Stand-in for MobPush (com.mob.pushsdk): no push service here; nothing is registered, so no
// registration id is ever given and no message, tag or alias callback ever arrives.
package com.mob.pushsdk;

public class MobPush {
    public static void addPushReceiver(MobPushReceiver receiver) {
    }

    public static void addTags(String[] tags) {
    }

    public static void cleanTags() {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
    }
}
