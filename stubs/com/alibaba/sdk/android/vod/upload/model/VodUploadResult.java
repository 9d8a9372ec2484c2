// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model): the result of a
// successful upload; none happens here.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
