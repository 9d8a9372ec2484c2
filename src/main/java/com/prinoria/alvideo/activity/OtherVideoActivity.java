/*
 * Shows another user's name, avatar and a three-column grid of their videos. On creation it reads
 * the "userId" extra, fetches the profile header and requests the first page of videos. Paging
 * works by cursor: the id of the last item in the most recent page is sent as lastId for the next
 * request, and pull-to-refresh clears the cursor and the list. dataList accumulates every loaded
 * item and is the list the adapter shows, while datas holds only the latest page. Tapping a video
 * first checks its play info on the server and only then opens the player screen.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.MineVideoAdapter;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.listener.LoadRecyclerOnScrollListener;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 其它人的所有视频
 */

public class OtherVideoActivity extends AppCompatActivity {

    private Context mContext;
    private ImageView iv_back;
    private TextView tv_title;
    private SwipeRefreshLayout swipe_refresh;
    private RecyclerView rv_view;
    private ImageView iv_photo;//头像
    private TextView tv_name;//名称
    /**
     * Backing list handed to the adapter; items are appended page by page and cleared only on
     * refresh, so grid positions index into it directly.
     */
    private List<VideoBean.DataBean> dataList = new ArrayList<>();
    private MineVideoAdapter adapter;
    /**
     * Only the most recently parsed page, not the whole list; onLoadMore reads its last element to
     * build the next cursor.
     */
    private List<VideoBean.DataBean> datas;
    /**
     * Starts at 1, is reset to 1 on refresh and is incremented per extra page.
     */
    private int pageNum = 1; //加载更多
    /**
     * While true, the touch listener on the grid consumes every touch, so the list cannot be
     * scrolled during a pull-to-refresh.
     */
    private boolean mIsRefreshing = false;  //是否刷新
    /**
     * Chooses how parseJson reports a non-empty page: true for the first page or a refresh, false
     * for a load-more page.
     */
    private boolean isFirst = true;  //是否第一次加载 或者刷新
    private String userId = "";
    /**
     * Cursor sent with each list request; empty means start from the top.
     */
    private String lastId = "";//最后一个视频id
    private String avatarNormal;//头像

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_video);
        iv_back = (ImageView) findViewById(R.id.iv_back);//返回
        tv_title = (TextView) findViewById(R.id.tv_title);
        swipe_refresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        rv_view = (RecyclerView) findViewById(R.id.rv_view);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);//头像
        tv_name = (TextView) findViewById(R.id.tv_name);//名称

        mContext = this;

        initData();
        initListener();
    }

    private void initData() {
        //设置下拉进度的主题颜色
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));

        // Sets a shared static value in ServiceCommon before any request is made; other code that
        // reads it sees 3 while this screen is open.
        ServiceCommon.POPUP_SOURCE = 3;

        // May be null if the launching intent omits the extra; the same value is used for both the
        // profile request and every page request.
        userId = getIntent().getStringExtra("userId");
        // Both requests run asynchronously and independently, so the header and the grid can fill
        // in either order.
        requestInfo(userId);
        requestData();
    }

    private void requestInfo(String userId) {
        OkGo.<String>get("https://www.videoservice.example/info-admin/vod/user/info")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("userId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        try {
                            JSONObject jobj=new JSONObject(data);
                            int code=jobj.optInt("code");
                            // Any code other than the shared success value is ignored silently,
                            // leaving the default name and placeholder avatar.
                            if(DensityUtils.RESPONSE_SUCCESS==code){
                                JSONObject jo=jobj.optJSONObject("data");
                                if(jo!=null){
                                    String nickName=jo.optString("nickName");
                                    String avatar=jo.optString("avatar");
                                    // Kept in a field because the avatar click listener needs it
                                    // later; until this response arrives it is null and clicking
                                    // the avatar does nothing.
                                    avatarNormal=jo.optString("avatarNormal");
                                    // Name and avatar are each updated only when non-empty, so a
                                    // partial response keeps the defaults for the missing field; the
                                    // avatar is not loaded once the screen is destroyed (Glide refuses it).
                                    if(!TextUtils.isEmpty(nickName)){
                                        tv_name.setText(""+nickName);
                                    }

                                    if(!TextUtils.isEmpty(avatar)&&!isDestroyed()){
                                        RequestOptions options = new RequestOptions()
                                                .placeholder(R.mipmap.bg_photo_new)
                                                .circleCrop();
                                        Glide.with(mContext).load(avatar)
                                                .placeholder(R.mipmap.bg_photo_new)
                                                .apply(options)
                                                .fallback(R.mipmap.bg_photo_new)
                                                .into(iv_photo);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initListener() {
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //头像点击放大
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the viewer before the profile response has supplied the
                // larger avatar URL.
                if(!TextUtils.isEmpty(avatarNormal)){
                    Intent intent = new Intent(mContext, LookPhotoActivity.class);
                    intent.putExtra("formAct","OtherVideoActivity");
                    intent.putExtra("headUrl",avatarNormal);
                    startActivity(intent);
                }
            }
        });

        //网格布局，每行3个
        rv_view.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter = new MineVideoAdapter(mContext,dataList);
        if(adapter!=null){
            rv_view.setAdapter(adapter);

            //下拉刷新
            swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mIsRefreshing = true;
                    isFirst = true;
                    pageNum =1;
                    lastId = "";
                    // The list is cleared and the adapter notified before the request, so the grid
                    // never shows stale items that positions would no longer match.
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    requestData();
                }
            });

            //RecyclerView禁止刷新的时候
            rv_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the event, which blocks scrolling and item taps
                    // until a response or error clears the flag.
                    return mIsRefreshing;
                }
            });

            //上拉加载更多
            rv_view.addOnScrollListener(new LoadRecyclerOnScrollListener(){
                @Override
                public void onLoadMore() {
                    isFirst = false;
                    // Load state 1 is set first and then replaced by 3 here when there is no
                    // previous page, or by parseJson's result after the request.
                    adapter.setLoadState(1);
                    //以上一页最后一个视频的id作为下一页的起点
                    if(datas==null||datas.size()==0){
                        adapter.setLoadState(3);
                    }else{
                        // Example: if the last page held videos with ids a, b and c, lastId
                        // becomes c and the server is asked for items after c.
                        lastId = datas.get(datas.size()-1).getId();
                        pageNum++;
                        requestData();
                    }
                }
            });

            //RecyclerView item点击事件
            adapter.setRecyclerViewItemClick(new MineVideoAdapter.RecyclerViewItemClick() {
                @Override
                public void onItemLongClick(View view, int position) {
                }
                @Override
                public void onItemClick(final int position) {
                    //判断当前视频有没有被删除
                    getVideoId(dataList.get(position),position);
                }
            });
        }
    }

    private void requestData() {
        OkGo.<String>get(ServiceCommon.GET_MY_VIDEO_LIST)
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .params("lastId",lastId)
                .params("userId",userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        try{
                            // mIsRefreshing is cleared only when the spinner was showing, which is
                            // the case the touch block is meant for.
                            if(swipe_refresh!=null&&swipe_refresh.isRefreshing()){
                                swipe_refresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                            // Exceptions from parsing are caught here, so malformed JSON leaves
                            // the list unchanged and the spinner already stopped.
                            parseJson(data);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if(swipe_refresh!=null&&swipe_refresh.isRefreshing()){
                            swipe_refresh.setRefreshing(false);
                        }
                        // Unlike the success path, the flag is reset unconditionally so a failed
                        // request can never leave the grid blocked from touch.
                        mIsRefreshing = false;
                    }
                });
    }

    private void parseJson(String data) {
        Gson gson = new Gson();
        // The whole response body is mapped onto VideoBean with Gson; the code field is not
        // checked here, only whether the data list is present.
        VideoBean videoBean = gson.fromJson(data, VideoBean.class);
        if(videoBean!=null){
            datas = videoBean.getData();
            // An empty or missing page sets load state 3 for both first loads and load-more, and
            // leaves dataList as it was.
            if(datas ==null||datas.size()<=0){
                adapter.setLoadState(3);
            }else{
                dataList.addAll(datas);
                if(isFirst){
                    // A first page or refresh calls setLikeType(0) instead of setting a load
                    // state.
                    adapter.setLikeType(0);
                }else{
                    adapter.setLoadState(2);
                }
            }
        }
    }

    private void getVideoId(VideoBean.DataBean dataBean, final int position) {
        OkGo.<String>get(ServiceCommon.GET_PLAY_INFO)
                .headers("Authorization",ServiceCommon.AUTHORIZATION)
                .params("videoId",dataBean.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        // An empty body is ignored, so the tap then has no visible effect.
                        if(!TextUtils.isEmpty(data)){
                            try {
                                JSONObject jobj = new JSONObject(data);
                                int code=jobj.optInt("code");
                                if(DensityUtils.RESPONSE_SUCCESS==code){
                                    Intent intent = new Intent(mContext, MainVideoListActivity.class);
                                    // The whole accumulated list is passed as a Serializable extra
                                    // together with the tapped index, so the player screen can
                                    // page through every loaded video starting at that position.
                                    intent.putExtra("dataList", (Serializable) dataList);
                                    intent.putExtra("position",position);
                                    startActivity(intent);
                                }else{
                                    String message = jobj.optString("message");
                                    // On a non-success code the server's message is shown to the
                                    // user and no screen is opened.
                                    ToastUtils.show(mContext,""+message);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


}
