/*
 * Plays the given local path or URL in a VideoView that fills the dialog, with standard playback
 * controls, and closes the dialog when the video reaches its end. All setup, including start, runs
 * in the constructor, before the dialog is shown.
 */
package com.meldabex.hhenquiry.enquiryapp.views;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 弹框播放一个视频（本地路径或网址），播完关闭。
 */
public class LocalVideoDialog extends Dialog {

    public LocalVideoDialog(Context context, String path) {
        super(context, R.style.Theme_Dialog_white);
        final VideoView videoView = new VideoView(context);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(context));
        videoView.setVideoPath(path);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion of playback is the only event that closes the dialog from inside this
                // class.
                dismiss();
            }
        });
        videoView.start();
    }
}
