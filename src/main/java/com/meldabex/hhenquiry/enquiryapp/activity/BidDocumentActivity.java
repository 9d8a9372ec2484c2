/*
 * Lists bid documents page by page in a RecyclerView inside a swipe-refresh layout. initData sets
 * the spinner colour and requests page 1. A swipe down clears listBean, resets to page 1 and
 * requests again, while the endless-scroll listener asks for the next page. Every reply goes
 * through paserBody, which appends to the shared listBean and uses isFrist to choose between a
 * full redraw and the adapter's footer load state. The top bar can close the screen, open search,
 * or open the user's own documents.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.BidDocumentAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.BidDocumentBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BidDocumentActivity extends BaseActivity {

    @BindView(R.id.ll_iv_black)
    LinearLayout llIvBlack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.recycler_bid)
    RecyclerView recyclerBid;
    @BindView(R.id.swipe_refresh_bid)
    SwipeRefreshLayout swipeRefreshBid;

    private Context mContext;
    private BidDocumentAdapter adapter;
    private BidDocumentBean bidDocumentBean;
    /**
     * True for the first load and for each swipe refresh, and false once a load-more starts. When
     * true, paserBody redraws the whole list; only when false does onError step the page back.
     */
    private boolean isFrist = true;
    /**
     * Page sent as startNo. Load-more raises it, and onError lowers it again after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * While true, touches on the list are swallowed. It is cleared together with the swipe spinner
     * when a non-null response or a request error arrives.
     */
    private boolean mIsRefreshing = false;//判断是否正在刷新

    /**
     * Rows shown by the adapter, which receives this same list. A swipe refresh clears it and
     * paserBody appends to it.
     */
    private List<BidDocumentBean.BidDocumentListBean> listBean = new ArrayList<>();

    /**
     * Passed to the adapter as null on this screen.
     */
    private String search = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_document);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        //设置刷新的时候圆圈的颜色
        swipeRefreshBid.setColorSchemeColors(Color.parseColor("#d70a30"));
        //请求服务器数据
        requestData();
    }

    @Override
    public void initListener() {
        recyclerBid.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BidDocumentAdapter(mContext, listBean, search);
        if (adapter != null) {
            recyclerBid.setAdapter(adapter);
        }
        //添加分割线
        recyclerBid.addItemDecoration(new DividerGridItemDecoration(mContext));

        swipeRefreshBid.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the rows before the request empties the screen immediately.
                // mIsRefreshing then blocks touches on the empty list until the reply or an error
                // clears it.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                listBean.clear();
                adapter.notifyDataSetChanged();
                requestData();
            }
        });

        //刷新和加载的时候，不可触摸屏幕
        recyclerBid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list can't be scrolled or tapped while
                // a refresh is pending.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //上拉加载的监听
        recyclerBid.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Checks the last parsed page. If it was empty there is nothing more to fetch, so
                // the footer goes to state 3 without a request; otherwise the page advances, so
                // after page 1 the request asks for page 2.
                isFrist = false;
                // 1: 正在加载
                adapter.setLoadState(1);
                if (bidDocumentBean.getBidDocumentList().size() != 0) {
                    page++;
                    requestData();
                } else {
                    // 3: 没有更多数据
                    adapter.setLoadState(3);
                }
            }
        });

        adapter.setOnItemClickLitener(new BidDocumentAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes listBean directly, and the bdid of that row is passed to the
                // detail screen.
                int bdid = listBean.get(position).getBdid();
                Intent intent = new Intent(mContext, BidDocumentWebActivity.class);
                intent.putExtra("bdid", bdid);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @OnClick({R.id.ll_iv_black, R.id.tv_search, R.id.ll_iv_my})
    public void onViewClicked(View view) {
        // All three bound views share this handler, and their ids tell them apart.
        switch (view.getId()) {
            case R.id.ll_iv_black:
                finish();
                break;
            case R.id.tv_search:
                Intent intent = new Intent(mContext, SearchBidDocumentActicity.class);
                startActivity(intent);
                break;
            case R.id.ll_iv_my:
                Intent intent1 = new Intent(mContext, BidDocumentMineActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 网络请求 招标文件
     */
    private void requestData() {
        // Posts only the page number and the token. tag(this) labels the request with this
        // activity.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestBidLists")
                .tag(this)
                .params("startNo", page)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body is ignored, which leaves the spinner and mIsRefreshing
                        // unchanged.
                        if (s != null) {
                            // mIsRefreshing is cleared here and in onError, together with the spinner.
                            if (swipeRefreshBid != null && swipeRefreshBid.isRefreshing()) {
                                swipeRefreshBid.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                            // Parse errors are printed and otherwise dropped, so the list keeps
                            // its current rows.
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
                        if (swipeRefreshBid != null) {
                            swipeRefreshBid.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // A failed load-more takes its page back. For example, if page was raised
                        // from 2 to 3, it returns to 2, so the next scroll to the end asks for
                        // page 3 again, and the footer is set to state 2.
                        if (!isFrist) {
                            page--;
                            adapter.setLoadState(2);
                        }
                    }
                });

    }

    private void paserBody(String body) {
        // An empty page sets the footer to state 3 whatever isFrist is. A non-empty page makes the
        // swipe layout visible and is appended; it then either redraws the list (first load or
        // refresh) or sets the footer to state 2.
        bidDocumentBean = new Gson().fromJson(body, BidDocumentBean.class);
        if (bidDocumentBean != null) {
            if (bidDocumentBean.getBidDocumentList().size() > 0) {
                swipeRefreshBid.setVisibility(View.VISIBLE);
                listBean.addAll(bidDocumentBean.getBidDocumentList());
                if (isFrist) {
                    adapter.notifyDataSetChanged();
                } else {
                    // 2: 加载完成
                    adapter.setLoadState(2);
                }
            } else {
                adapter.setLoadState(3);
            }
        }
    }
}
