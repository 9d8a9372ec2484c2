// Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk): the encoder of a recorded video.
package com.aliyun.svideosdk.common.struct.encoder;

public enum VideoCodecs {
    /**
     * This enum has only this value here. The SDK's enum has more.
     */
    H264_HARDWARE
}
