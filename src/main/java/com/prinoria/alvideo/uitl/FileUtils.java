/*
 * Static helpers that delete files and directory contents without reporting whether each deletion
 * succeeded.
 */
package com.prinoria.alvideo.uitl;

import java.io.File;

/**
 * 视频缓存文件的清理
 */
public class FileUtils {

    /** 清空目录下的全部内容（目录本身保留） */
    public static void deleteFD(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subdirectory is emptied first because File.delete removes only empty
                // directories. A missing path, or one that is not a directory, makes listFiles
                // return null, and the method then returns.
                deleteFD(file.getPath());
            }
            file.delete();
        }
    }

    /** 删除单个文件 */
    public static void deleteFile(String filePath) {
        if (filePath != null) {
            new File(filePath).delete();
        }
    }
}
