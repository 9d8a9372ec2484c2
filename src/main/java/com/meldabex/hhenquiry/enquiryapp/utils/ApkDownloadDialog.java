/*
 * Dialog that starts an APK download with OkGo as soon as it is created and shows percent
 * progress. Touching outside does not close it. On success it dismisses itself and opens the
 * system installer for the saved file. The URL must be set with setDownloadUrl before the dialog
 * is first shown, since onCreate reads it at that point.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新版本安装包下载进度框，下载完成后打开安装界面
 */
public class ApkDownloadDialog extends Dialog {

    /**
     * Every download writes to this same name, replacing the previous file.
     */
    private static final String APK_NAME = "update.apk";
    private String downloadUrl;
    private ProgressBar pbDownload;
    private TextView tvProgress;

    public ApkDownloadDialog(@NonNull Context context) {
        super(context, R.style.Theme_Dialog_white);
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apk_download);
        setCanceledOnTouchOutside(false);
        pbDownload = findViewById(R.id.pb_download);
        tvProgress = findViewById(R.id.tv_progress);
        // Without a URL the error message stays on screen and no request is sent.
        if (downloadUrl == null) {
            tvProgress.setText("下载地址有误");
            return;
        }
        // getExternalFilesDir(null) is the app's own external files directory.
        final File dir = getContext().getExternalFilesDir(null);
        OkGo.get(downloadUrl).tag(this)
                .execute(new FileCallback(dir.getPath(), APK_NAME) {
                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // progress is a fraction from 0 to 1; for example, 0.456 becomes 45 after
                        // multiplying and truncating.
                        pbDownload.setProgress((int) (progress * 100));
                        tvProgress.setText((int) (progress * 100) + "%");
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        dismiss();
                        install(file);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        tvProgress.setText("下载失败，请稍后重试");
                        // After a failure, the user can close the dialog by touching outside it.
                        setCanceledOnTouchOutside(true);
                    }
                });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the dialog's context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(getContext(), "com.meldabex.hhenquiry.enquiryapp.fileProvider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        getContext().startActivity(intent);
    }
}
