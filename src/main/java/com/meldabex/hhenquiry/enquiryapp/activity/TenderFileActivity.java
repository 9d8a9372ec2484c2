/*
 * Lists tender files from the server in a RecyclerView, with swipe-to-refresh at the top and
 * page-by-page loading at the bottom. requestData posts the current page, and paserBody appends
 * the returned items to listBean, which the adapter shows. isFrist decides whether the adapter is
 * notified directly or given the footer's finished state. A swipe clears listBean and restarts at
 * page 1, and touches on the list are swallowed while that refresh is pending. Tapping an item
 * with a non-empty tfid opens TenderFileWebActivity, and the three header views go back, to
 * search, or to TenderFileMineActivity.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.TenderFileAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TenderFileBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TenderFileActivity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.ll_iv_black)
    LinearLayout llIvBlack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.recycler_tender)
    RecyclerView recyclerTender;
    @BindView(R.id.swipe_refresh_tender)
    SwipeRefreshLayout swipeRefreshTender;

    /**
     * True for the first page and for refreshes, and false once a scroll-triggered load starts;
     * paserBody reads it to choose between full notification and setLoadState(2).
     */
    private boolean isFrist = true;

    private TenderFileAdapter adapter;
    private TenderFileBean tenderFileBean;

    private int page = 1;
    /**
     * Set when a swipe refresh starts; while it is true the touch listener blocks the list, and a
     * reply clears it.
     */
    private boolean mIsRefreshing = false;
    private List<TenderFileBean.TenderfileListBean> listBean = new ArrayList<>();

    private String search = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tender_file);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        //设置加载的样式
        swipeRefreshTender.setColorSchemeColors(Color.parseColor("#d70a30"));
        //请求服务器
        requestData();
    }

    @Override
    public void initListener() {
        // 给RecyclerView设置布局管理器
        recyclerTender.setLayoutManager(new LinearLayoutManager(mContext));
        // 创建适配器，并且设置
        adapter = new TenderFileAdapter(mContext, listBean, search);
        if (adapter != null) {
            recyclerTender.setAdapter(adapter);
        }
        //设置分割件
        recyclerTender.addItemDecoration(new DividerGridItemDecoration(mContext));
        swipeRefreshTender.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                // The list is emptied before the request so the first page replaces old rows;
                // isFrist true makes paserBody notify the adapter of the whole change.
                listBean.clear();
                requestData();
            }
        });
        recyclerTender.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the list cannot be scrolled or tapped
                // while listBean is being emptied and reloaded.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //给滚动条添加滚动监听器
        recyclerTender.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                //正在加载
                adapter.setLoadState(1);
                // tenderFileBean holds the last page received. If that page was empty, or no reply
                // has come yet (null), the footer goes to state 3 and no request is sent.
                if (tenderFileBean != null && tenderFileBean.getTenderfileList().size() != 0) {
                    page++;
                    requestData();
                } else {
                    //没有更多数据
                    adapter.setLoadState(3);
                }
            }
        });
        //适配器点击事件
        adapter.setOnItemClickLitener(new TenderFileAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes listBean directly, and an item whose tfid is null or empty does
                // nothing.
                String tfid = listBean.get(position).getTfid();
                if (tfid != null && !"".equals(tfid)) {
                    //打开详情页（Web页）
                    Intent intent = new Intent(mContext, TenderFileWebActivity.class);
                    intent.putExtra("tfid", tfid);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @OnClick({R.id.ll_iv_black, R.id.tv_search, R.id.ll_iv_my})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, and the view's ID picks the action.
        switch (view.getId()) {
            case R.id.ll_iv_black:
                finish();
                break;
            case R.id.tv_search:
                //跳转至搜索页
                startActivity(new Intent(mContext, TenderFileSearchActivity.class));
                break;
            case R.id.ll_iv_my:
                startActivity(new Intent(mContext, TenderFileMineActivity.class));
                break;
        }
    }

    private void requestData() {
        // Only page and token are sent; unlike the collect screen's request, no user id is
        // attached.
        PostRequest request = OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_requestTenderFileLists");
        request.tag(this);
        request.params("startNo", page);
        request.params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only a non-null body stops the spinner and clears mIsRefreshing here. The error
                // path does the same in onError.
                if (s != null) {
                    if (swipeRefreshTender != null && swipeRefreshTender.isRefreshing()) {
                        swipeRefreshTender.setRefreshing(false);
                        mIsRefreshing = false;
                    }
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
                // The spinner stops on any failure, and the adapter is notified so that rows
                // already removed by onRefresh are redrawn as an empty list.
                if (swipeRefreshTender != null && swipeRefreshTender.isRefreshing()) {
                    swipeRefreshTender.setRefreshing(false);
                }
                if (mIsRefreshing) {
                    mIsRefreshing = false;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void paserBody(String s) {
        // Parsed items are only ever appended to listBean; clearing for a refresh happens in
        // onRefresh before the request.
        tenderFileBean = new Gson().fromJson(s, TenderFileBean.class);
        if (tenderFileBean != null) {
            if (tenderFileBean.getTenderfileList().size() > 0) {
                swipeRefreshTender.setVisibility(View.VISIBLE);
                listBean.addAll(tenderFileBean.getTenderfileList());
                // After the first page or a refresh the whole list is notified; after a
                // scroll-triggered load the adapter gets setLoadState(2) instead.
                if (isFrist) {
                    adapter.notifyDataSetChanged();
                } else {
                    //加载完成
                    adapter.setLoadState(2);
                }
            } else {
                //没有更多数据
                adapter.setLoadState(3);

            }
        }
    }
}
