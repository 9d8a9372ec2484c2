// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): the camera flash mode.
package com.aliyun.svideosdk.common.struct.recorder;

public enum FlashType {
    /**
     * This enum has only ON here. The SDK also has OFF and AUTO.
     */
    ON
}
