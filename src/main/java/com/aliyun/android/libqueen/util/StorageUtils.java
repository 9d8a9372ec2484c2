/*
 * Picks the directory for cache files. It uses the app's external cache when external storage is
 * preferred, mounted and permitted, and otherwise uses the internal cache directory.
 */
package com.aliyun.android.libqueen.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    private static boolean checkWritePermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, true);
    }

    /**
     * Also falls back to internal storage when getExternalCacheDir returns null, so callers get
     * the internal cache directory instead of null.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        if (preferExternal && isExternalStorageMounted() && hasExternalStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    public static String getCacheDirectoryPath(Context context) {
        return getCacheDirectory(context, true).getPath();
    }

    public static File getExternalCacheDir(Context context) {
        if (Build.VERSION.SDK_INT >= 9) {
            return context.getExternalCacheDir();
        }

        File dataDir = new File(context.getExternalFilesDir(null) + context.getPackageName() + "/cache");
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        return dataDir;
    }

    public static boolean hasExternalStoragePermission(Context context) {
        // From API 19 an app's own external cache directory needs no write permission, so the
        // check is skipped; older versions need WRITE_EXTERNAL_STORAGE granted.
        if (Build.VERSION.SDK_INT >= 19) {
            return true;
        } else {
            return checkWritePermission(context);
        }
    }

    public static boolean isExternalStorageMounted() {
        String externalStorageState = "";
        // A NullPointerException from the state query is swallowed, and the storage is then
        // treated as not mounted.
        try {
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        }
        return Environment.MEDIA_MOUNTED.equals(externalStorageState);
    }
}
