/*
 * Wraps Glide behind a fluent chain. loadImage records the context, URL and options, listener
 * optionally records a result callback, and into builds and starts the Glide request. The recorded
 * values stay on the instance, so a listener set for one load carries over to later loads through
 * the same object until it is replaced.
 */
package com.prinoria.alvideo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 用Glide加载图片：loadImage(...).listener(...).into(imageView)
 */
public class ImageLoaderImpl {

    private Context mContext;
    private String mUrl;
    private ImageLoaderOptions mOptions;
    private ImageLoaderRequestListener<Bitmap> mListener;

    public ImageLoaderImpl loadImage(Context context, String url, ImageLoaderOptions options) {
        mContext = context;
        mUrl = url;
        mOptions = options;
        return this;
    }

    public ImageLoaderImpl listener(ImageLoaderRequestListener<Bitmap> listener) {
        mListener = listener;
        return this;
    }

    public void into(ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().placeholder(mOptions.getPlaceholder());
        // Without asBitmap the request goes straight to the view, and any listener is never
        // called.
        if (!mOptions.isAsBitmap()) {
            Glide.with(mContext).load(mUrl).apply(requestOptions).thumbnail(mOptions.getThumbnail()).into(imageView);
            return;
        }
        Glide.with(mContext).asBitmap().load(mUrl).apply(requestOptions).thumbnail(mOptions.getThumbnail())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Glide reads true as "handled" and then skips its own handling of the
                        // target, so a true from the listener takes display over. With no listener
                        // the answer is false and Glide applies its default.
                        return mListener != null && mListener.onLoadFailed(String.valueOf(model), isFirstResource);
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return mListener != null && mListener.onResourceReady(resource, isFirstResource);
                    }
                }).into(imageView);
    }
}
