/*
 * Holds the settings that ImageLoaderImpl reads (bitmap decoding, placeholder resource, thumbnail
 * multiplier), which are filled only through the Builder.
 */
package com.prinoria.alvideo.image;

/**
 * 图片加载参数：是否按位图加载、占位图、缩略图比例
 */
public class ImageLoaderOptions {

    private boolean asBitmap;
    private int placeholder;
    /**
     * The default 1f asks for a thumbnail at full size; 0.5f would first load one at half the
     * width and height.
     */
    private float thumbnail = 1f;

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public float getThumbnail() {
        return thumbnail;
    }

    public static class Builder {
        private final ImageLoaderOptions options = new ImageLoaderOptions();

        public Builder asBitmap() {
            options.asBitmap = true;
            return this;
        }

        public Builder placeholder(int resId) {
            options.placeholder = resId;
            return this;
        }

        public Builder thumbnail(float sizeMultiplier) {
            options.thumbnail = sizeMultiplier;
            return this;
        }

        /**
         * build hands back the single instance the Builder has been filling, so setters called
         * afterwards still change that object.
         */
        public ImageLoaderOptions build() {
            return options;
        }
    }
}
