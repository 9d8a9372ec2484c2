/*
 * Shows a paged list of likes for a user in a RecyclerView, fetched by POST and parsed with Gson
 * into ConsultLikeBean. initData decides whether the viewer is that user and sends page 1.
 * Pull-to-refresh resets paging and clears mList, while scrolling to the end asks for the next
 * page until mList holds totalCount items. Responses append to mList, and isFrist chooses between
 * a full adapter refresh and a load-state change. mIsRefreshing blocks touches on the list from
 * the start of a refresh until the response or error arrives.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ConsultDoLikeActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_dynamic)
    RecyclerView recyclerDynamic;
    @BindView(R.id.swipe_refresh_dynamic)
    SwipeRefreshLayout swipeRefreshDynamic;
    private Context mContext;
    private ConsultLikeBean consultLikeBean;
    /**
     * 1-based page number sent as startNo; only a refresh resets it.
     */
    private int page = 1;
    private int pageLength = 10;
    private boolean mIsRefreshing = false;
    private ConsultLikeAdapter mAdapter;
    private List<ConsultLikeBean.ListBean> mList = new ArrayList<>();
    /**
     * True for the first page and for refreshes, false once a load-more has started; paserBody
     * reads it.
     */
    private boolean isFrist = true;
    private int mType = 1;//1代表是自己查看自己  2代表查看别人
    private int userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_do_like);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("获赞");
        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));
        // Defaults to 0 when no userid extra was passed.
        userid = getIntent().getIntExtra("userid", 0);
        String myUserid = SpUtils.getSp(mContext, "userid");
        // With no stored id, mType keeps its default of 1. Otherwise the stored string must parse
        // as an int: for example, a stored "42" compared against an extra of 42 gives mType 1.
        if (!TextUtils.isEmpty(myUserid)) {
            if (userid == Integer.parseInt(myUserid)) {
                mType = 1;
            } else {
                mType = 2;
            }
        }
        requestData();
    }

    @Override
    public void initListener() {
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConsultLikeAdapter(mContext, mList);
        if (mAdapter != null) {
            recyclerDynamic.setAdapter(mAdapter);
        }

        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                // Resetting isFrist makes paserBody do a full notifyDataSetChanged for the fresh
                // first page.
                isFrist = true;
                page = 1;
                mList.clear();
                requestData();
            }
        });
        recyclerDynamic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 正在刷新数据时，不允许滑动
                if (mIsRefreshing) {
                    // Consuming touches blocks scrolling, and with it load-more, until the response
                    // (onSuccess or onError) clears mIsRefreshing.
                    return true;
                }
                return false;
            }
        });

        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                // Load state is set to 1 before the check, so it stays 1 if no response has been
                // parsed yet and consultLikeBean is still null.
                mAdapter.setLoadState(1);
                if (consultLikeBean != null) {
                    // For totalCount 25 with 10 per page: after pages 1 and 2 mList holds 20, so
                    // page 3 is requested. Once it holds 25, state 3 is set and no request is
                    // sent.
                    if (mList.size() < consultLikeBean.getTotalCount()) {
                        page++;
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

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        // tag(this) lets OkGo cancel this activity's requests by tag.
        OkGo.post("https://www.enquiry.example/api/phone_getMsgDoLike")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userid", userid)
                .params("type", mType)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (swipeRefreshDynamic != null) {
                            // mIsRefreshing is cleared here only when the spinner was showing,
                            // which is the case during a pull-to-refresh.
                            if (swipeRefreshDynamic.isRefreshing()) {
                                swipeRefreshDynamic.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }

                        if (body != null) {
                            // Parse errors are printed and otherwise ignored.
                            try {
                                paserBody(body);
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
                        // Cleared unconditionally so the touch block lifts even when the request
                        // fails.
                        mIsRefreshing = false;
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void paserBody(String body) {
        consultLikeBean = new Gson().fromJson(body, ConsultLikeBean.class);
        if (consultLikeBean != null) {
            // An empty page hides the whole refresh layout, list included, and sets load state 3,
            // whether it was the first page or a later one.
            if (consultLikeBean.getList().size() > 0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);
                mList.addAll(consultLikeBean.getList());
                // A first page or refresh redraws everything; a later page only reports load state
                // 2 to the adapter.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }
            } else {
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }
}
