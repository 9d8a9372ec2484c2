/*
 * The result callback that ImageLoaderImpl calls for bitmap loads, with the failed model passed as
 * a string.
 */
package com.prinoria.alvideo.image;

/**
 * 图片加载结果；返回true表示已自行处理，不再设置到控件
 */
public interface ImageLoaderRequestListener<R> {

    boolean onResourceReady(R resource, boolean isFirstResource);

    boolean onLoadFailed(String model, boolean isFirstResource);
}
