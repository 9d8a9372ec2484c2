/*
 * Static helpers shared by the engine: copying bundled assets to files, creating, filling and
 * deleting OpenGL ES textures, and reading pixels from the current framebuffer into bitmaps, byte
 * arrays or PNG files. Also reports a fixed SDK version string. The GL helpers act on the calling
 * thread's current context and bound objects, so they must run on a thread with a GL context.
 * checkThread only logs when an engine call comes from another thread.
 */
package com.aliyun.android.libqueen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 工具类
 */
public class QueenUtil {
    private static String TAG = "QueenUtil";

    /**
     * Only logs an error and never throws; the check is skipped while getRenderThreadId returns
     * -1.
     */
    static void checkThread(QueenEngine engine) {
        long currentId = Thread.currentThread().getId();
        if (engine.getRenderThreadId() != -1 && engine.getRenderThreadId() != currentId) {
            Log.e("queen", "Queen API should be called under thread with gl context");
        }
    }

    /**
     * Copies one asset byte for byte in 1 KB chunks to targetFullName, overwriting any existing
     * file. The parent directory must already exist, and I/O errors reach the caller.
     * setReadable(true) sets the owner's read bit only.
     */
    public static void copyAssetResource2File(Context context, String assetPath, String targetFullName) throws IOException {
        InputStream is = context.getAssets().open(assetPath);
        File outFile = new File(targetFullName);
        FileOutputStream os = new FileOutputStream(outFile);
        int len = -1;
        byte[] buffer = new byte[1024];
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        os.flush();
        is.close();
        os.close();
        outFile.setReadable(true);
    }

    @Deprecated
    public static void copyFiles(Context context, String inPath, String outPath) {
        copyFilesFromAssets(context, inPath, outPath);
    }

    /**
     * Recursively mirrors an asset path to outPath. AssetManager.list returns entries for a folder
     * and an empty array for a file, so an empty folder is treated as a file and opening it fails.
     * Every exception is caught and printed, so the caller gets no error and that branch simply
     * stops.
     */
    public static void copyFilesFromAssets(Context context, String inPath, String outPath) {
        Log.i(TAG, "copyFiles() inPath:" + inPath + ", outPath:" + outPath);
        try {
            String[] list = context.getAssets().list(inPath);
            if (list.length > 0) {
                File file = new File(outPath);
                // mkdirs also creates any missing parents, so outPath may be several levels deep.
                file.mkdirs();
                for (String filePath : list) {
                    copyFilesFromAssets(context, inPath + "/" + filePath, outPath + "/" + filePath);
                }
            } else {// 如果是文件
                File file = new File(outPath);
                InputStream is = context.getAssets().open(inPath);
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {// 循环从输入流读取 buffer字节
                    fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
                }
                fos.flush();// 刷新缓冲区
                is.close();
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new texture name with nearest filtering when shrinking, linear filtering when
     * enlarging and edge clamping, then unbinds it. No storage is allocated, so data must be
     * uploaded before the texture is sampled.
     */
    public static int createTexture2D(boolean useOES) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int target = useOES ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glBindTexture(target, textures[0]);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(target, 0);
        return textures[0];
    }

    public static void deleteTexture(int textureId) {
        // GL ignores 0 and names that are not textures, so deleting those has no effect.
        int[] textures = new int[]{textureId};
        GLES20.glDeleteTextures(1, textures, 0);
    }

    /**
     * Returns true only when the asset opens. A missing asset makes open throw, and the code falls
     * through to false.
     */
    public static boolean fileExistAssets(Context context, String assetPath) {
        try {
            InputStream is = context.getAssets().open(assetPath);
            if (is != null) {
                is.close();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns -1 for a null bitmap. Otherwise it returns a new 2D texture with nearest filtering
     * both ways, sized and filled from the bitmap, and still bound to GL_TEXTURE_2D on return.
     */
    public static int generateTextureWithBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return -1;
        }

        // generate
        int[] txts = new int[1];
        GLES20.glGenTextures(1, txts, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, txts[0]);

        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_NEAREST);

        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_NEAREST);

        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        return txts[0];
    }


    public static int generateTextureWithImage(String imagePath) {

        // Same as generateTextureWithBitmap except that imagePath is decoded first, so -1 is also
        // returned when the file cannot be decoded.
        Bitmap bitmap = getBitmapByImagePath(imagePath);
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return -1;
        }

        // generate
        int[] txts = new int[1];
        GLES20.glGenTextures(1, txts, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, txts[0]);

        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_NEAREST);

        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_NEAREST);

        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

        return txts[0];
    }


    public static Bitmap getBitmapByImagePath(String imagePath) {
        // Asks for ARGB_8888 decoding; decodeFile returns null when the file is missing or not an
        // image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    public static Bitmap getBitmapFromTexture(String picturePath, int width, int height) {
        // Reads width by height RGBA pixels from the lower left of the currently bound
        // framebuffer; 640 by 480 needs 640*480*4 = 1,228,800 bytes. GL returns rows bottom-up, so
        // the bitmap's first row is the framebuffer's bottom row.
        ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.rewind();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        buf.rewind();
        bitmap.copyPixelsFromBuffer(buf);
        return bitmap;
    }

    public static String[] getFileListFromAssets(Context context, String path) {
        String[] list = null;
        try {
            list = context.getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stays null when listing throws, rather than becoming an empty array.
        return list;
    }

    /**
     * 获取SDK版本号
     *
     * @return SDK版本号
     */
    public static String getSdkVersionName() {
        // A fixed string. QueenMaterial checks its suffix to choose the model pack and the
        // algorithm folders.
        return "6.1.0-aio-pro";
    }

    /**
     * get rgba values from a bitmap, alpha is always 255
     */
    public static byte[] rgbaValuesFromBitmap(Bitmap srcBitmap) {
        // Drawing through an identity color matrix into a new ARGB_8888 bitmap means any source
        // config is read back as 32-bit ARGB ints.
        ColorMatrix colorMatrix = new ColorMatrix();
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
        Bitmap bitmap = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        paint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(srcBitmap, 0.0f, 0.0f, paint);
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int[] pixbuf = new int[width * height];
        byte[] data = new byte[width * height * 4];
        bitmap.getPixels(pixbuf, 0, width, 0, 0, width, height);
        // Packs R, G and B per pixel in row order and forces alpha to 255; for example, pixel
        // 0xFF102030 yields the bytes 0x10, 0x20, 0x30, 0xFF.
        for (int i = 0; i < pixbuf.length; i++) {
            int cr = Color.red(pixbuf[i]);
            int cg = Color.green(pixbuf[i]);
            int cb = Color.blue(pixbuf[i]);
            data[i * 4 + 0] = (byte) cr;
            data[i * 4 + 1] = (byte) cg;
            data[i * 4 + 2] = (byte) cb;
            data[i * 4 + 3] = (byte) 255;
        }
        return data;
    }

    public static void saveTextureDataToFile(String picturePath, int width, int height)
        throws IOException {
        // Same framebuffer read as getBitmapFromTexture, saved as PNG. PNG is lossless, so the
        // quality value 90 has no effect. The stream is closed in finally even if writing fails,
        // and the IOException still reaches the caller.
        ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.rewind();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(picturePath));
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            buf.rewind();
            bmp.copyPixelsFromBuffer(buf);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, bos);
            bmp.recycle();
        } finally {
            if (bos != null) {
                bos.close();
            }
        }
    }

    public static void updateTextureWithBitmap(Bitmap bitmap, int textureId) {
        // Re-uploads the bitmap into an existing 2D texture, replacing its size and contents while
        // leaving its filter settings as they were; a null bitmap only logs.
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    }

    public static void updateTextureWithImage(String imagePath, int textureId) {
        // Decodes the file, then rebinds textureId, resets both filters to nearest and uploads. If
        // decoding fails, the code logs and leaves the texture unchanged.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            Log.e(TAG, "Gen bitmap failed!");
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_NEAREST);

        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_NEAREST);

        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

    }

}
