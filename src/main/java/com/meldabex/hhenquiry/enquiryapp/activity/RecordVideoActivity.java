/*
 * Records one short clip through the system camera into an app-private movies file and hands the
 * file's absolute path back to the caller. onCreate builds the target file and launches the
 * capture, onSaveInstanceState keeps that path across recreation, and onActivityResult reports the
 * path only when the camera succeeded and the file exists.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 录视频：交给系统相机录一段（最长 12 秒），录好后以结果码 111 返回，附加数据 "pathUrl" 为视频文件路径；
 * 取消则不带结果关闭。
 */
public class RecordVideoActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen was recreated while the camera was still open, so it keeps the saved path and
        // does not launch a second capture; the pending result still arrives here.
        if (savedInstanceState != null) {//相机返回前本页被系统重建
            videoFile = new File(savedInstanceState.getString("videoFile"));
            return;
        }
        videoFile = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "record_" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.meldabex.hhenquiry.enquiryapp.fileProvider", videoFile));
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 12);
        // The camera app writes into this content URI, so it needs write access to it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_VIDEO);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoFile", videoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome sets no result, so the caller sees RESULT_CANCELED.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && videoFile.exists()) {
            setResult(111, new Intent().putExtra("pathUrl", videoFile.getAbsolutePath()));
        }
        finish();
    }
}
