// Stand-in for MobSDK core (com.mob): the callback type of submitPolicyGrantResult (the app passes null).
package com.mob;

public interface OperationCallback<T> {
}
