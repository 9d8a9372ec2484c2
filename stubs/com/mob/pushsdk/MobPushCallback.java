// Stand-in for MobPush (com.mob.pushsdk): the answer to a MobPush request.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
