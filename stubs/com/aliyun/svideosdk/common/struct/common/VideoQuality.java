// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): the quality of a recorded video.
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    /**
     * This enum has only this value here. The SDK's enum has more.
     */
    SSD
}
