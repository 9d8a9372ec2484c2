// Stand-in for OkGo 2.x (com.lzy.okgo): a callback that writes the answer's body to
// destFileDir/destFileName, reports downloadProgress on the main thread, and hands over the File.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        // A null destFileName is not replaced by a name taken from the response, unlike OkGo,
        // which derives one from the headers or URL.
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long current = 0;
        long start = SystemClock.elapsedRealtime();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 100 && current != total) {
                    lastReport = now;
                    postProgress(current, total, total > 0 ? (float) current / total : 0, start);
                }
            }
        }
        postProgress(current, current, 1f, start);
        return file;
    }

    private void postProgress(final long current, final long total, final float progress, long start) {
        long millis = Math.max(1, SystemClock.elapsedRealtime() - start);
        final long speed = current * 1000 / millis;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, progress, speed);
            }
        });
    }
}
