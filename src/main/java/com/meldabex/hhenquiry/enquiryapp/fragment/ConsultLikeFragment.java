/*
 * Shows a paged list of the user's like records in a RecyclerView inside a SwipeRefreshLayout.
 * onCreateView binds the views, initData reads the stored userid and starts the first request, and
 * initLister attaches the layout manager, adapter and listeners. Pull-to-refresh goes back to page
 * 1 and clears mList, and scrolling to the end asks for the next page. paserBody appends each
 * response to mList, which the adapter shares. page, isFrist and mIsRefreshing carry the state
 * between these callbacks.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConsultLikeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ConsultLikeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 资讯点赞的fragment
 */
public class ConsultLikeFragment extends Fragment {

    @BindView(R.id.recycler_dynamic)
    RecyclerView recyclerDynamic;
    @BindView(R.id.swipe_refresh_dynamic)
    SwipeRefreshLayout swipeRefreshDynamic;
    private Context mContext;
    private String userid;
    /**
     * 1-based page number sent as startNo. Load-more increments it, and a failed load-more
     * decrements it back.
     */
    private int page = 1;
    private int pageLength = 10;
    /**
     * True from a pull-to-refresh until its response or failure arrives.
     */
    private boolean mIsRefreshing = false;
    private ConsultLikeAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. A refresh clears it, and every successful non-empty
     * response appends to it.
     */
    private List<ConsultLikeBean.ListBean> mList = new ArrayList<>();
    /**
     * True for the initial load and for refreshes, false once onLoadMore runs. It decides whether
     * a response redraws the whole adapter or only updates its load state, and whether a failure
     * rolls page back.
     */
    private boolean isFrist = true;
    /**
     * Last parsed response. Until the first successful response it is null, and onLoadMore then
     * does nothing beyond setting state 1.
     */
    private ConsultLikeBean consultLikeBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView, which runs after onAttach and needs it for SpUtils, the layout
        // manager and the adapter.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consult_comment, null);
        // Must run before initData, which uses swipeRefreshDynamic.
        ButterKnife.bind(this, view);
        initData();
        initLister();
        return view;
    }

    private void initData() {
        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));
        // Read once from shared preferences under the key userid and sent with every request.
        userid = SpUtils.getSp(mContext, "userid");
        requestData();
    }

    private void initLister() {
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConsultLikeAdapter(mContext, mList);
        if (mAdapter != null) {
            recyclerDynamic.setAdapter(mAdapter);
        }

        /**
         * 下拉刷新
         */
        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before clearing and requesting so the touch listener blocks the
                // emptied list. page and isFrist are reset so the response fills mList from the
                // start with a full adapter redraw.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                requestData();
            }
        });

        recyclerDynamic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch while a refresh is pending, so the cleared
                // list cannot be scrolled or tapped. The flag is cleared in onSuccess or onError.
                if (mIsRefreshing) {
                    return true;
                } else
                    return false;
            }
        });
        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                // State 1 is set on every scroll to the end, before it is known whether another
                // page exists.
                mAdapter.setLoadState(1);
                if (consultLikeBean != null) {
                    //判断整个数据源的大小和总条数的大小
                    if (mList.size() < consultLikeBean.getTotalCount()) {
                        page = page + 1;
                        requestData();
                    } else {
                        mAdapter.setLoadState(3);
                    }
                }
            }

        });
        mAdapter.setOnItemClickLitener(new ConsultLikeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        OkGo.post("https://www.enquiry.example/app/phone_getMsgDoLike")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userid", userid)
                .params("type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The flag is only cleared here while the spinner is still showing. Parse
                        // errors, including a null list in the response, are caught and printed,
                        // so the callback does not throw.
                        if (swipeRefreshDynamic != null && swipeRefreshDynamic.isRefreshing()) {
                            swipeRefreshDynamic.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        if (s != null) {
                            try {
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefreshDynamic != null) {
                            swipeRefreshDynamic.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // A failed load-more rolls page back so the next scroll retries the same
                        // page. A failed first load or refresh just redraws whatever mList holds,
                        // which after a refresh is empty.
                        if (!isFrist) {
                            page--;
                            mAdapter.setLoadState(2);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void paserBody(String body) {
        consultLikeBean = new Gson().fromJson(body, ConsultLikeBean.class);
        if (consultLikeBean != null) {
            // Non-empty pages are appended. After the initial load or a refresh the whole adapter
            // is redrawn; otherwise only state 2 is set.
            if (consultLikeBean.getList().size() > 0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);
                mList.addAll(consultLikeBean.getList());
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }

            } else {
                // An empty page hides the whole refresh layout and sets state 3, whether it came
                // from a refresh or a load-more.
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }


}
