/*
 * Static helpers that create a directory path or delete what is in it, either the top-level files
 * only or the whole tree.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import java.io.File;

/**
 * 文件目录的创建与清理
 */
public class FileUtils {

    /** 目录不存在时创建 */
    public static void createFile(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // Also creates any missing parent folders.
            dir.mkdirs();
        }
    }

    /** 删除目录下的所有文件（目录本身保留） */
    public static void deleteFiles(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // Null when the path is missing or is not a directory; then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** 删除目录及其中的全部内容 */
    public static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Children go first because File.delete cannot remove a directory that still
                    // has entries.
                    deleteDirWihtFile(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }
}
