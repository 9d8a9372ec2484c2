/*
 * Lists videos from the like-list endpoint in a three-column grid, with pull-to-refresh and cursor
 * paging. onCreateView starts the first request in initData and only then builds the adapter and
 * listeners in initListener, so parsing relies on the response arriving after that. Each page is
 * requested by lastId, the like id of the last item of the previous page, and parseJson appends it
 * to dataList. After the first page of a refresh, getFirst probes the next page only to set
 * isMoreData, which gates onLoadMore. Taps open the player on the whole list after a play-info
 * check, and rows are removed through DelLikeVideoManager callbacks.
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
import com.prinoria.alvideo.listener.DelLikeVideoListener;
import com.prinoria.alvideo.listener.DelLikeVideoManager;
import com.prinoria.alvideo.listener.LoadRecyclerOnScrollListener;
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

public class MyLikeVideoFragment extends Fragment {
    private Context mContext;
    private RecyclerView rv_view;
    private SwipeRefreshLayout swipe_refresh;
    private MineVideoAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; it is cleared and appended in place and
     * never reassigned, so each change needs a notify call and the list can be cast to
     * Serializable for the player.
     */
    private List<VideoBean.DataBean> dataList = new ArrayList<>();
    /**
     * Set by pull-to-refresh and cleared by the first response or error; while it is true, the
     * touch listener swallows every touch on the grid.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for the first page after creation or a refresh; onLoadMore clears it so later pages set
     * load state 2 instead of running the probe again.
     */
    private boolean isFirst = true;
    /**
     * Latest page as parsed, replaced on every parseJson even when empty; onLoadMore takes the
     * cursor from its last item and makes no request when it is null or empty.
     */
    private List<VideoBean.DataBean> datas;
    private String lastId = "";
    /**
     * Lets the getFirst probe run once per refresh: parseJson clears it and onRefresh sets it
     * again.
     */
    private boolean isRequest = true;
    /**
     * Set only by parseJson2, so onLoadMore does nothing until the probe has answered.
     */
    private boolean isMoreData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_mine_my, container, false);
        rv_view = (RecyclerView) view.findViewById(R.id.rv_view);
        swipe_refresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        mContext = getContext();
        initData();
        initListener();
        return view;
    }

    private void initData() {
        // Shared static value; the own-videos fragment writes 3 here, so the fragment whose view
        // was created last decides it.
        ServiceCommon.POPUP_SOURCE = 4;
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));//设置刷新动画的颜色
        // The spinner is started from code rather than by a pull, and the first response's
        // onSuccess stops it because it finds it running.
        swipe_refresh.setRefreshing(true);
        requestLickData();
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
                    // Resets all paging state before asking again: empty cursor, isFirst and
                    // isRequest set so the first page reruns the probe, and the list emptied and
                    // redrawn at once so stale rows are not shown under the spinner.
                    adapter.setLoadState(5);
                    mIsRefreshing = true;
                    isFirst = true;
                    isRequest = true;
                    lastId = "";
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    requestLickData();
                }
            });

            rv_view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning true consumes the event, so the grid can be neither scrolled nor
                    // tapped while a refresh is marked as running.
                    if (mIsRefreshing) {
                        return true;
                    }
                    return false;
                }
            });

            rv_view.addOnScrollListener(new LoadRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    // Example: a first page of 10 items ending in like id L10 is probed with L10;
                    // the first load-more also sends L10, because datas still holds that first
                    // page, and its results are appended; the next one uses the last like id of
                    // that second page.
                    if (isMoreData) {
                        isFirst = false;
                        if (datas != null && datas.size() != 0) {
                            lastId = datas.get(datas.size() - 1).getLikeId();//最后一条数据的ID
                            requestLickData();
                        } else {
                            // datas is null or empty once a page came back empty, so the end state
                            // 3 is set instead of another request.
                            adapter.setLoadState(3);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });


            adapter.setRecyclerViewItemClick(new MineVideoAdapter.RecyclerViewItemClick() {
                @Override
                public void onItemClick(int position) {
                    // Only a status of exactly "7" goes on to the play-info check; an empty, null
                    // or any other status shows the deleted-work toast.
                    if (!TextUtils.isEmpty(dataList.get(position).getStatus())) {
                        if ("7".equals(dataList.get(position).getStatus())) {
                            getVideoId(dataList.get(position), position);
                        } else {
                            ToastUtils.show(mContext, "该作品已被删除！");
                        }
                    } else {
                        ToastUtils.show(mContext, "该作品已被删除！");
                    }


                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });

        }

        DelLikeVideoManager.getInstance().setOnItemClickListener(new DelLikeVideoListener() {

            @Override
            public void delLikeVideo(int position) {
                // A position outside dataList makes remove throw IndexOutOfBoundsException.
                dataList.remove(position);
                adapter.notifyItemRemoved(position);
                if (dataList.isEmpty()) {
                    adapter.notifyItemRemoved(position);
                }
                // Rebinds from the removed position on, so rows that moved up show and report
                // their new positions.
                adapter.notifyItemRangeChanged(position, dataList.size());
            }
        });
    }

    /*
    点赞列表
     */
    private void requestLickData() {
        // Fetches one page with the current lastId and the Authorization header. On success the
        // spinner is stopped and mIsRefreshing cleared only if the spinner was running, so
        // load-more responses go straight to parseJson; any exception from parsing is caught and
        // printed, leaving the list as it was.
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
                        if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                            swipe_refresh.setRefreshing(false);
                        }
                        // Cleared whether or not the spinner was running, so touches are no longer
                        // swallowed after a failed refresh; the toast is skipped when no context
                        // was captured at creation.
                        mIsRefreshing = false;
                        if (mContext != null) {
                            ToastUtils.show(mContext, "网络异常，请稍后重试");
                        }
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
                // Pages are appended as they come, with no check for items already in the list.
                dataList.addAll(datas);
                // First page: like type 1 and, once per refresh, move the cursor to the last like
                // id and probe the next page; later pages set load state 2.
                if (isFirst) {
                    adapter.setLikeType(1);
                    if (isRequest) {
                        isRequest = false;
                        lastId = datas.get(datas.size() - 1).getLikeId();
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
        // Requests the page after the first one only to decide isMoreData; its items are never
        // added to dataList and datas is left as it was. On error nothing changes, so isMoreData
        // keeps its last value.
        OkGo.get(ServiceCommon.GET_LIKE_VIDEO_LIST)
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("lastId", lastId)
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
     * already loaded. Example: 10 loaded and an empty probe give isMoreData true; 9 loaded give
     * false. A null VideoBean leaves both flags unchanged.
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
     * Sends the item's video id to the play-info endpoint and, when the code equals
     * DensityUtils.RESPONSE_SUCCESS, opens MainVideoListActivity with the whole dataList and the
     * tapped position; the response itself is not passed on. A missing code reads as 0 through
     * optInt and takes the message branch, where optString gives an empty text when there is no
     * message. An empty body does nothing, and malformed JSON is only printed.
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
                                if (DensityUtils.RESPONSE_SUCCESS == (jsonObject.optInt("code"))) {
                                    Intent intent = new Intent(mContext, MainVideoListActivity.class);
                                    intent.putExtra("dataList", (Serializable) dataList);
                                    intent.putExtra("position", position);
                                    startActivity(intent);

                                } else {
                                    String message = jsonObject.optString("message");
                                    ToastUtils.show(mContext, "" + message);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }

}
