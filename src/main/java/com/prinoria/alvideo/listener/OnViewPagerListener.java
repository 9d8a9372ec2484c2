/*
 * Callbacks for a paging view: an initial-load signal, plus release and selection events that pass
 * the item's position and a View.
 */
package com.prinoria.alvideo.listener;

import android.view.View;

public interface OnViewPagerListener {

    /**
     * 初始化加载
     */
    void onInitComplete();

    /**
     * 释放位置
     */

    void onPageRelease(boolean isNext,int position,View vsurface);
    /**
     * 选中位置
     */
    void onPageSelected(int position, boolean isBottom, View vsurface);

}
