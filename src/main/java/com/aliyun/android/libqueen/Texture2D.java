/*
 * Wraps one GL texture in a native handle created through the engine handle given to the
 * constructor. An init variant must run before use. One variant adopts an existing texture id that
 * stays the caller's; the other generates a texture this object owns and deletes on release.
 * initWithSize and initWithBitmap then give the texture storage. Width and height go to the native
 * side through nSetSize and come back through getSize, which the read methods use to size their
 * buffers.
 */
package com.aliyun.android.libqueen;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.aliyun.android.libqueen.node.BaseHandle;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Texture2D extends BaseHandle {
    /**
     * -1 until an init runs; release resets it only for owned textures.
     */
    private int textureId = -1;
    /**
     * Either GL_TEXTURE_2D or GL_TEXTURE_EXTERNAL_OES, chosen by the external flag.
     */
    private int target = -1;
    /**
     * False for adopted ids, so release leaves those textures to their owner.
     */
    private boolean ownsTexture = true;

    public Texture2D(long engineHandle) {
        super();
        mEngineHandle = engineHandle;
    }

    private native void nActive(long handle, int unit);

    private native boolean nBeginRead(long handle);

    private native void nEndRead(long handle);

    private native void nGetSize(long handle, int[] size);

    private native long nInit(long handle, int textureId, boolean external);

    private native void nRelease(long handle);

    private native void nSetSize(long handle, int width, int height);

    public void active(int unit) {
        checkState();
        nActive(mHandle, unit);
    }

    public Point getSize() {
        checkState();
        int[] tmp = new int[2];
        nGetSize(mHandle, tmp);
        Point size = new Point();
        size.set(tmp[0], tmp[1]);
        return size;
    }

    public int getTextureId() {
        return textureId;
    }

    /**
     * init with texture id; the texture is not deleted on release
     */
    public boolean init(int textureId, int width, int height, boolean external) {
        // Releases first, while ownsTexture still describes the previous texture, so an owned
        // texture is deleted before it is replaced.
        release();
        target = external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        this.textureId = textureId;

        mHandle = nInit(mEngineHandle, textureId, external);
        ownsTexture = false;
        // The caller must supply the size, because an adopted texture's size is never queried from
        // GL.
        nSetSize(mHandle, width, height);
        return mHandle != 0;
    }

    public boolean init(boolean external) {
        release();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        target = external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        this.textureId = textures[0];

        // The generated name has no storage and no size yet; initWithSize or updateWithBitmap
        // supplies both.
        mHandle = nInit(mEngineHandle, textureId, external);
        ownsTexture = true;
        return mHandle != 0;
    }

    public boolean initWithBitmap(Bitmap bitmap) {
        // Always creates a 2D texture. Returns false if the native handle cannot be created or the
        // bitmap has no pixels.
        if (!init(false)) {
            return false;
        }
        return updateWithBitmap(bitmap);
    }

    public boolean initWithSize(int width, int height, boolean external) {
        if (!init(external)) {
            return false;
        }
        GLES20.glBindTexture(target, textureId);
        // Passing null data allocates width*height RGBA storage whose contents are undefined.
        GLES20.glTexImage2D(
                target,
                0,
                GLES20.GL_RGBA,
                width,
                height,
                0,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                null);
        nSetSize(mHandle, width, height);
        return true;
    }

    public boolean isOes() {
        return target == GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public Bitmap readToBitmap() {
        checkState();
        Point size = getSize();
        ByteBuffer byteBuffer = readToByteBuffer(null);
        Bitmap bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(byteBuffer);
        return bitmap;
    }

    public ByteBuffer readToByteBuffer(ByteBuffer byteBuffer) {
        checkState();
        Point size = getSize();
        int width = size.x;
        int height = size.y;
        // For example, 1280 by 720 gives 3,686,400 bytes. A supplied buffer is reused only when
        // its capacity is exactly that size, so passing back the previous result avoids a new
        // allocation on each read.
        int length = width * height * 4;
        if (byteBuffer == null || length != byteBuffer.capacity()) {
            byteBuffer = ByteBuffer.allocateDirect(length);
        }
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.rewind();
        // Pixels are read only when nBeginRead succeeds; otherwise the buffer keeps its old
        // contents, which are zeros if it was just allocated. nEndRead runs either way.
        if (nBeginRead(mHandle)) {
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
        }
        nEndRead(mHandle);
        // Rewound so readers such as readToBitmap's copyPixelsFromBuffer start at the first byte.
        byteBuffer.rewind();
        return byteBuffer;
    }

    @Override
    public void release() {
        // Only owned, positive ids are deleted; adopted ids keep their value.
        if (ownsTexture && this.textureId > 0) {
            QueenUtil.deleteTexture(textureId);
            this.textureId = -1;
        }
        if (isValid()) {
            nRelease(mHandle);
        }
        super.release();
    }

    public boolean saveToFile(String path, Bitmap.CompressFormat format, int quality) {
        // Any existing file is replaced and missing parent folders are created. The method returns
        // false on any exception. The bitmap is recycled after compression.
        Bitmap bitmap = readToBitmap();
        if (bitmap == null) {
            return false;
        }

        try {
            File file = new File(path);
            if (file.exists()) {
                if (!file.delete()) {
                    Log.e("Sticker", "delete() FAIL:" + file.getAbsolutePath());
                }
            }
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.createNewFile()) {
                Log.e("Sticker", "createNewFile() FAIL:" + file.getAbsolutePath());
            }

            FileOutputStream fout = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            bitmap.compress(format, quality, bos);
            bitmap.recycle();
            fout.flush();
            bos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public boolean updateWithBitmap(Bitmap bitmap) {
        checkState();
        active(0);
        int count = bitmap.getWidth() * bitmap.getHeight();
        // A bitmap with no pixels, such as 100 by 0, returns false before any upload, leaving the
        // stored size unchanged.
        if (count == 0) {
            return false;
        }
        int[] alignTmp = new int[1];
        // The current unpack alignment is saved here and restored after the upload, so other GL
        // code keeps its own setting.
        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, alignTmp, 0);
        int align = 1;
        // Alignment follows bytes per pixel. For example, an RGB_565 bitmap 3 pixels wide has
        // 6-byte rows, which an alignment of 2 accepts, whereas an alignment of 4 would expect row
        // padding.
        switch (bitmap.getConfig()) {
            case ARGB_8888:
                align = 4;
                break;
            case ARGB_4444:
            case RGB_565:
                align = 2;
                break;
            case RGBA_F16:
                align = 8;
                break;
            default:
                break;
        }
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, align);
        GLUtils.texImage2D(target, 0, bitmap, 0);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, alignTmp[0]);
        // Records the uploaded size so that getSize and the read methods match the new contents.
        nSetSize(mHandle, bitmap.getWidth(), bitmap.getHeight());
        return true;
    }

}
