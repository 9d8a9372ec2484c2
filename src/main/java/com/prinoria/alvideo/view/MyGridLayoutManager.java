/*
 * A GridLayoutManager created with the given span count, adding no behaviour of its own.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 我的作品/喜欢的宫格布局
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
