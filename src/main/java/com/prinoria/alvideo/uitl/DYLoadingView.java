/*
 * Exposes showing and hiding as start and stop on a ProgressBar; stop uses GONE, so the spinner
 * also gives up its layout space.
 */
package com.prinoria.alvideo.uitl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 视频加载中的转圈：start显示，stop隐藏
 */
public class DYLoadingView extends ProgressBar {

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }
}
