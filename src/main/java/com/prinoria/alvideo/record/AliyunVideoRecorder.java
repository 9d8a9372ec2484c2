/*
 * Acts as a short-lived step between the caller and the publish screen. startRecordForResult
 * passes only the maximum duration. onCreate launches the camera once, with an output URI in the
 * cache directory. onActivityResult opens the publish screen and reports the path, then finishes.
 * Every recording goes to the same file, so each one replaces the last.
 */
package com.prinoria.alvideo.record;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.prinoria.alvideo.activity.UploadVeoActivity;
import com.prinoria.alvideo.uitl.AliyunSnapVideoParam;

import java.io.File;

/**
 * 录制视频：交给系统相机录像（存到缓存目录的 record.mp4），录好后打开发布页 UploadVeoActivity（outputPath），
 * 并以 result_type=4002（录制）、output_path（视频地址）返回给发起页面；取消或没有相机应用时直接结束。
 */
public class AliyunVideoRecorder extends Activity {

    private static final int REQUEST_CAPTURE = 1;
    private static final String EXTRA_MAX_DURATION = "max_duration";

    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
        Intent intent = new Intent(activity, AliyunVideoRecorder.class);
        intent.putExtra(EXTRA_MAX_DURATION, param.getMaxDuration());
        activity.startActivityForResult(intent, requestCode);
    }

    private File outputFile() {
        return new File(getCacheDir(), "record.mp4");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has the camera request outstanding, so launching again here
        // would open a second camera.
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The parameter is in milliseconds but this extra takes seconds: 15000 becomes 15, 15500
        // also becomes 15, and a missing value gives 0.
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra(EXTRA_MAX_DURATION, 0) / 1000);
        // getUriForFile throws unless this authority matches a FileProvider declared for the app
        // that covers the cache directory.
        capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", outputFile()));
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // When no app can capture video, the activity closes without setting a result, so the
            // caller sees a cancel.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK) {
            String path = outputFile().getPath();
            Intent upload = new Intent(this, UploadVeoActivity.class);
            upload.putExtra("outputPath", path);
            startActivity(upload);
            Intent result = new Intent();
            result.putExtra("result_type", 4002);
            result.putExtra("output_path", path);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
