/*
 * Reads a photo's EXIF orientation tag and turns it into a rotation in degrees.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * 图片工具
 */
public class HttpUtil {

    /**
     * 照片拍摄时的旋转角度（0、90、180、270），读不到时为 0
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations fall to the default and give 0, as does a
            // missing tag.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
