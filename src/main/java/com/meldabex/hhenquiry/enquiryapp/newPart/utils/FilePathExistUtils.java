/*
 * Checks that external storage is mounted and, when the given directory path is missing, can
 * create it with any parent directories.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.utils;

import android.os.Environment;

import java.io.File;

public class FilePathExistUtils {

    /**
     * 获取文件路径sd卡是否挂载，是否存在此文件路径，没有的话，是否创建
     * */
    public static boolean getExist(String Path, boolean isCreate) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断存储卡是否可以用
            File dir = new File(Path);
            if (!dir.exists()) {
                if (isCreate) {
                    dir.mkdirs(); // 创建文件夹
                }
                return true;
            }
        }
        return false;
    }
}
