/*
 * Shows the signed-in user's comment messages as a paged list with pull-to-refresh and
 * load-on-scroll. onCreateView binds the views, reads the stored user id and sends the first
 * request, then builds the adapter and listeners. Each request posts the current page, the page
 * size, the user id and a token, and the success callback parses the JSON with Gson and appends
 * the rows to mList, the same list the adapter was given. The page number, isFrist, mIsRefreshing
 * and the last parsed response are shared by the listeners and callbacks: a refresh resets to page
 * 1 and empties the list, and load-more steps the page while fewer rows are held than the server's
 * total.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.meldabex.hhenquiry.enquiryapp.activity.AdvisoryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConsultMsgAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ConsultMyMsgBean;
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
 * 我的评论
 */
public class ConsultCommentFragment extends Fragment {
    @BindView(R.id.recycler_dynamic)
    RecyclerView recyclerDynamic;
    @BindView(R.id.swipe_refresh_dynamic)
    SwipeRefreshLayout swipeRefreshDynamic;
    /**
     * Set in onAttach and used for preferences, the layout manager, the adapter and the detail
     * intent.
     */
    private Context mContext;
    /**
     * One-based page number sent as startNo; reset to 1 on refresh and incremented on each
     * load-more.
     */
    private int page = 1;
    private int pageLength = 10;
    private ConsultMsgAdapter mAdapter;
    private boolean mIsRefreshing = false;
    private String userid;
    /**
     * Last parsed page; its total count decides whether load-more asks for another page.
     */
    private ConsultMyMsgBean consultMyMsgBean;
    /**
     * The adapter is built over this exact list instance, so clear and addAll here change what it
     * shows once it is notified.
     */
    private List<ConsultMyMsgBean.ListBean> mList = new ArrayList<>();
    /**
     * True for the first page and after a refresh, false during load-more; it chooses between a
     * full notify and a footer update in paserBody and onError.
     */
    private boolean isFrist = true;


    public ConsultCommentFragment() {
    }


    @Override
    public void onAttach(Context mContext) {

        // Stored before the superclass call so the context is ready for initData, which reads
        // preferences from it.
        this.mContext = mContext;
        super.onAttach(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consult_comment, null);
        ButterKnife.bind(this, view);
        // initData sends the request before initLister creates mAdapter; the response is handled
        // later through a callback that uses mAdapter.
        initData();
        initLister();

        return view;
    }

    private void initData() {
        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));
        userid = SpUtils.getSp(mContext, "userid");
        requestData();
    }


    private void initLister() {
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new ConsultMsgAdapter(mContext, mList);
        if (mAdapter != null) {
            recyclerDynamic.setAdapter(mAdapter);
        }


        //下拉刷新滑动监听
        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied before the request so page 1 replaces the old rows rather
                // than extending them.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                requestData();
            }


        });

        // Returning true consumes every touch while a refresh is running, so rows of the
        // just-cleared list cannot be tapped or scrolled.
        recyclerDynamic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //当下拉刷新时，禁止点击屏幕
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        //滑动监听
        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example with a total of 25 and 10 per page: after page 1 holds 10 rows, 10 < 25
                // requests page 2; at 20 it requests page 3; at 25 the footer switches to its end
                // state. If no page has been parsed yet, the footer stays in the loading state.
                isFrist = false;
                mAdapter.setLoadState(1);//正在加载
                if (consultMyMsgBean != null) {
                    if (mList.size() < consultMyMsgBean.getTotalCount()) {
                        //加载更多
                        page++;
                        requestData();
                    } else {
                        //加载完毕
                        mAdapter.setLoadState(3);
                    }

                }

            }


        });


        mAdapter.setOnItemClickLitener(new ConsultMsgAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so it must match the adapter's rows; a row
                // without a tid opens nothing.
                Integer tid = mList.get(position).getTid();
                if (tid != null) {
                    Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                    intent.putExtra("tid", tid);
                    intent.putExtra("Activity", "DynamicActivity");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }


    private void requestData() {

        OkGo.post("https://www.enquiry.example/app/phone_getMsgComment")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Only a running pull-to-refresh is stopped here, which also re-enables
                        // touches; load-more responses skip this.
                        if (swipeRefreshDynamic != null && swipeRefreshDynamic.isRefreshing()) {
                            swipeRefreshDynamic.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                        if (s != null) {
                            // Any exception while parsing or updating the list is printed and
                            // dropped, leaving the current rows unchanged.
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
                        // After a refresh the list is already empty, so this redraws it empty; a
                        // failed load-more leaves the footer as it was.
                        if (isFrist && mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }


                });
    }

    private void paserBody(String body) {
        Gson gson = new Gson();
        // Replaces the previous response, so the total count used by load-more comes from the
        // newest page.
        consultMyMsgBean = gson.fromJson(body, ConsultMyMsgBean.class);

        if (consultMyMsgBean != null) {

            // A page with rows shows the refresh layout and appends them; the first page needs a
            // full notify, while later pages only update the footer. An empty page hides the whole
            // refresh layout, even after a refresh.
            if (consultMyMsgBean.getList().size() > 0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);
                mList.addAll(consultMyMsgBean.getList());
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);//加载完成
                }

            } else {
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);//隐藏脚布局

            }


        }

    }


}
