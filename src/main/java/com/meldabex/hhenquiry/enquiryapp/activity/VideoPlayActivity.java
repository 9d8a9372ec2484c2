/*
 * Plays one video with playback controls, shows the hBrand extra as the title and shows an
 * optional roomInfo line under it. Playback starts in onCreate, pauses in onPause and stops in
 * onDestroy. The back area closes the screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.meldabex.hhenquiry.enquiryapp.R;

/**
 * 视频播放：播放 extra videoUrl，标题为 hBrand，下方显示 roomInfo（可无）。
 */
public class VideoPlayActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ((TextView) findViewById(R.id.text_title)).setText(getIntent().getStringExtra("hBrand"));
        String roomInfo = getIntent().getStringExtra("roomInfo");
        TextView tvRoomInfo = (TextView) findViewById(R.id.tv_room_info);
        // An absent or empty roomInfo sets the line to GONE, so it takes no space and leaves no
        // blank gap.
        if (TextUtils.isEmpty(roomInfo)) {
            tvRoomInfo.setVisibility(View.GONE);
        } else {
            tvRoomInfo.setText(roomInfo);
        }
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoView = (VideoView) findViewById(R.id.video_view);
        String videoUrl = getIntent().getStringExtra("videoUrl");
        // With no videoUrl the view gets no controller and nothing starts. onPause and onDestroy
        // still call the idle VideoView, which is assigned before this check.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
