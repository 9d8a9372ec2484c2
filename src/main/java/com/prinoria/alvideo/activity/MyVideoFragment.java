/*
 * Lists videos from the own-video endpoint for ServiceCommon.USER_ID in a three-column grid, with
 * pull-to-refresh, cursor paging and long-press deletion. initData starts the first request before
 * initListener builds the adapter, so parseJson relies on the response arriving after that, and
 * then appends each page to dataList. The cursor is the id of the last item of the latest page.
 * After the first page, getFirst probes the next page only to set isMoreData, which gates
 * onLoadMore. Deletion sends a request and removes the row locally at once, and a tap checks play
 * info before opening the player on the whole list.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.MineVideoAdapter;
import com.prinoria.alvideo.bean.VideoBean;
import com.prinoria.alvideo.listener.LoadRecyclerOnScrollListener;
import com.prinoria.alvideo.uitl.BeCurrentDialog;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.uitl.ToastUtils;
import com.prinoria.alvideo.view.MyGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVideoFragment extends Fragment {

    private Context mContext;
    private RecyclerView rv_view;
    private SwipeRefreshLayout swipe_refresh;
    private MineVideoAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; it is changed in place and never
     * reassigned, so every change needs a notify call.
     */
    private List<VideoBean.DataBean> dataList = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Read by the touch listener; responses and the probe set it false.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for the first page; onLoadMore clears it so later pages set load state 2 instead of
     * reaching the probe.
     */
    private boolean isFirst = true;
    /**
     * Latest page as parsed, replaced even when empty; onLoadMore takes the cursor from its last
     * item and stops when it is null or empty.
     */
    private List<VideoBean.DataBean> datas;
    /**
     * Holds the id of the last item, not a like id as in the liked list.
     */
    private String lastId = "";
    /**
     * Cleared by the first parseJson and not set again by onRefresh, so the getFirst probe runs
     * once per fragment instance and isMoreData keeps that answer across refreshes.
     */
    private boolean isRequest = true;
    /**
     * Set only by parseJson2; until then onLoadMore does nothing.
     */
    private boolean isMoreData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are found and mContext captured before initData, which needs swipe_refresh and
        // starts the request; initListener then creates the adapter that parseJson uses once the
        // response arrives.
        View view = inflater.inflate(R.layout.fragment_video_mine_my, container, false);
        rv_view = (RecyclerView) view.findViewById(R.id.rv_view);
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        mContext = getContext();
        initData();
        initListener();
        return view;
    }

    private void initData() {
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));//设置刷新动画的颜色
        swipe_refresh.setRefreshing(true);
        // Shared static value; the liked-video fragment writes 4, so the fragment whose view was
        // created last decides it.
        ServiceCommon.POPUP_SOURCE = 3;
        requestData();

    }


    private void initListener() {
        rv_view.setLayoutManager(new MyGridLayoutManager(mContext, 3));
        adapter = new MineVideoAdapter(mContext, dataList);
        if (adapter != null) {
            rv_view.setAdapter(adapter);
            //下拉刷新
            swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Empties the cursor and list and redraws before reloading; isRequest stays
                    // false, so no new probe follows the refreshed first page.
                    adapter.setLoadState(5);
                    isFirst = true;
                    pageNum = 1;
                    lastId = "";
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    requestData();
                }
            });

            rv_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the event, so the grid can be neither scrolled nor
                    // tapped while mIsRefreshing is set.
                    if (mIsRefreshing) {
                        return true;
                    }
                    return false;
                }
            });

            rv_view.addOnScrollListener(new LoadRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    if (isMoreData) {
                        isFirst = false;
                        if (datas != null && datas.size() != 0) {
                            // Example: a first page ending in id V10 sets the cursor to V10; the
                            // next page is appended and its last id becomes the following cursor.
                            lastId = datas.get(datas.size() - 1).getId();//最后一条数据的ID
                            pageNum++;
                            requestData();
                        } else {
                            // datas is null or empty after an empty page, so the end state 3 is
                            // set without a request.
                            adapter.setLoadState(3);
                        }
                    }
                }
            });


            adapter.setRecyclerViewItemClick(new MineVideoAdapter.RecyclerViewItemClick() {
                @Override
                public void onItemClick(int position) {
                    // Every tap goes to the play-info check, with no status test.
                    getVideoId(dataList.get(position), position);

                }

                @Override
                public void onItemLongClick(View view, final int position) {
                    //删除我的视频
                    BeCurrentDialog beCurrentDialog = new BeCurrentDialog(mContext, "确定要删除该条视频吗？", "确定", "取消",
                            new BeCurrentDialog.CurDiaCallbackListener() {
                                @Override
                                public void onCommit() {
                                    // The server request is sent only when the list has items, and
                                    // the row is removed right after without waiting for the
                                    // request's outcome.
                                    if (dataList != null && dataList.size() > 0) {
                                        deleVideo(dataList.get(position).getVideoId());
                                    }
                                    dataList.remove(position);
                                    adapter.notifyItemRemoved(position);
                                    if (dataList.isEmpty()) {
                                        adapter.notifyItemRemoved(position);
                                    }
                                    // Rebinds from the removed position on, so rows that moved up
                                    // report their new positions.
                                    adapter.notifyItemRangeChanged(position, dataList.size());
                                }
                            });
                    beCurrentDialog.show();
                }
            });
        }
    }

    /**
     * Fetches one page with lastId and USER_ID. Success stops a running spinner before parsing,
     * and parse exceptions are printed; errors stop the spinner and show a toast when a context
     * was captured, without touching mIsRefreshing.
     */
    private void requestData() {
        OkGo.get(ServiceCommon.GET_MY_VIDEO_LIST)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("lastId", lastId)
                .params("userId", ServiceCommon.USER_ID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                            swipe_refresh.setRefreshing(false);
                        }
                        if (mContext != null) {
                            ToastUtils.show(mContext, "网络异常，请稍后重试");
                        }
                    }
                });
    }

    /*
    点赞列表
     */
    private void requestLickData() {
        // Fetches from the like-list endpoint with the same cursor and parses through the same
        // parseJson, so its items are appended to dataList like own videos; errors reach only the
        // base callback.
        OkGo.get(ServiceCommon.GET_LIKE_VIDEO_LIST)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("lastId", lastId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                                swipe_refresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                            parseJson(s);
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

    private void parseJson(String s) {
        Gson gson = new Gson();

        // Gson returns null for an empty body, in which case nothing changes.
        VideoBean videoBean = gson.fromJson(s, VideoBean.class);
        if (videoBean != null) {
            datas = videoBean.getData();
            if (datas != null && datas.size() > 0) {
                dataList.addAll(datas);
                if (isFirst) {
                    // First page: like type 0 and, while isRequest holds, move the cursor to the
                    // last id and probe the next page.
                    adapter.setLikeType(0);
                    if (isRequest) {
                        isRequest = false;
                        lastId = datas.get(datas.size() - 1).getId();
                        getFirst();
                    }
                } else {
                    adapter.setLoadState(2);
                }

            } else {
                // An empty or missing page sets load state 3 on first and later loads alike.
                adapter.setLoadState(3);
            }
        }
    }

    //判断是否有下一页数据
    private void getFirst() {
        // Same request as requestData with the moved cursor, used only to set isMoreData; its
        // items are never shown. Errors leave the flags as they were.
        OkGo.get(ServiceCommon.GET_MY_VIDEO_LIST)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("lastId", lastId)
                .params("userId", ServiceCommon.USER_ID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            parseJson2(s);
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

    /**
     * Paging is on when the probe returns items, or when it returns none but more than 9 items are
     * loaded. Example: 12 loaded and an empty probe give isMoreData true; 6 loaded give false.
     */
    private void parseJson2(String s) {
        Gson gson = new Gson();
        VideoBean videoBean = gson.fromJson(s, VideoBean.class);
        if (videoBean != null) {
            if (videoBean.getData() != null && videoBean.getData().size() > 0) {
                mIsRefreshing = false;
                isMoreData = true;
            } else {
                if (dataList.size() > 9) {
                    mIsRefreshing = false;
                    isMoreData = true;
                } else {
                    mIsRefreshing = false;
                    isMoreData = false;
                }
            }
        }
    }

    //删除视频
    private void deleVideo(String videoId) {
        // Posts the video id with the Authorization header; only a success body is logged, and the
        // list is not changed here.
        PostRequest request = OkGo.post("https://api.example/info-admin/vod/delete")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", videoId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i("删除视频", s);
            }
        });
    }

    /**
     * The player opens only when play-info answers code 200 and the fragment is still attached;
     * otherwise the server's message is shown, and an empty body does nothing. The full list, the
     * tapped position and USER_ID are passed along. The Serializable cast holds because dataList
     * is always an ArrayList.
     */
    private void getVideoId(final VideoBean.DataBean data, final int position) {
        //获取视频id
        OkGo.get(ServiceCommon.GET_PLAY_INFO).headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("videoId", data.getVideoId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                                // optInt reads a missing code as 0, which takes the message
                                // branch.
                                if (DensityUtils.RESPONSE_SUCCESS == (jsonObject.optInt("code"))) {
                                    Intent intent = new Intent(mContext, MainVideoListActivity.class);
                                    intent.putExtra("dataList", (Serializable) dataList);
                                    intent.putExtra("position", position);
                                    // The extra keys dataList, position and userId are the names
                                    // MainVideoListActivity must read.
                                    intent.putExtra("userId", ServiceCommon.USER_ID);
                                    if (isAdded()) {
                                        startActivity(intent);
                                    }

                                } else {
                                    // optString gives an empty text when there is no message, so
                                    // the toast may be blank.
                                    String message = jsonObject.optString("message");
                                    ToastUtils.show(mContext, "" + message);

                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only printed; nothing is shown and no screen
                                // opens.
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

}
