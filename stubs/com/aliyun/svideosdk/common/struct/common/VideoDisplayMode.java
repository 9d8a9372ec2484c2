// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): how a recorded video fills its frame.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoDisplayMode {
    /**
     * This enum has only this value here. The SDK's enum has more.
     */
    FILL
}
