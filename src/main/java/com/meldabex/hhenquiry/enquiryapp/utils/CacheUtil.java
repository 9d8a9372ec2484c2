/*
 * Adds up and deletes the files under the app's internal cache directory and, when external
 * storage is mounted, under its external cache directory. Sizes come from a recursive walk, and
 * the byte total is formatted as a unit string with two decimals.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存大小统计与清除（内部缓存目录和外部缓存目录）
 */
public class CacheUtil {

    /**
     * @return 缓存总大小，如 "0K"、"1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * @return 清除后缓存为空时 true
     */
    public static boolean clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
        // Success means fewer than 1024 bytes remain, since any smaller total formats as "0K".
        return "0K".equals(getTotalCacheSize(context));
    }

    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // A directory's children are deleted first because deleting a directory fails while it
            // still holds files. The top cache directory itself is kept.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        long size = 0;
        for (File child : children) {
            // A null listing, such as from an unreadable folder, counts as 0.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = 0;
        // Example: 1,310,720 bytes is 1280 KB, which is divided once to 1.25 with units[1], giving
        // "1.25MB". The unit index stops at TB.
        while (kb >= 1024 && i < units.length - 1) {
            kb /= 1024;
            i++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
