/*
 * Shows a swipeable list of videos passed in by the intent, after first asking the play-info
 * service for each item's play URL. initData numbers every item by its list index and sends one
 * request per item. Each successful answer stores the URL on the item, registers it with the
 * player view under a fresh random key, and records the index-to-key pair in mSparseArray. Once
 * every request has finished, the list, that table and the starting index go to the player view
 * together. Network watchdog events and the player view's refresh and load-more events reach the
 * activity through weakly held listeners.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.NetWatchdog;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.view.MineListPlayerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainVideoListActivity extends AppCompatActivity {
    private Context mContext;

    private String userId;
    private MineListPlayerView mListPlayerView;
    private NetWatchdog mNetWatchDog;
    private String mUserToken;
    private boolean mIsLoadMore = false;
    private ImageView mBackImageView;
    /**
     * Index the player view starts at, taken from the intent's position extra, which defaults to
     * 0.
     */
    private int iPosition;

    private AtomicBoolean isVideoUrlRequest = new AtomicBoolean(false);
    private ConcurrentLinkedQueue<VideoBean.DataBean> videoUrlRequesttList = new ConcurrentLinkedQueue<>();
    private List<VideoBean.DataBean> dataList;
    /**
     * Maps a list index to the key its URL was registered under with the player view. An index
     * whose request failed or returned another code has no entry.
     */
    SparseArray<String> mSparseArray=new SparseArray<>();
    /**
     * Counts play-info requests that have finished for any reason. onAfter compares it with the
     * list size.
     */
    private int mFinishedRequests = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_video_list);
        DensityUtils.setRootViewFitsSystemWindows(this, false);
        DensityUtils.setTranslucentStatus(this);
        mListPlayerView = (MineListPlayerView) findViewById(R.id.list_player_view);
        mBackImageView = (ImageView) findViewById(R.id.iv_back);
        mContext = this;
        initData();
        initListener();
    }

    /**
     * The list, start position and user id come from intent extras. When the list is null or empty
     * no request is sent, so the player view never receives a list.
     */
    private void initData() {
        dataList = (List<VideoBean.DataBean>) getIntent().getSerializableExtra("dataList");
        iPosition = getIntent().getIntExtra("position", 0);
        userId = getIntent().getStringExtra("userId");
        if (mListPlayerView != null && dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                // The index is stored on the item before its request, so the callback can write
                // the item back into its own slot whatever order the answers arrive in.
                dataList.get(i).setVideoPosition(i);
                getFirstUrl(dataList.get(i),i);
            }
        }
    }

    /**
     * Requests the play URL for one item. An empty body, a code other than the success code, or
     * malformed JSON leaves the item without a URL and without a key. It still counts toward the
     * finished total in onAfter.
     */
    private void   getFirstUrl(VideoBean.DataBean data,int position) {
        OkGo.<String>get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", data.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.optInt("code");
                                if (DensityUtils.RESPONSE_SUCCESS == code) {
                                    String videoUrl = jsonObject.optString("data");
                                    data.setVideoUrl(videoUrl);
                                    dataList.set(data.getVideoPosition(),data);
                                    // Each answer gets a new random key, so two items with the
                                    // same URL still get distinct keys.
                                    String url_key = UUID.randomUUID().toString();
                                    mListPlayerView.addUrl(data.getVideoUrl(), url_key);
                                    mSparseArray.put(data.getVideoPosition(),url_key);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // The trigger is a count of finished requests, successful or not. The
                        // list goes to the player view once every item's request has finished.
                        mFinishedRequests++;
                        // Example with three items where the second fails: after the third request
                        // finishes the count is 3, equal to the size, and the table holds keys for
                        // indexes 0 and 2 only.
                        if(mFinishedRequests==dataList.size()){
                            mListPlayerView.setData2(dataList);
                            mListPlayerView.setCorrelationTable(mSparseArray);
                            mListPlayerView.setCurrentPosition(iPosition);
                        }
                    }
                });
    }

    /**
     * Listeners reach the activity through weak references, so the watchdog and the player view do
     * not keep a finished activity in memory. An event that arrives after the activity has been
     * collected is dropped.
     */
    private void initListener() {
        mNetWatchDog = new NetWatchdog(this);
        mNetWatchDog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchDog.setNetConnectedListener(new MyNetConnectedListener(this));

        mListPlayerView.setOnRefreshDataListener(new MyOnRefreshListener(this));
        mBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * onStart clears the background flag and starts watching the network. onPause and onStop set
     * the flag, and onStop also stops the watchdog, so watching runs only between onStart and
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (null != mListPlayerView) {
            mListPlayerView.setOnBackground(false);
        }

        if (null != mNetWatchDog) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mListPlayerView) {
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mListPlayerView) {
            mListPlayerView.setOnBackground(true);
        }

        if (null != mNetWatchDog) {
            mNetWatchDog.stopWatch();
        }
    }

    /**
     * Releases the player view as soon as back is pressed. onDestroy calls destroy on it as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
    }


    private void onWifiTo4G() {

    }

    private void on4GToWifi() {
    }

    private void onNetDisconnected() {
    }

    /**
     * 重新联网
     *
     * @param isReconnect
     */
    private void onReNetConnected(boolean isReconnect) {
    }

    /**
     * 网络未连接
     */
    private void onNetUnConnected() {
    }

    /**
     * Forwards reconnect and not-connected events to the activity while it is still reachable.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private WeakReference<MainVideoListActivity> weakReference;

        public MyNetConnectedListener(MainVideoListActivity mainVideoListActivity) {
            this.weakReference = new WeakReference<>(mainVideoListActivity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.onNetUnConnected();
            }
        }
    }

    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<MainVideoListActivity> weakReference;

        public MyNetChangeListener(MainVideoListActivity mainVideoListActivity) {
            this.weakReference = new WeakReference<>(mainVideoListActivity);
        }

        @Override
        public void onWifiTo4G() {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.onNetDisconnected();
            }
        }
    }

    /**
     * Forwards pull-to-refresh and load-more requests from the player view to the activity's
     * private handlers.
     */
    private static class MyOnRefreshListener implements MineListPlayerView.OnRefreshDataListener {

        private WeakReference<MainVideoListActivity> weakReference;

        public MyOnRefreshListener(MainVideoListActivity mainVideoListActivity) {
            this.weakReference = new WeakReference<>(mainVideoListActivity);
        }

        @Override
        public void onRefresh() {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            MainVideoListActivity mainVideoListActivity = weakReference.get();
            if (null != mainVideoListActivity) {
                mainVideoListActivity.onLoadMore();
            }
        }
    }

    /**
     * 加载更多的操作
     */
    private void onLoadMore() {
        //加载更多
        mIsLoadMore = true;
        // Shows the alivc_player_tip_last_video tip. No further items are fetched.
        Toast.makeText(this, R.string.alivc_player_tip_last_video, Toast.LENGTH_SHORT).show();
    }

    /**
     * 下拉刷新的操作
     */
    private void onRefresh() {
        // Shows the first-video tip and then schedules hiding the refresh indicator. The list
        // itself is not reloaded.
        mIsLoadMore = false;
        Toast.makeText(this, R.string.alivc_player_tip_first_video, Toast.LENGTH_SHORT).show();
        refreshListDatas();
    }

    /**
     * 模拟刷新列表的操作
     */
    private void refreshListDatas() {
        // The Handler is bound to the calling thread's looper, so hideRefresh runs there after the
        // 100 ms delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 将刷新的状态置为false
                if (mListPlayerView != null) {
                    mListPlayerView.hideRefresh();
                }
            }
        }, 100);
    }
}
