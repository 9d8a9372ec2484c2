/*
 * Holds the permission sets for recording and for camera use with storage, along with a check that
 * needs every permission in a set and a request that passes straight through.
 */
package com.prinoria.alvideo.uitl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 录制视频所需权限的检查与申请
 */
public class PermissionUtils {

    /** 录制：相机、麦克风、储存 */
    public static final String[] PERMISSION_CAMERA = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** 相机与储存（读写） */
    public static final String[] PERMISSION_CAMERA_READ = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /** 全部已授权时返回true */
    public static boolean checkPermissionsGroup(Context context, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The outcome arrives later, in the activity's onRequestPermissionsResult, carrying the
        // same requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
