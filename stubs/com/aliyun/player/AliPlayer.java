// Stand-in for Aliyun Player (com.aliyun.player): there is no video decoder or renderer here. The
// player keeps its source, surface, settings and listeners; prepare() reports through the
// OnErrorListener that playback is not available, so it never prepares, plays or reports progress.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private UrlSource source;
    private Surface surface;
    private boolean autoPlay, loop;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;

    AliPlayer() {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    /**
     * In Aliyun Player, a successful prepare calls OnPreparedListener and, with setAutoPlay(true),
     * starts playback. Here only OnErrorListener hears back, and nothing happens if that listener
     * is unset.
     */
    public void prepare() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError(new ErrorInfo(ErrorInfo.NOT_AVAILABLE, "Video playback is not available here"));
                }
            }
        });
    }

    /**
     * This method is empty here, as are pause, stop, release and seekTo.
     */
    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void seekTo(long position) {
    }

    /** Nothing is ever prepared, so the length is unknown: 0. */
    public long getDuration() {
        return 0;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void surfaceChanged() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }
}
