/*
 * Plays either one video passed in through the intent or a list fetched from the server. For the
 * list, initData asks for page 1 with 5 entries. parseJson numbers them and starts a chain of
 * play-URL requests that run one at a time: getFristUrl requests the first, the rest wait in
 * videoUrlRequesttList, and each finished request, good or failed, polls the next. Every resolved
 * URL becomes a VideoInfo appended to list, and the player view receives list once the queue is
 * drained, with isVideoUrlRequest marking that a chain is running.
 */
package com.prinoria.alvideo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uivideo.AUIVideoFunctionListView;
import com.prinoria.alvideo.uivideo.bean.VideoInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AUIPlayerActivity extends AppCompatActivity {

    private AUIVideoFunctionListView mVideoFunctionListView;

    /**
     * Playback entries in the order their URLs resolved. Failed items are absent, so an index here
     * can differ from a bean's videoPosition.
     */
    private List<VideoInfo> list = new ArrayList<>();
    SparseArray<String> mSparseArray = new SparseArray<>();
    List<VideoBean.DataBean> dataVideo;

    private AtomicBoolean isVideoUrlRequest = new AtomicBoolean(false);//是否有播放地址请求进行中
    private ConcurrentLinkedQueue<VideoBean.DataBean> videoUrlRequesttList = new ConcurrentLinkedQueue<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auiplayer);


        mVideoFunctionListView = (AUIVideoFunctionListView) findViewById(R.id.aui_video_list_view);


        String videoUrl = getIntent().getStringExtra("videoUrl");
        String description = getIntent().getStringExtra("description");
        // With a videoUrl extra, the list holds just that one entry titled by description, and no
        // request is made.
        if (!TextUtils.isEmpty(videoUrl)) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setTitle(description);
            videoInfo.setUrl(videoUrl);
            list.add(videoInfo);
            mVideoFunctionListView.loadSources(list);
        } else {
            initData();
        }


        //加载结束自动播放下一个
        mVideoFunctionListView.autoPlayNext(true);
        //不显示播放进度条
        mVideoFunctionListView.showPlayProgressBar(false);
        //显示播放标题
        mVideoFunctionListView.showPlayTitleContent(true);
        //显示播放状态点击切换
        mVideoFunctionListView.showPlayStatusTapChange(true);
    }

    //获取视频列表
    private void initData() {
        OkGo.get(ServiceCommon.GET_MY_VIDEO_LIST)
                .params("pageNum", 1)
                .params("pageSize", 5)
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        try {
                            // Any exception from parseJson is printed and swallowed here, so no
                            // URL request starts and the view receives no list.
                            AUIPlayerActivity.this.parseJson(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    private void parseJson(String response) {
        Gson gson = new Gson();
        VideoBean bean = gson.fromJson(response, VideoBean.class);
        dataVideo = bean.getData();
        if (null != dataVideo) {
            for (int i = 0; i < dataVideo.size(); i++) {
                // videoPosition records the index so the URL callback can write the bean back into
                // the same slot of dataVideo.
                dataVideo.get(i).setVideoPosition(i);
                // Only the first item starts a request, and only when no chain is running; the
                // others are queued. Example: with 5 items and no chain, item 0 is requested and
                // items 1 to 4 are queued. If a chain is already running, all 5 are queued and
                // that chain picks them up.
                if (!isVideoUrlRequest.get()) {
                    isVideoUrlRequest.set(true);
                    getFristUrl(dataVideo.get(i));
                } else {
                    videoUrlRequesttList.offer(dataVideo.get(i));
                }
            }
        }
    }
    private void getFristUrl(final VideoBean.DataBean dataBean) {
        OkGo.get(ServiceCommon.GET_PLAY_INFO)
                .params("videoId", dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (DensityUtils.RESPONSE_SUCCESS == jsonObject.optInt("code")) {
                                    String videoUrl = jsonObject.optString("data");
                                    dataBean.setVideoUrl(videoUrl);
                                    dataVideo.set(dataBean.getVideoPosition(), dataBean);
                                    VideoInfo videoInfo = new VideoInfo();
                                    videoInfo.setTitle(dataBean.getDescription());
                                    //拿到播放URL 开始播放视频
                                    videoInfo.setUrl(jsonObject.optString("data"));
                                    list.add(videoInfo);
                                    // The view is loaded only when no item is still waiting. With
                                    // 5 items it is therefore called once, after the fifth
                                    // success, with up to 5 entries.
                                    if(videoUrlRequesttList.size()==0){
                                        mVideoFunctionListView.loadSources(list);
                                    }
                                    if (videoUrlRequesttList.size() > 0) {
                                        getFristUrl(videoUrlRequesttList.poll());
                                    } else {
                                        isVideoUrlRequest.set(false);
                                    }
                                } else {
                                    // A non-success code skips this item in the same way as a
                                    // failed request.
                                    requestNextUrl();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                requestNextUrl();
                            }
                        } else {

                            // An empty body is skipped the same way. If nothing is left, the list
                            // is loaded and the flag cleared so a later parseJson can start a new
                            // chain.
                            requestNextUrl();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        requestNextUrl();
                    }
                });
    }

    /**
     * Shared by every failure path in getFristUrl. Because the final loadSources also runs when
     * the last item fails, entries that resolved earlier are still shown.
     */
    private void requestNextUrl() {
        if (videoUrlRequesttList.size() > 0) {
            getFristUrl(videoUrlRequesttList.poll());
        } else {
            mVideoFunctionListView.loadSources(list);
            isVideoUrlRequest.set(false);
        }
    }
}
