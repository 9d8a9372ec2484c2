/*
 * Describes a render target texture: its GL texture id, its size, its pixel size and its name.
 */
package com.aliyun.android.libqueen.util;

import android.support.annotation.Keep;

@Keep
public class QueenRenderTargetBean{
    public int textureId;
    public int width;
    public int height;
    public int pixelSize;
    public String targetName;

    /**
     * Leaves textureId at 0 and targetName null.
     */
    public QueenRenderTargetBean(int width, int height, int pixelSize) {
        this.width = width;
        this.height = height;
        this.pixelSize = pixelSize;
    }

    public QueenRenderTargetBean(int textureId, int width, int height, int pixelSize, String targetName) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.targetName = targetName;
        this.pixelSize = pixelSize;
    }

}
