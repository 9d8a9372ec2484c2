/*
 * Plays a list of videos in sequence through one AliPlayer that renders onto a TextureView, with a
 * title and a progress bar layered at the bottom. loadSources stores the list and starts index 0,
 * and play switches the player to one entry. When auto-next is on, completion advances the index,
 * and player callbacks keep the progress bar in step. The show and tap methods only set visibility
 * and flags, so they can be called before or after loadSources. The player lasts as long as the
 * view and is released on detach.
 */
package com.prinoria.alvideo.uivideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.prinoria.alvideo.uivideo.bean.VideoInfo;

import java.util.List;

/**
 * 连播视图：依次播放一组视频，可显示标题与进度条，点击画面暂停/继续，播完可自动播下一条
 */
public class AUIVideoFunctionListView extends FrameLayout {

    private final AliPlayer mPlayer;
    private final TextView mTitleView;
    private final ProgressBar mProgressBar;
    private List<VideoInfo> mSources;
    private int mIndex;
    private boolean mAutoPlayNext;
    private boolean mTapChange;
    private boolean mPaused;

    public AUIVideoFunctionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        // Added first, so the title and progress bar, added later, draw on top of the video.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        // The 60 px bottom padding keeps the title text above the progress bar, which shares the
        // bottom edge.
        mTitleView.setPadding(30, 30, 30, 60);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mPlayer = AliPlayerFactory.createAliPlayer(context);
        // With auto play on, prepare alone starts playback, so play never calls start.
        mPlayer.setAutoPlay(true);
        mPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The max is reset for each prepared video, and the CurrentPosition updates below
                // move the bar within it.
                mProgressBar.setMax((int) mPlayer.getDuration());
                mProgressBar.setProgress(0);
            }
        });
        mPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    mProgressBar.setProgress((int) infoBean.getExtraValue());
                }
            }
        });
        mPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // On the last entry, or with auto-next off, playback just ends; with three
                // sources, finishing index 2 does nothing.
                if (mAutoPlayNext && mSources != null && mIndex < mSources.size() - 1) {
                    play(mIndex + 1);
                }
            }
        });
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mPlayer.setSurface(null);
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // player has been detached from it.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mTapChange) {
                    return;
                }
                // mPaused is this view's own flag, not read from the player. play resets it, so
                // the first tap after a video switch always pauses.
                mPaused = !mPaused;
                if (mPaused) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
            }
        });
    }

    public void loadSources(List<VideoInfo> sources) {
        mSources = sources;
        // A null or empty list is stored but starts nothing, so the current playback goes on as it
        // was.
        if (sources != null && sources.size() > 0) {
            play(0);
        }
    }

    public void autoPlayNext(boolean autoPlayNext) {
        mAutoPlayNext = autoPlayNext;
    }

    public void showPlayProgressBar(boolean show) {
        mProgressBar.setVisibility(show ? VISIBLE : GONE);
    }

    public void showPlayTitleContent(boolean show) {
        mTitleView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showPlayStatusTapChange(boolean tapChange) {
        mTapChange = tapChange;
    }

    private void play(int index) {
        // The index is set before playback so that the completion listener advances from this
        // entry.
        mIndex = index;
        mPaused = false;
        VideoInfo info = mSources.get(index);
        mTitleView.setText(info.getTitle());
        UrlSource source = new UrlSource();
        source.setUri(info.getUrl());
        mPlayer.stop();
        mPlayer.setDataSource(source);
        mPlayer.prepare();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPlayer.stop();
        mPlayer.release();
    }
}
