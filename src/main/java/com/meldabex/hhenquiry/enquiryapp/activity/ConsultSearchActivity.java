/*
 * Shows a paged list of advisory items that match a search string passed in the launching Intent.
 * onCreate binds the views, reads the search term and user ID, sends the first request and then
 * sets up the adapter and listeners. requestData posts the current page and search term to the
 * server, and paserBody appends the parsed items to mList, which the DynamicAdapter displays.
 * Pull-to-refresh resets to page 1 and clears the list, and scrolling to the end fetches the next
 * page until mList reaches the reported total count.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.DynamicAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ConsultSearchActivity extends BaseActivity {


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
    private String search;
    /**
     * page is sent as startNo and grows by one on each load-more. For example, with pageLength 10
     * and a total count of 25, pages 1 to 3 bring 10, 10 and 5 items.
     */
    private int page = 1;
    private int pageLength = 10;
    private boolean mIsRefreshing = false;
    private AdvisoryDynamicBean advisoryDynamicBean;
    private List<AdvisoryDynamicBean.ListBean> mList = new ArrayList<>();
    private DynamicAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private String userid;
    /**
     * Chooses how paserBody shows new items: onRefresh sets it and onLoadMore clears it.
     */
    private boolean isFrist = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_search);
        // Binding must come after setContentView and before initData, because initData writes to
        // textTitle and swipeRefreshDynamic.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("搜索详情");
        search = getIntent().getStringExtra("search");
        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));
        userid = SpUtils.getSp(mContext,"userid");
        // With no search term no request is sent and the list stays empty. The request is
        // asynchronous, and its response is handled in paserBody, which relies on the mAdapter
        // that initListener creates next.
        if (!TextUtils.isEmpty(search)){
            requestData();
        }
    }

    @Override
    public void initListener() {
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DynamicAdapter(mContext, mList,1);
        if (mAdapter != null) {
            recyclerDynamic.setAdapter(mAdapter);
        }
        recyclerDynamic.setHasFixedSize(true);
        recyclerDynamic.setNestedScrollingEnabled(false);
        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Blocks list touches (see the touch listener) until a response or an error stops
                // the spinner.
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
                // Consuming every touch while mIsRefreshing is true keeps the list from being
                // scrolled or tapped while mList is cleared and refilled.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                mAdapter.setLoadState(1);
                // Before any response arrives, advisoryDynamicBean is null and nothing is
                // requested. After that, the next page is fetched only while mList holds fewer
                // items than the server's total, so at 25 of 25 state 3 is set instead.
                if (advisoryDynamicBean != null) {
                    if (mList.size() < advisoryDynamicBean.getTotalCount()) {
                        page++;
                        requestData();
                    } else {
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });

        mAdapter.setOnItemClickLitener(new DynamicAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // userid is read only once, in initData, so returning from the login screen does
                // not change which branch runs here.
                if (!StringUtils.isNull(userid)) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    currencyDialog.show();
                }else {
                    // An item with no tid opens nothing. Otherwise its detail screen receives the
                    // tid, with DynamicActivity as the Activity extra.
                    Integer tid = mList.get(position).getTid();
                    if (tid != null) {
                        Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                        intent.putExtra("tid", tid);
                        intent.putExtra("Activity", "DynamicActivity");
                        startActivity(intent);
                    }
                }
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
        // The request is tagged with this activity, so OkGo can cancel it by that tag.
        // attentionUid carries the stored userid, and search carries the term from the Intent.
        OkGo.post("https://www.server.example/app/phone_getAdvisoryList")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("attentionUid", userid)
                .params("type", 0)
                .params("search", search)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // mIsRefreshing is cleared here only when the spinner was showing, while
                        // onError clears it in every case.
                        if (swipeRefreshDynamic != null && swipeRefreshDynamic.isRefreshing()) {
                            swipeRefreshDynamic.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        if (s != null) {
                            try {
                                // Parse failures, including a response whose list is missing, are
                                // printed and dropped, and mList stays as it was.
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefreshDynamic != null && swipeRefreshDynamic.isRefreshing()) {
                            swipeRefreshDynamic.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                    }
                });
    }

    private void paserBody(String body) {
        // Each response replaces advisoryDynamicBean, so onLoadMore compares against the latest
        // total count.
        advisoryDynamicBean = new Gson().fromJson(body, AdvisoryDynamicBean.class);
        if (advisoryDynamicBean != null) {
            if (advisoryDynamicBean.getList().size() > 0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);
                mList.addAll(advisoryDynamicBean.getList());
                // The first page or a refresh redraws the whole list, while later pages report
                // through setLoadState(2).
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }
            } else {
                // A page with no items hides the whole swipe layout and sets load state 3, the
                // same state used when the total has been reached.
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }


}
