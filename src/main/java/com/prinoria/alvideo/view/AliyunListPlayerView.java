/*
 * Shows a vertical list of videos that snaps one full page at a time and plays only the current
 * page. It uses a single player and a single TextureView, and moves the TextureView into whichever
 * page is current. Callers first register each source string under a key with addUrl or addVid,
 * then pass a table from position to key with setCorrelationTable; startPlay resolves position,
 * then key, then source. All page changes go through playAt, which records the position and posts
 * startPlay so it runs after layout. With type 1 the view also reports pause and resume to
 * RedCountDownManager and asks the server for a popup for each video shown; destroy must be the
 * last call.
 */
package com.prinoria.alvideo.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.AliyunRecyclerViewAdapter;
import com.prinoria.alvideo.bean.AliyunVideoListBean;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.listener.HallPopupManager;
import com.prinoria.alvideo.listener.RedCountDownManager;
import com.prinoria.alvideo.listener.StopDlManager;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 竖向整屏翻页的视频列表：一个播放器跟着当前页走。下拉刷新、翻到最后一条时加载更多。
 * 播放源先用 addUrl/addVid 以 key 登记，correlation table 记录每个位置对应的 key。
 * 首页列表（type 1）每翻到一条视频都询问弹窗（看视频领红包），暂停与继续时通知红包倒计时，
 * 首批数据到达时结束加载动画。
 */
public class AliyunListPlayerView extends FrameLayout {

    /**
     * Callers implement this; onRefresh is called on a pull-down, and onLoadMore is called
     * whenever scrolling settles on the last page.
     */
    public interface OnRefreshDataListener extends com.prinoria.alvideo.listener.OnRefreshDataListener {
    }

    /**
     * Fixed at construction; only type 1 makes the popup request and the calls to the red-packet
     * countdown and StopDlManager.
     */
    private final int mType;//1:首页 2:我的作品/喜欢
    private final SwipeRefreshLayout mRefreshView;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final AliyunRecyclerViewAdapter mAdapter;
    private final TextureView mTextureView;
    private final AliPlayer mPlayer;
    /**
     * addUrl and addVid share this map, so registering the same key again replaces its earlier
     * source.
     */
    private final Map<String, String> mSources = new HashMap<>();//key -> 播放地址或vid
    /**
     * Maps a list position to a source key and is replaced whole by setCorrelationTable; a
     * position with no entry plays nothing.
     */
    private SparseArray<String> mCorrelationTable = new SparseArray<>();
    /**
     * Set only by setData2; requestPopup reads video ids from it by position.
     */
    private List<VideoBean.DataBean> mVideoList;
    private OnRefreshDataListener mOnRefreshDataListener;
    /**
     * -1 means no page has been chosen yet; setCorrelationTable starts playback at 0 only in this
     * state, and setData2 sets it back to -1.
     */
    private int mCurrentPosition = -1;
    /**
     * Set by a user tap or by going to the background; while true, a finished prepare does not
     * start playback.
     */
    private boolean mIsPause;
    /**
     * Kept separate from mIsPause so startPlay can tell a user pause apart from a background
     * pause.
     */
    private boolean mIsOnBackground;

    /**
     * Held in a field so that playAt and destroy can remove a pending start before it runs.
     */
    private final Runnable mStartPlay = new Runnable() {
        @Override
        public void run() {
            startPlay();
        }
    };

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        // Views built from layout use the home list type 1.
        this(context, attrs, 1);
    }

    protected AliyunListPlayerView(Context context, AttributeSet attrs, int type) {
        super(context, attrs);
        mType = type;
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Each fling snaps to one full page, so at rest exactly one item is completely visible.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mAdapter = new AliyunRecyclerViewAdapter(context, type);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshView = new SwipeRefreshLayout(context);
        mRefreshView.addView(mRecyclerView);
        addView(mRefreshView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTextureView = new TextureView(context);

        mPlayer = AliPlayerFactory.createAliPlayer(context);
        // Looping keeps the current video replaying until the page changes.
        mPlayer.setLoop(true);
        mPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Preparing is asynchronous. If the user paused or the app went to the background
                // in the meantime, the video stays prepared but not started, and a later
                // resumePlay calls start.
                if (!mIsPause && !mIsOnBackground) {
                    mPlayer.start();
                }
            }
        });
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each new texture gets a new Surface, so the player reconnects whenever the moved
                // TextureView gets a texture again.
                mPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the texture, so the player is first
                // pointed away from it.
                mPlayer.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        mRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mOnRefreshDataListener != null) {
                    mOnRefreshDataListener.onRefresh();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a settled scroll counts; during a drag or fling the visible page is still
                // changing.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                // -1 when no item is completely visible, for example before layout has finished.
                if (position < 0) {
                    return;
                }
                // Settling back on the same page does not restart its video.
                if (position != mCurrentPosition) {
                    playAt(position);
                }
                // Fires every time scrolling settles on the last item (position 9 of 10 items), so
                // the listener may be asked more than once for the same end of the list.
                if (position == mAdapter.getItemCount() - 1 && mOnRefreshDataListener != null) {
                    mOnRefreshDataListener.onLoadMore();
                }
            }
        });
        // 播放画面放进当前页的 list_player_root（当前页可能稍后才布局出来）
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // startPlay attaches the texture only if the current page's holder already exists;
                // a page that is laid out later gets it here.
                if (mRecyclerView.getChildAdapterPosition(view) == mCurrentPosition) {
                    attachPlayerView(view);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // 单击画面暂停/继续
        mAdapter.setOnItemClickListener(new AliyunRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                // The toggle reads mIsPause, so a background pause also counts as paused here.
                if (mIsPause) {
                    resumePlay();
                } else {
                    pausePlay();
                }
            }
        });
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        mOnRefreshDataListener = listener;
    }

    public void hideRefresh() {
        mRefreshView.setRefreshing(false);
    }

    public int getListCount() {
        return mAdapter.getItemCount();
    }

    public SparseArray<String> getCorrelationTable() {
        return mCorrelationTable;
    }

    /** 登记完播放源后调用；首批数据时从第一条开始播放 */
    public void setCorrelationTable(SparseArray<String> correlationTable) {
        mCorrelationTable = correlationTable;
        // Later batches arrive while a position is already set, so loading more never jumps back
        // to the first video; calling MineListPlayerView.setCurrentPosition before this also skips
        // the jump to 0.
        if (mCurrentPosition == -1) {
            playAt(0);
        }
    }

    public void addUrl(String url, String key) {
        mSources.put(key, url);
    }

    public void addVid(String vid, String key) {
        mSources.put(key, vid);
    }

    public void setData(List<AliyunVideoListBean.VideoDataBean.VideoListBean> list) {
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
    }

    public void addMoreData(List<AliyunVideoListBean.VideoDataBean.VideoListBean> list) {
        mAdapter.addMoreData(list);
    }

    /** 新的一批列表（刷新），播放位置回到开头 */
    public void setData2(List<VideoBean.DataBean> list) {
        mVideoList = list;
        mAdapter.setData2(list);
        mAdapter.notifyDataSetChanged();
        // Reset to -1 so that the next setCorrelationTable starts at position 0.
        mCurrentPosition = -1;
        if (mType == 1) {
            // Only the home list signals StopDlManager when a new batch arrives.
            StopDlManager.getInstance().setStopDh();
        }
    }

    public void addMoreData2(List<VideoBean.DataBean> list) {
        mAdapter.addMoreData2(list);
    }

    public void setOnBackground(boolean isOnBackground) {
        mIsOnBackground = isOnBackground;
        // Going to the background pauses; coming back always calls resumePlay, which clears
        // mIsPause.
        if (isOnBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    public void destroy() {
        // The pending start is removed first so that startPlay never runs on the released player.
        removeCallbacks(mStartPlay);
        mPlayer.stop();
        mPlayer.release();
    }

    /** 翻到 position 并播放该条 */
    protected void playAt(int position) {
        mCurrentPosition = position;
        // scrollToPosition only requests a layout, so startPlay is posted to run after it.
        // Removing the earlier post first means several quick calls start only the last position.
        mRecyclerView.scrollToPosition(position);
        removeCallbacks(mStartPlay);
        post(mStartPlay);
    }

    private void startPlay() {
        // A new video is about to play, so a home list that the user paused (not one paused by
        // backgrounding) sends 0 to the countdown, as resumePlay does.
        if (mIsPause && !mIsOnBackground && mType == 1) {
            RedCountDownManager.getInstance().setCountDown(0);
        }
        mIsPause = false;
        // Stops the previous video before switching; if no source is found below, the player stays
        // stopped.
        mPlayer.stop();
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
        if (holder != null) {
            attachPlayerView(holder.itemView);
        }
        // Two lookups, position to key and then key to source; if either is missing, setDataSource
        // and prepare are skipped and the page stays blank.
        String key = mCorrelationTable.get(mCurrentPosition);
        String source = key == null ? null : mSources.get(key);
        if (source != null) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(source);
            mPlayer.setDataSource(urlSource);
            // Playback begins in onPrepared once this asynchronous prepare finishes.
            mPlayer.prepare();
        }
        if (mType == 1) {
            // The popup request goes out even when no source was found.
            requestPopup();
        }
    }

    private void attachPlayerView(View itemView) {
        // Every page layout is expected to hold a list_player_root view.
        ViewGroup root = (ViewGroup) itemView.findViewById(R.id.list_player_root);
        // A view can have only one parent, so the texture is taken off the previous page before it
        // is added here. If it is already in this root, nothing changes.
        if (mTextureView.getParent() != root) {
            if (mTextureView.getParent() != null) {
                ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
            }
            root.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void pausePlay() {
        mIsPause = true;
        mPlayer.pause();
        if (mType == 1) {
            // 1 reports paused to the countdown; resumePlay and startPlay send 0.
            RedCountDownManager.getInstance().setCountDown(1);
        }
    }

    private void resumePlay() {
        mIsPause = false;
        mPlayer.start();
        if (mType == 1) {
            RedCountDownManager.getInstance().setCountDown(0);
        }
    }

    /**
     * 询问当前视频的弹窗：data 的 type、hid（展厅）、second（秒）、popUpType（1 为看视频领红包倒计时）
     * 交给 HallPopupManager。
     */
    private void requestPopup() {
        // No request is made without a list from setData2, or when the current position lies
        // outside that list.
        if (mVideoList == null || mCurrentPosition < 0 || mCurrentPosition >= mVideoList.size()) {
            return;
        }
        OkGo.get(ServiceCommon.GET_SHOW_POPUP)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", mVideoList.get(mCurrentPosition).getVideoId())
                .params("source", ServiceCommon.POPUP_SOURCE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A code other than the success constant, or a missing data object,
                            // drops the answer. Fields missing inside data arrive as an empty
                            // string or 0 from optString and optInt.
                            if (DensityUtils.RESPONSE_SUCCESS != jsonObject.optInt("code") || data == null) {
                                return;
                            }
                            HallPopupManager.getInstance().setPosition(data.optString("type"), data.optInt("hid"),
                                    data.optInt("second"), data.optInt("popUpType"));
                        } catch (JSONException e) {
                            // A body that is not JSON is logged, and HallPopupManager is not
                            // called.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
