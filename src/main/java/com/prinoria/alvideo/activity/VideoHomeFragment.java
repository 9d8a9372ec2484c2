/*
 * Shows a vertically scrolling video list: it fetches a page of entries, resolves each entry's
 * play URL with a second request, and hands the entries plus a position-to-id table to
 * AliyunListPlayerView. The first page is resolved one URL at a time through a queue guarded by an
 * atomic flag. Load-more pages fire all URL requests at once and append the page when a shared
 * counter reaches zero. A red-packet countdown runs on a background thread, filling a circular
 * progress bar and a seconds label, and requests a reward when it ends. Popup, pause/resume,
 * home-return and loading-stop events arrive through the managers' getInstance() objects
 * registered here. Static ServiceCommon fields written by these listeners decide whether back
 * refreshes the list, shows a dialog or finishes the activity.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.loader.MediaLoader;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.listener.DelLikeVideoListener;
import com.prinoria.alvideo.listener.DelLikeVideoManager;
import com.prinoria.alvideo.listener.HallPopupListener;
import com.prinoria.alvideo.listener.HallPopupManager;
import com.prinoria.alvideo.listener.HomeVideoBackListener;
import com.prinoria.alvideo.listener.HomeVideoBackManager;
import com.prinoria.alvideo.listener.RedCountDownListener;
import com.prinoria.alvideo.listener.RedCountDownManager;
import com.prinoria.alvideo.listener.StopDlListener;
import com.prinoria.alvideo.listener.StopDlManager;
import com.prinoria.alvideo.uitl.DYLoadingView;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.FileUtils;
import com.prinoria.alvideo.uitl.LookVideoDialog;
import com.prinoria.alvideo.uitl.NetWatchdog;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.prinoria.alvideo.view.AliyunListPlayerView;
import com.prinoria.alvideo.view.CircleProgressLeftBar;
import com.prinoria.alvideo.view.FinishRedPackDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频首页
 */

public class VideoHomeFragment extends Fragment {
    private AliyunListPlayerView mListPlayerView;
    private NetWatchdog mNetWatchDog;
    private ImageView mBackImageView;
    private Context mContext;
    /**
     * Chooses in parseJson2 whether a response replaces the list or is appended. onLoadMore sets
     * it true; refresh, home-return and the hall branch of the back button set it false.
     */
    private boolean mIsLoadMore = false;
    private int mLastVideoId = -1;
    private String mUserToken;
    private CircleProgressLeftBar circleProgressBar;
    private RelativeLayout rl_small_red;
    private TextView tv_red_time;
    /**
     * Stop signal for the countdown thread loop. It is cleared by a non-type-1 popup, a pause from
     * RedCountDownManager, hiding, destroying, confirming the finish dialog, or the end of the
     * countdown.
     */
    private boolean isSuccess = true;
    /**
     * Sent as the hallId query parameter of the list request. It is empty unless POPUP_SOURCE was
     * 2 at initData.
     */
    private String hallId = "";
    private DYLoadingView dl_view;
    private LookVideoDialog lookVideoDialog;
    /**
     * Percent of the ring that is filled. Each countdown tick raises it by the per-second
     * gradient, and a value above 100 ends the countdown. The back button also reads it to tell
     * whether a countdown has started.
     */
    private int progress;
    /**
     * Gate that lets onLoadMore start a single list request at a time. It is cleared on a request
     * error, an empty or null page, or when the last load-more item's URL request is dispatched.
     */
    private boolean isNowLoad = false;
    /**
     * Local cache directory given to the player's global cache settings. The back button deletes
     * it.
     */
    private String vdoFilePath = Environment.getExternalStorageDirectory() + "/hhxj/download/video/";
    /**
     * firstSeconds and firstHid keep the popup's countdown arguments so a resume can restart the
     * countdown with the same reward id. Both are reset to 0 when the countdown ends.
     */
    private int firstSeconds;
    private int firstHid;
    private boolean hiddenFragment;
    /**
     * Used to preload each resolved URL before it is added to the player.
     */
    private MediaLoader mediaLoader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are looked up before initData and initListener, because the callbacks
        // registered there touch them.
        View view = inflater.inflate(R.layout.fragment_video_home, container, false);
        mListPlayerView = (AliyunListPlayerView) view.findViewById(R.id.list_player_view);
        mBackImageView = (ImageView) view.findViewById(R.id.iv_back);
        circleProgressBar = (CircleProgressLeftBar) view.findViewById(R.id.progressbar);
        rl_small_red = (RelativeLayout) view.findViewById(R.id.rl_small_red);
        tv_red_time = (TextView) view.findViewById(R.id.tv_red_time);
        dl_view = (DYLoadingView) view.findViewById(R.id.dl_view);

        // The loading animation keeps running until a type-1 popup or StopDlManager's onOver stops
        // and hides it.
        dl_view.start();
        mContext = getContext();
        initData();
        initListener();

        return view;
    }

    //初始化数据
    private void initData() {
        // 定义存储的文件夹，使用绝对路径
        AliPlayerGlobalSettings.enableLocalCache(true, 2048, vdoFilePath);
        mediaLoader = MediaLoader.getInstance();

        // POPUP_SOURCE 2 scopes the list to the hall id stored in ServiceCommon. Any other value
        // requests the general list.
        if (2 == ServiceCommon.POPUP_SOURCE) {
            hallId = ServiceCommon.SOURCE_HALLID;
        } else {
            hallId = "";
        }
        requestData();
        // Each popup first clears the badge and progress. Only when the fragment is visible and
        // popUpType is 1 with positive seconds does it show the badge and start a fresh countdown.
        // Type 2 and every other type leave the badge hidden.
        HallPopupManager.getInstance().setOnItemReceiveListener(new HallPopupListener() {
            @Override
            public void onPageRelease(String type, int hid, int second, int popUpType) {
                Log.i("onPageRelease", type + "=" + hid + "=" + second + "=" + popUpType);

                isSuccess = false;
                progress = 0;
                rl_small_red.setVisibility(View.GONE);
                tv_red_time.setVisibility(View.GONE);

                if (!hiddenFragment) {
                    if (1 == popUpType && second > 0) {
                        dl_view.stop();
                        dl_view.setVisibility(View.GONE);
                        isSuccess = true;
                        rl_small_red.setVisibility(View.VISIBLE);
                        tv_red_time.setVisibility(View.VISIBLE);
                        tv_red_time.setText(second + " " + "秒后可获得现金红包");

                        // progress was just reset to 0 and isSuccess set true, so this normally
                        // passes. startCountDown's generation bump then retires any older
                        // countdown thread.
                        if (second > 0 && progress <= 0 && isSuccess) {
                            firstSeconds = second;
                            firstHid = hid;
                            isSuccess = true;
                            // SECOND_START 1 marks a running countdown. The back button checks it
                            // together with progress and firstSeconds before showing the finish
                            // dialog.
                            ServiceCommon.SECOND_START = 1;
                            // Type 1 also resets endTime to second, so the label starts from the
                            // full count, e.g. 15 shows "15 秒…".
                            startCountDown(second, hid, 1);
                        }
                    } else if (2 == popUpType) {
                        isSuccess = false;
                        progress = 0;
                        rl_small_red.setVisibility(View.GONE);
                        tv_red_time.setVisibility(View.GONE);
                    } else {
                        isSuccess = false;
                        progress = 0;
                        rl_small_red.setVisibility(View.GONE);
                        tv_red_time.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    //初始化视频点击监听，初始化网络监听
    private void initListener() {
        // The watchdog and refresh callbacks go through static classes holding weak references, so
        // those objects do not keep the fragment reachable.
        mNetWatchDog = new NetWatchdog(mContext);
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));
        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache folder is deleted on every back press, before any branch is chosen.
                FileUtils.deleteFD(vdoFilePath);

                // While a countdown is under way, back asks for confirmation. Cancelling clears
                // SECOND_START and isSuccess (stopping the thread) and finishes the activity.
                if (1 == ServiceCommon.SECOND_START && progress > 0 && firstSeconds > 0) {
                    FinishRedPackDialog finishRedPackDialog = new FinishRedPackDialog(mContext, new FinishRedPackDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCancle() {
                            ServiceCommon.SECOND_START = 0;
                            isSuccess = false;

                            ((DdVideoActivity) getActivity()).finishAct();
                        }
                    });
                    finishRedPackDialog.show();

                } else {
                    // When the list came from a hall popup, back returns to the general feed
                    // instead of finishing: it resets both source flags, clears hallId and reloads
                    // from position 0.
                    if (ServiceCommon.FINISH_HOME_SOURCE == 1 && ServiceCommon.POPUP_SOURCE == 2) {
                        ServiceCommon.FINISH_HOME_SOURCE = 0;
                        ServiceCommon.POPUP_SOURCE = 1;
                        mIsLoadMore = false;
                        size = 0;

                        hallId = "";
                        progress = 0;
                        isSuccess = true;

                        requestData();
                    } else {
                        ServiceCommon.POPUP_SOURCE = 1;
                        ((DdVideoActivity) getActivity()).finishAct();
                    }
                }
            }
        });


        // Only logs the id. onHiddenChanged registers the same kind of listener again when this
        // page is shown, so it takes the callback back from other pages.
        DelLikeVideoManager.getInstance().setOnItemClickListener(new DelLikeVideoListener() {
            @Override
            public void delLikeVideo(int videoId) {
                Log.i("delLikeVideo", videoId + "");
            }
        });

        //点击首页 刷新数据
        HomeVideoBackManager.getInstance().setOnItemReceiveListener(new HomeVideoBackListener() {
            @Override
            public void onVideoBack() {
                Log.i("onVideoBack", ServiceCommon.FINISH_HOME_SOURCE + "点击首页" + ServiceCommon.POPUP_SOURCE);
                // Home-return performs the same reset as the hall branch of the back button, then
                // reloads the general list.
                ServiceCommon.FINISH_HOME_SOURCE = 0;
                ServiceCommon.POPUP_SOURCE = 1;
                mIsLoadMore = false;
                size = 0;

                hallId = "";
                progress = 0;
                isSuccess = true;

                requestData();
            }
        });

        RedCountDownManager.getInstance().setOnItemReceiveListener(new RedCountDownListener() {
            @Override
            public void onCountDown(int preTime) {
                Log.i("onCountDown", "是否暂停" + preTime);

                // preTime 1 pauses by clearing isSuccess, so the thread leaves its loop. Any other
                // value resumes with a type-2 countdown, which keeps endTime and progress. For
                // example, 30 seconds paused after 10 ticks resumes showing 20.
                if (1 == preTime) {
                    isSuccess = false;
                } else {
                    isSuccess = true;

                    if (firstSeconds > 0) {
                        startCountDown(firstSeconds, firstHid, 2);
                    }
                }
            }
        });

        StopDlManager.getInstance().setOnOverClickListener(new StopDlListener() {
            @Override
            public void onOver() {
                // Ends the loading animation on an external signal, even if no popup arrived.
                dl_view.stop();
                dl_view.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Maps a list position to the random UUID that was passed as vid when that position's URL was
     * added to the player. A refresh creates it anew; load-more takes the player's current table.
     */
    SparseArray<String> mSparseArray;//视频位置对应的播放id
    /**
     * Holds the most recently parsed page. getFristUrl and requestNextUrl push it to the player.
     */
    List<VideoBean.DataBean> dataVideo = new ArrayList<>();

    //获取视频列表
    private void requestData() {
        OkGo.get(ServiceCommon.GET_VIDEO_LIST_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("hallId", hallId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (mListPlayerView != null) {
                            // The refresh indicator is hidden before parsing, so it stops even if
                            // parsing throws.
                            mListPlayerView.hideRefresh();
                        }

                        try {
                            parseJson2(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Clearing the gate lets the next pull-up request the list again.
                        isNowLoad = false;

                        if (mListPlayerView != null) {
                            mListPlayerView.hideRefresh();
                        }
                    }
                });
    }

    /**
     * Start position of the page being parsed: 0 on refresh, the player's item count on load-more.
     * With 10 items shown, a 5-item page gets positions 10 to 14.
     */
    private int size = 0;

    private void parseJson2(String s) {
        // A page with null data skips the toast and ends in the final else, which clears
        // isNowLoad.
        VideoBean videoBean = new Gson().fromJson(s, VideoBean.class);
        dataVideo = videoBean.getData();

        // The empty-list toast shows only when no earlier page was counted (size 0), as on the
        // first load-more after a refresh. An empty later page falls through to the else below;
        // both clear isNowLoad.
        if (size == 0 && dataVideo != null && dataVideo.size() == 0) {
            ToastUtils.show(mContext, "暂无视频播放");
            isNowLoad = false;
            return;
        }

        // size is set again here, so the value reset by refresh or taken from the player is what
        // positions the new items.
        if (!mIsLoadMore) {
            size = 0;
            mSparseArray = new SparseArray<>();
        } else {
            size = mListPlayerView.getListCount();
            mSparseArray = mListPlayerView.getCorrelationTable();
        }

        if (mListPlayerView != null && dataVideo != null && dataVideo.size() > 0) {
            // Counts the load-more URL requests still outstanding. Each request's onAfter
            // decrements it.
            AtomicInteger pending = new AtomicInteger(dataVideo.size());
            for (int i = 0; i < dataVideo.size(); i++) {
                // On refresh size is 0, so the position also equals the index in dataVideo that
                // getFristUrl writes back to.
                dataVideo.get(i).setVideoPosition(size + i);

                if (!mIsLoadMore) {
                    // The first item starts the sequential chain when none is running, and the
                    // rest wait in the queue. If a chain is already running, every item is queued
                    // and that chain consumes them.
                    if (!isVideoUrlRequest.get()) {
                        Log.i("onLoadMore", "首次");

                        isVideoUrlRequest.set(true);
                        getFristUrl(dataVideo.get(i), i);
                    } else {
                        videoUrlRequesttList.offer(dataVideo.get(i));
                    }
                } else {
                    // The gate opens when the last request is dispatched, not when its response
                    // arrives.
                    if (i == dataVideo.size() - 1) {
                        isNowLoad = false;
                    }

                    getFristUrl3(dataVideo.get(i), dataVideo, pending);
                }
            }
        } else {
            isNowLoad = false;
        }
    }


    /**
     * True while a getFristUrl or getFristUrl2 chain is running. It is cleared when the chain
     * finds the queue empty.
     */
    private AtomicBoolean isVideoUrlRequest = new AtomicBoolean(false);
    /**
     * Items waiting for their play URL. Each chain step polls one.
     */
    private ConcurrentLinkedQueue<VideoBean.DataBean> videoUrlRequesttList = new ConcurrentLinkedQueue<>();

    /**
     * Resolves one URL, records it and polls the next item, so requests run strictly one after
     * another. For a 3-item page: item 0 is requested and items 1 and 2 queued; each success polls
     * the next, and after the third the empty queue triggers setData2 and clears the flag. i is
     * only passed along.
     */
    private void getFristUrl(VideoBean.DataBean dataBean, int i) {
        OkGo.get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (DensityUtils.RESPONSE_SUCCESS == code) {
                                    String url = jsonObject.optString("data");
                                    // Hands the URL to the media loader for preloading, with 1000L
                                    // as its duration argument, before the entry is added to the
                                    // player.
                                    mediaLoader.load(url, 1000L);
                                    dataBean.setVideoUrl(url);
                                    // Writes the entry back at its position. This index is valid
                                    // because the sequential path runs only on refresh, where
                                    // positions start at 0.
                                    dataVideo.set(dataBean.getVideoPosition(), dataBean);

                                    String vid = UUID.randomUUID().toString();
                                    mListPlayerView.addUrl(dataBean.getVideoUrl(), vid);
                                    mSparseArray.put(dataBean.getVideoPosition(), vid);

                                    // The whole list and table are pushed once, when the last
                                    // queued item has resolved.
                                    if (videoUrlRequesttList.size() == 0) {
                                        mListPlayerView.setData2(dataVideo);
                                        mListPlayerView.setCorrelationTable(mSparseArray);
                                    }

                                    if (videoUrlRequesttList.size() > 0) {
                                        getFristUrl(videoUrlRequesttList.poll(), i);
                                    } else {
                                        isVideoUrlRequest.set(false);
                                    }
                                } else {
                                    // A non-success code, a parse error, an empty body or a
                                    // network error moves on to the next item through
                                    // requestNextUrl. The failed entry stays in the list without a
                                    // URL.
                                    requestNextUrl(i);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                requestNextUrl(i);
                            }
                        } else {
                            requestNextUrl(i);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        requestNextUrl(i);
                    }
                });
    }


    /**
     * Continues the chain after a failed item. If nothing is queued, it pushes the list and table
     * itself, so a failing last item still ends in setData2.
     */
    private void requestNextUrl(int i) {
        if (videoUrlRequesttList.size() > 0) {
            getFristUrl(videoUrlRequesttList.poll(), i);
        } else {
            mListPlayerView.setData2(dataVideo);
            mListPlayerView.setCorrelationTable(mSparseArray);
            isVideoUrlRequest.set(false);
        }
    }

    /**
     * Sequential variant that appends with addMoreData2 instead of setData2, and does not preload.
     * Success, code 500, a parse error and an empty body all advance to the next queued item or
     * clear the flag.
     */
    private void getFristUrl2(VideoBean.DataBean dataBean, int i) {
        OkGo.get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (DensityUtils.RESPONSE_SUCCESS == code) {
                                    String url = jsonObject.optString("data");
                                    dataBean.setVideoUrl(url);

                                    String vid = UUID.randomUUID().toString();
                                    mListPlayerView.addUrl(url, vid);
                                    mSparseArray.put(dataBean.getVideoPosition(), vid);

                                    if (videoUrlRequesttList.size() == 0) {
                                        mListPlayerView.addMoreData2(dataVideo);
                                        mListPlayerView.setCorrelationTable(mSparseArray);
                                    }

                                    if (videoUrlRequesttList.size() > 0) {
                                        getFristUrl2(videoUrlRequesttList.poll(), i);
                                    } else {
                                        isVideoUrlRequest.set(false);
                                    }
                                } else if (500 == code) {
                                    if (videoUrlRequesttList.size() > 0) {
                                        getFristUrl2(videoUrlRequesttList.poll(), i);
                                    } else {
                                        isVideoUrlRequest.set(false);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (videoUrlRequesttList.size() > 0) {
                                    getFristUrl2(videoUrlRequesttList.poll(), i);
                                } else {
                                    isVideoUrlRequest.set(false);
                                }
                            }
                        } else {
                            if (videoUrlRequesttList.size() > 0) {
                                getFristUrl2(videoUrlRequesttList.poll(), i);
                            } else {
                                isVideoUrlRequest.set(false);
                            }
                        }
                    }
                });
    }


    /**
     * Load-more path. One request per item is fired at once, so responses can arrive in any order.
     * The page is pushed once every item of it has answered or failed.
     */
    private void getFristUrl3(VideoBean.DataBean dataBean, final List<VideoBean.DataBean> page, final AtomicInteger pending) {
        OkGo.get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (DensityUtils.RESPONSE_SUCCESS == code) {
                                    String url = jsonObject.optString("data");
                                    // Preloads and registers the URL with a fresh vid under the
                                    // item's absolute position. The page is appended later, in
                                    // onAfter.
                                    mediaLoader.load(url, 1000L);
                                    dataBean.setVideoUrl(url);

                                    String vid = UUID.randomUUID().toString();
                                    mListPlayerView.addUrl(url, vid);
                                    mSparseArray.put(dataBean.getVideoPosition(), vid);
                                } else {
                                    // A failed item triggers onLoadMore, which requests another
                                    // page only if no list request is gated by isNowLoad.
                                    onLoadMore();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                onLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // The counter starts at the page size, so only the final callback appends
                        // the page. Items that failed are still in page, with no URL set by this
                        // method.
                        if (pending.decrementAndGet() == 0) {
                            mListPlayerView.addMoreData2(page);
                            mListPlayerView.setCorrelationTable(mSparseArray);
                        }
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();

        if (mListPlayerView != null) {
            // Marks the player as being in the background while the fragment is paused.
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The player leaves the background only if the fragment is not hidden, so resuming the
        // activity while this page is hidden keeps it in the background.
        if (mListPlayerView != null && !hiddenFragment) {
            mListPlayerView.setOnBackground(false);
        }

        if (mNetWatchDog != null) {
            // Watching starts here and stops in onStop, matching the visible period.
            mNetWatchDog.startWatch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }

        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing isSuccess ends the countdown thread at its next check, before the player is
        // destroyed.
        isSuccess = false;

        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
    }

    //下拉刷新
    private void onRefresh() {
        // Restarts from position 0 with a new correlation table. isNowLoad is not checked, so a
        // refresh always sends a request.
        mIsLoadMore = false;
        size = 0;

        requestData();
    }

    /**
     * Hides the refresh indicator 500 ms later through a Handler bound to the calling thread's
     * looper.
     */
    private void refreshListDatas() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListPlayerView != null) {
                    mListPlayerView.hideRefresh();
                }
            }
        }, 500L);
    }

    //上拉加载
    private void onLoadMore() {
        // The append mode is set before the gate, so a page already in flight when this runs is
        // parsed as an append.
        mIsLoadMore = true;

        if (!isNowLoad) {
            isNowLoad = true;
            requestData();
        }
    }

    //开始记录时间
    private void startRecord(String videoId) {
        // Posts the video id to the start-record endpoint and ignores the reply. An empty or null
        // id sends nothing.
        if (!TextUtils.isEmpty(videoId)) {
            OkGo.post(ServiceCommon.POST_START_RECORD)
                    .headers("Authorization", ServiceCommon.AUTHORIZATION)
                    .params("videoId", videoId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {

                        }
                    });
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored first, so onResume and the popup listener see the current visibility.
        hiddenFragment = hidden;

        Log.i("onHiddenChanged", "onHiddenChanged=" + hidden);

        // Hiding stops the countdown and resets progress. Only the badge container is hidden here,
        // not the label.
        if (hidden) {
            progress = 0;
            isSuccess = false;
            rl_small_red.setVisibility(View.GONE);
        }else{
            // A hall source (2) survives showing the page again; any other value becomes 1.
            if(ServiceCommon.POPUP_SOURCE!=2) {
                ServiceCommon.POPUP_SOURCE = 1;
            }
            // 回到首页：首页的取消点赞重新由本页接收（“喜欢”列表注册的监听按它自己的位置删除）
            DelLikeVideoManager.getInstance().setOnItemClickListener(new DelLikeVideoListener() {
                @Override
                public void delLikeVideo(int videoId) {
                    Log.i("delLikeVideo", videoId + "");
                }
            });
        }

        if (mListPlayerView != null) {
            // Playback state follows visibility: hidden true puts the player in the background.
            mListPlayerView.setOnBackground(hidden);
        }
    }


    /**
     * Called from outside the fragment. It needs onCreateView to have run, since the view is used
     * without a null check.
     */
    public void onStopVideo() {
        mListPlayerView.setOnBackground(true);
    }


    /**
     * Seconds still shown on the label. Only type-1 countdowns set it; the countdown thread lowers
     * it by 1 per tick.
     */
    int endTime;
    /**
     * Generation number. Each startCountDown takes a new value, and a thread whose value no longer
     * matches stops looping and stops lowering endTime.
     */
    private volatile int countdownGen;

    //开始红包倒计时
    private void startCountDown(int second, final int hid, final int type) {
        // Integer division happens before ceil. second 30 gives 100 / 30 = 3 per tick, and second
        // 150 gives 0, so the endTime branch alone can end that countdown. Callers pass second >
        // 0, since 0 would divide by zero.
        int gradient = (int) Math.ceil(100 / second);

        if (1 == type) {
            endTime = second;
        }

        final int gen = ++countdownGen;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // isSuccess and a newer countdown are the stop signals. Setting isSuccess to false
                // from any listener, or starting another countdown, ends the loop at the next
                // check, after the current one-second sleep.
                while (isSuccess && gen == countdownGen) {
                    // With second 30 and gradient 3, progress is 90 when endTime reaches 0. The
                    // runnable posted on the 32nd tick sees endTime -1 and ends the countdown, not
                    // the progress > 100 branch below.
                    if (progress <= 100) {
                        final int curSec = gradient;
                        // Label and visibility changes are posted to the main thread through the
                        // badge view.
                        rl_small_red.post(new Runnable() {
                            @Override
                            public void run() {
                                rl_small_red.setVisibility(View.VISIBLE);

                                if (endTime >= 0) {
                                    tv_red_time.setText(endTime + " 秒后可获得现金红包");
                                } else {
                                    tv_red_time.setText(0 + " 秒后可获得现金红包");

                                    rl_small_red.setVisibility(View.GONE);
                                    tv_red_time.setVisibility(View.GONE);
                                    progress = 0;
                                    isSuccess = false;
                                    ServiceCommon.SECOND_START = 0;
                                    firstSeconds = 0;
                                    firstHid = 0;

                                    // The reward request is made from the posted runnable, after
                                    // the flags that stop the loop have been cleared.
                                    requestRedPack(hid);
                                }
                            }
                        });

                        progress = progress + curSec;
                        circleProgressBar.setProgress(progress);
                        SystemClock.sleep(1000L);
                        // A superseded thread that wakes after a restart does not change endTime,
                        // so the new countdown's count stays correct.
                        if (gen == countdownGen) {
                            endTime = endTime - 1;
                        }
                    } else {
                        // Progress past 100 ends the countdown from the thread side, with the same
                        // reset and reward request as the endTime branch.
                        rl_small_red.post(new Runnable() {
                            @Override
                            public void run() {
                                rl_small_red.setVisibility(View.GONE);
                                tv_red_time.setVisibility(View.GONE);
                            }
                        });

                        progress = 0;
                        isSuccess = false;
                        ServiceCommon.SECOND_START = 0;
                        firstSeconds = 0;
                        firstHid = 0;

                        requestRedPack(hid);
                    }
                }
            }
        }).start();
    }


    /**
     * Reports the finished countdown for hid. On the success code it reads data.num and shows it
     * in a LookVideoDialog; a missing data object throws JSONException, which is caught.
     */
    private void requestRedPack(int hid) {
        OkGo.get("https://www.videohall.example/info-admin/hall/video/advertisement/info/addHallVideoAdvertisementRecord")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("hid", hid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (DensityUtils.RESPONSE_SUCCESS == jsonObject.optInt("code")) {
                                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                                if (jsonObjectData != null) {
                                    String num = jsonObjectData.optString("num");
                                    new LookVideoDialog(mContext, 1, num, "").show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //网络状态
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        /**
         * A weak reference, so the watchdog callback skips the call once the fragment has been
         * collected.
         */
        private final WeakReference<VideoHomeFragment> weakReference;

        public MyNetConnectedListener(VideoHomeFragment mainFragment) {
            weakReference = new WeakReference<VideoHomeFragment>(mainFragment);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.onNetUnConnected();
            }
        }
    }

    private void onReNetConnected(boolean isReconnect) {

    }

    private void onNetUnConnected() {

    }

    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {

        private WeakReference<VideoHomeFragment> weakReference;

        public MyNetChangeListener(VideoHomeFragment mainFragment) {
            weakReference = new WeakReference<VideoHomeFragment>(mainFragment);
        }

        @Override
        public void onWifiTo4G() {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.onNetDisconnected();
            }
        }
    }


    private void onWifiTo4G() {

    }

    private void on4GToWifi() {

    }

    private void onNetDisconnected() {

    }


    /**
     * Forwards the player view's pull-down and pull-up to onRefresh and onLoadMore while the
     * fragment is still reachable.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {

        private WeakReference<VideoHomeFragment> weakReference;

        public MyOnRefreshListener(VideoHomeFragment mainFragment) {
            weakReference = new WeakReference<VideoHomeFragment>(mainFragment);
        }

        @Override
        public void onRefresh() {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            VideoHomeFragment mainFragment = weakReference.get();
            if (mainFragment != null) {
                mainFragment.onLoadMore();
            }
        }
    }
}
