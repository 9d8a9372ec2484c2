// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): which camera records.
package com.aliyun.svideosdk.common.struct.recorder;

public enum CameraType {
    /**
     * This enum has only BACK here. The SDK also has FRONT.
     */
    BACK
}
