// Stand-in for MobPush (com.mob.pushsdk): a custom (silent) push message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
