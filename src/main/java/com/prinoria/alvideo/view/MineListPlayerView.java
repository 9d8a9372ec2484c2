/*
 * The same full-screen video list built with type 2, so it makes no popup, countdown or
 * StopDlManager calls; setCurrentPosition starts playback at a chosen page.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 我的作品/喜欢/他人作品的整屏视频列表：点头像回到上一页，可从指定位置开始播放
 */
public class MineListPlayerView extends AliyunListPlayerView {

    public MineListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 2);
    }

    public void setCurrentPosition(int position) {
        playAt(position);
    }
}
