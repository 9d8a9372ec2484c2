/*
 * Loads the first page of up to 50 videos from the my-video-list service, shows them in a grid and
 * opens the player for a tapped item. The list answer is parsed with Gson into VideoBean, whose
 * data list feeds MineVideoAdapter. A tap requests that item's play URL and, on the success code,
 * starts MinePalyVideoActivity with the URL and description. Only those two extras are passed, so
 * the player opened from here has no list to swipe through.
 */
package com.prinoria.alvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.MineVideoAdapter;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MineVideoActivity extends AppCompatActivity {
    private RecyclerView rv_view;
    private MineVideoAdapter adapter;
    private ImageView iv_back;
    private List<VideoBean.DataBean> dataVideo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_video);
        rv_view = findViewById(R.id.rv_view);
        iv_back = findViewById(R.id.iv_back);
        initData();
        initView();
        initListeren();
    }

    private void initListeren() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        // Three columns per row.
        rv_view.setLayoutManager(new GridLayoutManager(MineVideoActivity.this, 3));
    }

    /**
     * Sends one fixed request for page 1 with page size 50, with no paging beyond it. A failure
     * only reaches the superclass's onError and leaves the grid empty.
     */
    private void initData() {
        OkGo.<String>get(ServiceCommon.GET_MY_VIDEO_LIST)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("pageNum", 1)
                .params("pageSize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        parseJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * A null result leaves the grid without an adapter. Malformed JSON is logged and also leaves
     * the grid without an adapter.
     */
    private void parseJson(String result) {
        Gson gson = new Gson();
        final VideoBean videoBean;
        try {
            // Gson returns null for a null or empty string, and the null check below handles that
            // case.
            videoBean = gson.fromJson(result, VideoBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return;
        }
        if (videoBean != null) {
            List<VideoBean.DataBean> data = videoBean.getData();
            adapter = new MineVideoAdapter(this, videoBean.getData());
            rv_view.setAdapter(adapter);
            if (adapter != null) {
                adapter.setRecyclerViewItemClick(new MineVideoAdapter.RecyclerViewItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        // position is the adapter position and indexes the same list the adapter
                        // was built from.
                        getVideoId(videoBean.getData().get(position));
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        }
    }

    /**
     * Requests the play URL for a tapped item. On the success code it opens the player. Any other
     * code shows the server's message. An empty body does nothing, and malformed JSON is only
     * logged.
     */
    private void getVideoId(VideoBean.DataBean dataBean) {
        OkGo.<String>get(ServiceCommon.GET_PLAY_INFO)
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
                                    String videoUrl = jsonObject.optString("data");
                                    Intent intent = new Intent(MineVideoActivity.this, MinePalyVideoActivity.class);
                                    intent.putExtra("videoUrl", videoUrl);
                                    intent.putExtra("description", dataBean.getDescription());
                                    startActivity(intent);
                                } else {
                                    String message = jsonObject.optString("message");
                                    ToastUtils.show(MineVideoActivity.this, "" + message);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
