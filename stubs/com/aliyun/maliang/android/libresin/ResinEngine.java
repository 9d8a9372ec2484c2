// Stand-in for Aliyun resin (com.aliyun.maliang.android.libresin): the beauty-material downloader.
// The material server is not here, so every download reports onDownloadErrorCallback.
package com.aliyun.maliang.android.libresin;

import android.os.Handler;
import android.os.Looper;

public class ResinEngine {
    private static final ResinEngine INSTANCE = new ResinEngine();
    private static final int NOT_AVAILABLE = -1;
    private ResinConfig config;
    private ResinCallback callback;

    public static ResinEngine getInstance() {
        return INSTANCE;
    }

    public void init(ResinConfig config) {
        this.config = config;
    }

    public void setResinCallback(ResinCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores unzip and md5; the error arrives later on the main looper, and not at all without a
     * callback.
     */
    public void downloadByUrl(final String url, boolean unzip, final String resId, String md5) {
        final ResinCallback to = callback;
        if (to == null) {
            return;
        }
        final String saveDir = config == null ? null : config.downloadRecordPath;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                to.onDownloadErrorCallback(NOT_AVAILABLE, url, resId, saveDir, "Material download is not available here");
            }
        });
    }
}
