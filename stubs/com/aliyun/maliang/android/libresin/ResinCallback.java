// Stand-in for Aliyun resin (com.aliyun.maliang.android.libresin): the progress and outcome of a
// resource download; overridable, each with an empty base.
package com.aliyun.maliang.android.libresin;

public class ResinCallback {
    public void onDownloadProgressCallback(int errorCode, String url, String resId, String saveDir, int progress, int total) {
    }

    public void onDownloadCompleteCallback(int errorCode, String url, String resId, String saveDir, String[] fileNames) {
    }

    public void onDownloadErrorCallback(int errorCode, String url, String resId, String saveDir, String errorMessage) {
    }
}
