/*
 * Keeps JPEG copies of pictures in a fixed Photo_LJ folder on external storage. saveBitmap writes
 * them and deleteDir removes them.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩的图片存放在 SD 卡 Photo_LJ 目录，上传后整个清掉
 */
public class FileUtilss {

    /**
     * Fixed once when the class loads; it ends with a slash.
     */
    public static final String SDPATH = Environment.getExternalStorageDirectory() + "/Photo_LJ/";

    /** 以 JPEG 保存到 Photo_LJ/picName */
    public static void saveBitmap(Bitmap bm, String picName) {
        File dir = new File(SDPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A file with the same name is replaced.
        File f = new File(SDPATH, picName);
        try {
            FileOutputStream out = new FileOutputStream(f);
            // Quality 90 on the 0–100 JPEG scale.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 删除 Photo_LJ 目录下的文件 */
    public static void deleteDir() {
        File dir = new File(SDPATH);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only plain files are removed; the folder and any subfolders stay.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
