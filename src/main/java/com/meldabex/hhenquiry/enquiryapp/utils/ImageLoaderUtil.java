/*
 * Wraps the Universal-Image-Loader singleton. getImageLoader initialises it with the default
 * configuration if nothing has yet. getPhotoImageOption builds display options for grid photos.
 * displayImage loads a URL into a view with given options through that same loader.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Universal-Image-Loader 的取用与九宫格图片的显示选项。
 */
public class ImageLoaderUtil {

    /**
     * MyApplication 已做全局初始化；未初始化时（单独使用）按默认配置初始化。
     */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            // Given the application context rather than the caller's, since the loader is
            // process-wide.
            imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return imageLoader;
    }

    public static DisplayImageOptions getPhotoImageOption() {
        // A new options object on each call. The error picture serves as loading, empty-URL and
        // failure image. RGB_565 stores two bytes per pixel and has no alpha.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.bg_pic_error)
                .showImageForEmptyUri(R.mipmap.bg_pic_error)
                .showImageOnFail(R.mipmap.bg_pic_error)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static void displayImage(Context context, ImageView imageView, String url, DisplayImageOptions options, ImageLoadingListener listener) {
        getImageLoader(context).displayImage(url, imageView, options, listener);
    }
}
