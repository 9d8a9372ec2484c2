/*
 * Loads an image from a content Uri, scaled to fit within maxWidth by maxHeight. compressFromUri
 * reads only the size first, then decodes with a power-of-two sample size, then scales exactly to
 * the limit, keeping the aspect ratio. decode opens a fresh stream for each pass.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * 按最大宽高缩小图片后读入内存
 */
public class ImageCompress {

    public static class CompressOptions {
        public Uri uri;
        public int maxWidth = 400;
        public int maxHeight = 800;
    }

    public Bitmap compressFromUri(Context context, CompressOptions options) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(context, options.uri, bounds);
            int sampleSize = 1;
            // Doubles while both halved sides still reach the limit: 3000x4000 against 400x800
            // goes to 2, then 4, and stops since 375 < 400, so it decodes at 750x1000.
            while (bounds.outWidth / (sampleSize * 2) >= options.maxWidth
                    && bounds.outHeight / (sampleSize * 2) >= options.maxHeight) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            Bitmap bitmap = decode(context, options.uri, decodeOptions);
            if (bitmap == null) {
                return null;
            }
            // Capped at 1, so small images are never enlarged; 750x1000 gives min(0.533, 0.8),
            // which yields 400x533.
            float scale = Math.min(1f, Math.min((float) options.maxWidth / bitmap.getWidth(),
                    (float) options.maxHeight / bitmap.getHeight()));
            if (scale < 1f) {
                // Math.max keeps each side at least one pixel.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Bitmap decode(Context context, Uri uri, BitmapFactory.Options opts) throws Exception {
        InputStream in = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
