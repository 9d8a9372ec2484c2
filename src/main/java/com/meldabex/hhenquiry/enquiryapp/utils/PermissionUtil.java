/*
 * Checks and requests, as one set, the runtime permissions for camera, storage and audio.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 拍照、选图、录像所需的运行时权限（相机、存储、录音），请求码 5。
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 5;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    public static boolean isPermissionGranted(Activity activity) {
        for (String permission : PERMISSIONS) {
            // One missing permission is enough to report false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 有未授予的权限时才发起请求。
     */
    public static void checkPermission(Activity activity) {
        if (!isPermissionGranted(activity)) {
            requestPermissionForCamera(activity);
        }
    }

    public static void requestPermissionForCamera(Activity activity) {
        // Asks for all four each time, granted or not; the answer arrives in the activity's
        // onRequestPermissionsResult with REQUEST_CODE.
        ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
    }
}
