/*
 * Lets PictureSelector load its grid thumbnails, folder covers and previews through Glide via the
 * ImageEngine interface. createGlideEngine makes one shared instance on first use. Every load
 * method ends in the same Glide.with(context).load(url).into(imageView) call.
 */
package com.meldabex.hhenquiry.enquiryapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的图片加载引擎：用应用已有的 Glide 加载相册里的图片。
 * 选择器每次关闭时清掉引擎，所以每次 openGallery 都要给它。
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created on first request and never cleared, so every later call returns the same object.
     */
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
