/*
 * Shows the user's balance and a paged list of balance entries with pull-to-refresh and load-more.
 * onCreate binds views, then initData sets the title and requests page 1, and initListener
 * installs the adapter and listeners. Every fetch goes through requestData, whose callbacks hand
 * the body to paserJson; page, isFrist and mIsRefreshing are shared state that refresh, load-more,
 * onResume and those callbacks all read or reset. Because onResume also requests page 1, a fresh
 * launch issues two page-1 requests. The latest balance and firstStatus are forwarded to
 * BanlanceTxActivity when tv_tx is tapped.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MineBalanceAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MineBalanceBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的余额页面
 */
public class MineBalanceActivity extends BaseActivity {
    /**
     * Log tag for the raw response body printed in onSuccess.
     */
    public static final String TAG = "MineBalanceActivity";

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_tx)
    TextView tv_tx;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_msg)
    RecyclerView recycler_msg;

    private Context mContext;
    /**
     * 1-based page sent to the server; reset to 1 by refresh and onResume, raised by load-more and
     * lowered again when a load-more request fails.
     */
    private int page = 1;
    private int pageLength = 20;
    /**
     * True while a pull-to-refresh or resume reload runs; the touch listener swallows list touches
     * while it is set.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for page-1 loads, false for load-more; onError uses it to decide whether to roll back
     * page, and paserJson to decide whether to notify and scroll to top.
     */
    private boolean isFrist = true;
    private MineBalanceAdapter mAdapter;
    private List<MineBalanceBean.DataBean.DetailListBean.ListBean> mList = new ArrayList<>();
    /**
     * Last parsed detail list; load-more compares its total with mList.size() to decide whether
     * another page exists.
     */
    private MineBalanceBean.DataBean.DetailListBean detailList;
    private int firstStatus;
    /**
     * Kept as received and passed to BanlanceTxActivity; before any successful response
     * firstStatus is 0 and balance is null.
     */
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_balance);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的余额");

        //设置提示消息已经红包点进来
        String msgRedPacket = getIntent().getStringExtra("msgRedPacket");
        // The flag is set to true whenever StringUtils.isNull accepts the extra; the same check
        // gates parsing in onSuccess.
        if (StringUtils.isNull(msgRedPacket)) {
            ChangeInfo.IS_MSG_RED_PACKET = true;
        }

        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // The spinner is shown before the first request so the response callbacks can hide it.
        swipeRefresh.setRefreshing(true);

        requestData();
    }

    @Override
    public void initListener() {
        recycler_msg.setLayoutManager(new MyLinearLayoutManager(mContext));

        mAdapter = new MineBalanceAdapter(mContext, mList);
        if (mAdapter != null) {
            recycler_msg.setAdapter(mAdapter);
        }

        // A pull resets paging to page 1 with isFrist set, so paserJson clears the list before
        // adding results.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestData();
            }
        });
        recycler_msg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled (and load-more
                // cannot fire) until a callback clears mIsRefreshing.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        recycler_msg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Load-more marks the adapter as loading (state 1) before checking whether any
                // page remains.
                isFrist = false;
                // 1: 加载中
                mAdapter.setLoadState(1);
                if (detailList != null) {

                    // Example: total 45 with 40 items held moves to page 3; with 45 held, state 3
                    // is shown. When detailList is null nothing is requested and state 1 stays.
                    if (mList.size() < detailList.getTotal()) {
                        page++;
                        requestData();
                    } else {
                        // 3: 已加载全部
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.tv_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_tx:
                Intent intent = new Intent(mContext, BanlanceTxActivity.class);
                // Values come from the most recent successful response parsed in paserJson.
                intent.putExtra("firstStatus", firstStatus);
                intent.putExtra("balance", balance);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1 with the spinner shown, discarding
        // pages loaded by load-more.
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        requestData();
    }

    private void requestData() {
        // GET request carrying the stored loginId as the Authorization header and page and size as
        // query parameters.
        OkGo.get("https://www.app.example/info-admin/userBalance/query")
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .params("page", page)
                .params("size", pageLength).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i(TAG, s);
                // The spinner and mIsRefreshing are cleared only if the spinner is showing;
                // swipeRefresh is null-checked because the callback can run after the views are
                // unbound.
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    mIsRefreshing = false;
                }
                // Parse errors are printed and swallowed, so a malformed body leaves the balance
                // and list as they were.
                if (StringUtils.isNull(s)) {
                    try {
                        paserJson(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    mIsRefreshing = false;
                }
                // A failed load-more steps page back so the next load-more asks for the same page
                // again; a failed page-1 load leaves page at 1.
                if (!isFrist) {
                    page--;
                    mAdapter.setLoadState(2);
                }
            }
        });
    }

    /**
     * 解析余额数据，code 不为 200 时提示返回的消息
     *
     * @param response
     */
    private void paserJson(String response) {
        Gson gson = new Gson();
        MineBalanceBean mineBalanceBean = gson.fromJson(response, MineBalanceBean.class);
        if (mineBalanceBean != null) {
            // A non-200 code only shows the server's message; balance, list and load state are
            // left unchanged.
            if (200 != mineBalanceBean.getCode()) {
                ToastUtils.showToast(mContext, mineBalanceBean.getMessage());
                return;
            }
            MineBalanceBean.DataBean data = mineBalanceBean.getData();
            if (data != null) {
                detailList = data.getDetailList();
                firstStatus = data.getFirstStatus();
                balance = data.getBalance();
                tv_money.setText("" + balance);
                if (detailList != null) {
                    // Page 1 replaces the list; any later page is appended to what is already
                    // held.
                    if (1 == page) {
                        mList.clear();
                    }
                    if (detailList.getList() != null && detailList.getList().size() > 0) {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        // 2: 加载完成
                        mAdapter.setLoadState(2);
                        mList.addAll(detailList.getList());
                        // Page-1 loads notify the whole adapter and scroll to the top; load-more
                        // results only reset the load state to 2 here.
                        if (isFrist) {
                            mAdapter.notifyDataSetChanged();
                            recycler_msg.smoothScrollToPosition(0);
                        } else {
                            mAdapter.setLoadState(2);
                        }
                    } else {
                        // An empty or missing item list hides the whole swipe layout and marks
                        // everything loaded (state 3).
                        swipeRefresh.setVisibility(View.GONE);
                        mAdapter.setLoadState(3);
                    }
                }
            }
        }
    }
}
