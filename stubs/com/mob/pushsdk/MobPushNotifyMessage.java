// Stand-in for MobPush (com.mob.pushsdk): a notification push message.
package com.mob.pushsdk;

public class MobPushNotifyMessage {
}
