/*
 * Hosts a list video player that fetches a page of video entries and then resolves each entry's
 * play URL through a chain of requests. Each resolved URL is registered with the list player view
 * under a random UUID key, and a SparseArray correlation table maps each list position to its key.
 * Only one play-URL request runs at a time: an AtomicBoolean marks a running chain, other entries
 * wait in a ConcurrentLinkedQueue, and each callback polls the next entry. The mIsLoadMore flag,
 * set by the refresh and load-more listeners, decides whether a page starts a new table or extends
 * the existing one. Network and refresh events arrive through static listeners holding weak
 * references, and lifecycle callbacks set the view's background state and start or stop the
 * network watcher.
 */
package com.prinoria.alvideo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.AliyunSts;
import com.prinoria.alvideo.bean.AliyunVideoListBean;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.NetWatchdog;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.prinoria.alvideo.view.AliyunListPlayerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity extends AppCompatActivity {
    /**
     * Set true by onLoadMore and false by onRefresh; parseJson2 and getDatas read it to choose
     * between a new correlation table and extending the one the view already holds.
     */
    private boolean mIsLoadMore = false;
    /**
     * Read from the "list_player_user_token" intent extra and sent only by getDatas as its "token"
     * parameter.
     */
    private String mUserToken;
    private AliyunListPlayerView mListPlayerView;
    private ImageView mBackImageView;
    /**
     * -1 means no page has been read yet; getDatas sends it as "id" only when it is positive,
     * otherwise as an empty string, and both list parsers set it to the id of the last entry of
     * each page.
     */
    private int mLastVideoId = -1;

    /**
     * The page most recently parsed by parseJson2; getFristUrl writes resolved entries back into
     * it by position and passes the whole list to the view.
     */
    List<VideoBean.DataBean> dataVideo = new ArrayList<>();
    /**
     * Position offset of the current page's first entry; each entry's position is size plus its
     * index in the page.
     */
    private int size=0;
    /**
     * Position-to-key table shared by the play-URL callbacks; parseJson2 replaces it with a new
     * table on a fresh load and takes the view's table on load more.
     */
    SparseArray<String> mSparseArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        mUserToken = getIntent().getStringExtra("list_player_user_token");
        // The views must be bound before initData and initListener run, because the listener setup
        // and the request callbacks both use mListPlayerView.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mListPlayerView = (AliyunListPlayerView) findViewById(R.id.list_player_view);
        mBackImageView = (ImageView) findViewById(R.id.iv_back);
    }

    /**
     * new Handler() binds to the calling thread's looper, so the runnable runs on that thread 1000
     * ms later and only hides the refresh indicator.
     */
    private void refreshListDatas() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListPlayerView != null) {
                    mListPlayerView.hideRefresh();
                }
            }
        }, 1000);
    }

    /**
     * Requests page index 1 with 10 items and pages by the last id seen; the user token is passed
     * through even when it is null.
     */
    private void getDatas(int lastVideoId) {
        OkGo.<String>get(ServiceCommon.GET_VIDEO_LIST_INFO)
                .params("PACKAGE_NAME", getPackageName())
                .params("pageIndex", 1)
                .params("pageSize", 10)
                .params("token", mUserToken)
                .params("id", lastVideoId > 0 ? "" + lastVideoId : "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.d("onSuccess", s);
                        AliyunVideoListBean bean = new Gson().fromJson(s, AliyunVideoListBean.class);
                        if (bean != null && bean.getCode() == ServiceCommon.RESPONSE_SUCCESS) {
                            AliyunVideoListBean.VideoDataBean videoDataBean = bean.getData();
                            videoDataBean.getTotal();
                            List<AliyunVideoListBean.VideoDataBean.VideoListBean> mDatas = videoDataBean.getVideoList();
                            if (mListPlayerView != null && mDatas != null) {
                                SparseArray<String> array;
                                // A fresh load starts an empty table and replaces the view's list;
                                // load more reuses the view's table and appends the new items.
                                if (!mIsLoadMore) {
                                    array = new SparseArray<String>();
                                    mListPlayerView.setData(mDatas);
                                } else {
                                    array = mListPlayerView.getCorrelationTable();
                                    mListPlayerView.addMoreData(mDatas);
                                }

                                // New keys continue after the existing ones, so a table of 10
                                // entries plus a page of 10 puts keys at positions 10 to 19; this
                                // holds only while the table's keys run from 0 without gaps.
                                int position = array.size();
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (i == mDatas.size() - 1) {
                                        mLastVideoId = mDatas.get(i).getId();
                                    }
                                    // Each vid is registered under a new UUID key, and the same
                                    // key is stored at its list position, so the view can go from
                                    // a position to the right source.
                                    String key = UUID.randomUUID().toString();
                                    mListPlayerView.addVid(mDatas.get(i).getVideoId(), key);
                                    array.put(position + i, key);
                                }
                                mListPlayerView.setCorrelationTable(array);
                            }
                        }
                        // The indicator is hidden whether or not the body parsed and carried a
                        // success code.
                        if (mListPlayerView != null) {
                            mListPlayerView.hideRefresh();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListPlayerView != null) {
                            mListPlayerView.hideRefresh();
                        }
                    }
                });
    }

    /**
     * Sends only the Authorization header, with no paging parameters, and hands the body to
     * parseJson2; it runs once from onCreate and again on each load more.
     */
    private void initData() {
        OkGo.<String>get(ServiceCommon.GET_VIDEO_LIST_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (mListPlayerView != null) {
                            // The indicator is hidden before parsing, so it clears even when
                            // parseJson2 returns early.
                            mListPlayerView.hideRefresh();
                        }
                        parseJson2(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mListPlayerView != null) {
                            mListPlayerView.hideRefresh();
                        }
                    }
                });

    }

    private void parseJson2(String s) {
        VideoBean videoBean=new Gson().fromJson(s,VideoBean.class);
        // A failed parse or a missing data list returns here and leaves size, the table and the
        // queue unchanged.
        if (videoBean == null || videoBean.getData() == null) {
            return;
        }
        dataVideo=videoBean.getData();
        // A fresh load restarts positions at 0 with a new table; load more grows the offset by the
        // page size and continues in the view's table.
        if (!mIsLoadMore){
            size=0;
            mSparseArray=new SparseArray<>();
        }else{
            size+=dataVideo.size();
            mSparseArray=mListPlayerView.getCorrelationTable();
        }
        if (mListPlayerView != null && dataVideo != null && dataVideo.size()>0) {
            if (!mIsLoadMore){
                // The record request is sent only for the first entry of a fresh load.
                startRecord(dataVideo.get(0).getVideoId());
            }
            // Play URLs are requested one at a time; the rest wait in the queue
            for (int i = 0; i < dataVideo.size(); i++) {
                // The position is stored on the bean so the asynchronous URL callback knows which
                // slot to fill; for example, size 0 and a three-item page give positions 0, 1 and
                // 2.
                dataVideo.get(i).setVideoPosition(size+i);
                if (!mIsLoadMore){
                    // When no chain is running, the first entry claims the flag and starts one,
                    // and the remaining entries are queued; if a chain is already running, every
                    // entry is queued and later polled by whichever method is running that chain.
                    if (!isVideoUrlRequest.get()){
                        isVideoUrlRequest.set(true);
                        getFristUrl(dataVideo.get(i));
                    }else{
                        videoUrlRequesttList.offer(dataVideo.get(i));
                    }
                }else{
                    if (!isVideoUrlRequest.get()) {
                        isVideoUrlRequest.set(true);
                        getFristUrl2(dataVideo.get(i));
                    }else{
                        videoUrlRequesttList.offer(dataVideo.get(i));
                    }
                }
            }
        }
    }

    /**
     * True while a play-URL chain is in flight; a callback clears it only when it finds the queue
     * empty.
     */
    private AtomicBoolean isVideoUrlRequest=new AtomicBoolean(false);
    /**
     * FIFO queue of entries waiting for their play URL, so URLs are resolved in page order.
     */
    private ConcurrentLinkedQueue<VideoBean.DataBean> videoUrlRequesttList=new ConcurrentLinkedQueue<>();
    /**
     * Resolves one entry of a fresh load and then calls itself from its callback for the next
     * queued entry, so requests run strictly one after another.
     */
    private void getFristUrl(VideoBean.DataBean dataBean) {
        OkGo.<String>get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)){
                            try {
                                JSONObject jsonObject=new JSONObject(s);
                                int code=jsonObject.optInt("code");
                                // Any other code, malformed JSON or an empty body all skip this item
                                // and move on to the next queued one.
                                if (DensityUtils.RESPONSE_SUCCESS == code){
                                    // optString yields an empty string when "data" is absent, and
                                    // that empty URL is still registered.
                                    String url=jsonObject.optString("data");
                                    dataBean.setVideoUrl(url);
                                    // A position outside the current list skips the write-back,
                                    // but the URL is still added and keyed.
                                    if (dataBean.getVideoPosition() < dataVideo.size()){
                                        dataVideo.set(dataBean.getVideoPosition(),dataBean);
                                    }
                                    // The view receives the whole list again after each URL
                                    // resolves, so it is updated once per entry.
                                    mListPlayerView.setData2(dataVideo);
                                    String key = UUID.randomUUID().toString();
                                    mListPlayerView.addUrl(dataBean.getVideoUrl(),key);
                                    // SparseArray.put replaces any key already stored at this
                                    // position.
                                    mSparseArray.put(dataBean.getVideoPosition(),key);
                                    mListPlayerView.setCorrelationTable(mSparseArray);
                                    // Each exit path of both callbacks either polls and continues
                                    // the chain or clears the flag, so a later parseJson2 can
                                    // start a new chain.
                                    if (videoUrlRequesttList.size()>0){
                                        getFristUrl(videoUrlRequesttList.poll());
                                    }else{
                                        isVideoUrlRequest.set(false);
                                    }
                                }else{
                                    if (videoUrlRequesttList.size()>0){
                                        getFristUrl(videoUrlRequesttList.poll());
                                    }else{
                                        isVideoUrlRequest.set(false);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (videoUrlRequesttList.size()>0){
                                    getFristUrl(videoUrlRequesttList.poll());
                                }else{
                                    isVideoUrlRequest.set(false);
                                }
                            }
                        }else{
                            if (videoUrlRequesttList.size()>0){
                                getFristUrl(videoUrlRequesttList.poll());
                            }else{
                                isVideoUrlRequest.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (videoUrlRequesttList.size()>0){
                            getFristUrl(videoUrlRequesttList.poll());
                        }else{
                            isVideoUrlRequest.set(false);
                        }
                    }
                });
    }

    /**
     * The load-more variant registers the URL, stores its key at the entry's position, and passes
     * the full page to addMoreData2 after each entry; it does not write the bean back into the
     * list by position.
     */
    private void getFristUrl2(VideoBean.DataBean dataBean) {
        OkGo.<String>get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)){
                            try {
                                JSONObject jsonObject=new JSONObject(s);
                                int code=jsonObject.optInt("code");
                                if (DensityUtils.RESPONSE_SUCCESS == code){
                                    String url=jsonObject.optString("data");
                                    dataBean.setVideoUrl(url);
                                    String key = UUID.randomUUID().toString();
                                    mListPlayerView.addUrl(url,key);
                                    mSparseArray.put(dataBean.getVideoPosition(), key);
                                    // Called once per resolved entry, each time with the whole
                                    // current page.
                                    mListPlayerView.addMoreData2(dataVideo);
                                    mListPlayerView.setCorrelationTable(mSparseArray);
                                    if (videoUrlRequesttList.size()>0){
                                        getFristUrl2(videoUrlRequesttList.poll());
                                    }else{
                                        isVideoUrlRequest.set(false);
                                    }
                                }else{
                                    if (videoUrlRequesttList.size()>0){
                                        getFristUrl2(videoUrlRequesttList.poll());
                                    }else{
                                        isVideoUrlRequest.set(false);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (videoUrlRequesttList.size()>0){
                                    getFristUrl2(videoUrlRequesttList.poll());
                                }else{
                                    isVideoUrlRequest.set(false);
                                }
                            }
                        }else{
                            if (videoUrlRequesttList.size()>0){
                                getFristUrl2(videoUrlRequesttList.poll());
                            }else{
                                isVideoUrlRequest.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (videoUrlRequesttList.size()>0){
                            getFristUrl2(videoUrlRequesttList.poll());
                        }else{
                            isVideoUrlRequest.set(false);
                        }
                    }
                });
    }

    /**
     * Same parsing as the getDatas success path but always a fresh load: an empty body returns at
     * once, keys go to positions from 0, and the list is set after all vids are registered.
     */
    private void parseJson(String s){
        if (TextUtils.isEmpty(s)){
            return;
        }
        AliyunVideoListBean bean = new Gson().fromJson(s, AliyunVideoListBean.class);
        if (bean != null && bean.getCode() == DensityUtils.RESPONSE_SUCCESS) {
            AliyunVideoListBean.VideoDataBean videoDataBean = bean.getData();
            videoDataBean.getTotal();
            List<AliyunVideoListBean.VideoDataBean.VideoListBean> mDatas = videoDataBean.getVideoList();
            if (mListPlayerView != null && mDatas != null) {
                SparseArray<String> array = new SparseArray<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == mDatas.size() - 1) {
                        mLastVideoId = mDatas.get(i).getId();
                    }
                    String key = UUID.randomUUID().toString();
                    mListPlayerView.addVid(mDatas.get(i).getVideoId(), key);
                    array.put(i, key);
                }
                mListPlayerView.setData(mDatas);
                mListPlayerView.setCorrelationTable(array);
            }
        }
    }

    /**
     * The watchdog is created here and started in onStart, which runs after onCreate, so it exists
     * by the time it is started.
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
     * Only a success code with a bound view goes further, and only when needLoadData is true does
     * that path reload through initData; no error callback is overridden.
     */
    private void initSts(final boolean needLoadData) {
        OkGo.<String>get(ServiceCommon.GET_VIDEO_PLAY_STS)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        AliyunSts sts = new Gson().fromJson(s, AliyunSts.class);
                        if (sts != null && sts.getCode() == ServiceCommon.RESPONSE_SUCCESS) {
                            if (mListPlayerView != null) {
                                sts.getData();
                                if (needLoadData) {
                                    initData();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onPause and onStop: the view leaves background state and the network watcher
        // starts.
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(false);
        }

        if (mNetWatchDog != null) {
            mNetWatchDog.startWatch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is marked as in the background already on pause; onStop sets this again and
        // also stops the watcher.
        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mListPlayerView != null) {
            mListPlayerView.setOnBackground(true);
        }

        if (mNetWatchDog != null) {
            mNetWatchDog.stopWatch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view's resources once the activity is gone.
        if (mListPlayerView != null) {
            mListPlayerView.destroy();
        }
    }

    /**
     * A static class holding only a WeakReference, so the watchdog's listener does not keep a
     * finished activity alive; events that arrive after the activity has been collected are
     * dropped.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private final WeakReference<PlayerActivity> weakReference;

        public MyNetConnectedListener(PlayerActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Forwards network-type changes the same way, through a weak reference that may already be
     * cleared.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<PlayerActivity> weakReference;

        public MyNetChangeListener(PlayerActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onWifiTo4G() {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetDisconnected();
            }
        }
    }

    private void onReNetConnected(boolean isReconnect) {
    }

    private void onNetUnConnected() {
        // Shows the same net-unconnected string that onWifiTo4G uses.
        ToastUtils.show(this, this.getString(R.string.alivc_player_net_unconnect));
    }

    private void onNetDisconnected() {
    }

    private void on4GToWifi() {

    }

    /**
     * A switch from Wi-Fi to 4G shows the same message as a lost connection.
     */
    private void onWifiTo4G() {
        ToastUtils.show(this, this.getString(R.string.alivc_player_net_unconnect));
    }

    /**
     * Forwards the list view's pull-to-refresh and load-more events to the activity through a weak
     * reference.
     */
    private static class MyOnRefreshListener implements AliyunListPlayerView.OnRefreshDataListener {
        private WeakReference<PlayerActivity> weakReference;

        public MyOnRefreshListener(PlayerActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onRefresh();
            }
        }

        @Override
        public void onLoadMore() {
            PlayerActivity activity = weakReference.get();
            if (activity != null) {
                activity.onLoadMore();
            }
        }
    }

    /**
     * Resets the paging state so the next parse starts a new table, then only schedules hiding the
     * indicator.
     */
    private void onRefresh() {
        mIsLoadMore = false;
        mLastVideoId = -1;
        refreshListDatas();
    }

    private void onLoadMore() {
        // The flag must be set before initData so that parseJson2 extends the existing table
        // instead of replacing it.
        mIsLoadMore = true;
        initData();
    }

    /**
     * Posts the video id of the first entry of a fresh load; an empty or null id sends nothing,
     * and the response body is ignored.
     */
    private void startRecord(final String videoIdContent) {
        if (TextUtils.isEmpty(videoIdContent)) {
            return;
        }
        OkGo.<String>post(ServiceCommon.POST_START_RECORD)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", videoIdContent)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                    }
                });
    }

    /**
     * Null until initListener runs, which is why onStart and onStop check it before use.
     */
    private NetWatchdog mNetWatchDog;
}
