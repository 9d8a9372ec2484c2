/*
 * Shows a pull-to-refresh list of mall goods fetched from the server; a tap on an item opens its
 * goods detail, and the order entry opens the order list. onCreate binds views, then initData sets
 * the refresh colour and issues the first request, while initListener installs the layout manager,
 * adapter, refresh handler and click handlers. requestData posts the type and token, and its
 * callback stops the spinner and hands the body to paserBody, which appends parsed items to
 * listBeen and tells the adapter how to redraw. mIsRefreshing is shared by the refresh handler,
 * touch listener and callbacks so the list ignores touches while a reload is pending.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.StoreAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.StoreBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FreeReceiveActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.ll_iv_mine)
    LinearLayout ll_iv_mine;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recycler_store)
    RecyclerView recyclerStore;
    @BindView(R.id.swipe_refresh_store)
    SwipeRefreshLayout swipeRefreshStore;
    private Context mContext;
    private StoreAdapter adapter;
    private StoreBean storeBean;
    /**
     * paserBody reads this to choose a full redraw over setLoadState(2); the refresh handler sets
     * it back to true.
     */
    private boolean isFrist = true;
    private int page = 1;
    /**
     * Set when a pull-to-refresh starts and cleared by the request callbacks; while true, the
     * touch listener swallows every event on the list.
     */
    private boolean mIsRefreshing = false;
    private boolean isBtn = true;
    private boolean isRecommend = true;
    /**
     * Sent as the type parameter of each request and left at 0 by this class.
     */
    private int type = 0;
    /**
     * Items given to the adapter; item clicks read goodsid from here by position, so changes to it
     * are followed by an adapter notification.
     */
    private List<StoreBean.ListBean> listBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_receive);
        // Must follow setContentView so the bound ids resolve in the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        swipeRefreshStore.setColorSchemeColors(Color.parseColor("#d70a30"));
        requestData();
    }

    @Override
    public void initListener() {
        recyclerStore.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StoreAdapter(mContext, listBeen);
        if (adapter != null) {
            recyclerStore.setAdapter(adapter);
        }
        recyclerStore.addItemDecoration(new DividerGridItemDecoration(mContext));
        swipeRefreshStore.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is raised before the list is cleared, so touches on the emptied list
                // are ignored until the response arrives; resetting isFrist makes the next parse
                // redraw everything.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                listBeen.clear();
                adapter.notifyDataSetChanged();
                requestData();
            }
        });

        // 当列表正在刷新时候禁用RecyclerView的触摸事件
        recyclerStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    // Returning true consumes the event, so the RecyclerView neither scrolls nor
                    // fires item clicks during a refresh.
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickLitener(new StoreAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen starts only when the fast-click check, keyed on the target
                // activity's simple name, returns false.
                if (!StringUtils.isFastClickActivity(GoodsInfoActivity.class.getSimpleName())) {
                    Intent goods = new Intent(mContext, GoodsInfoActivity.class);
                    goods.putExtra("goodSid", listBeen.get(position).getGoodsid());
                    startActivity(goods);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @OnClick({R.id.iv_black, R.id.ll_iv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.ll_iv_mine:
                if (!StringUtils.isFastClickActivity(OrderListActivity.class.getSimpleName())) {
                    startActivity(new Intent(mContext, OrderListActivity.class));
                }

                break;
        }
    }

    private void requestData() {
        OkGo.<String>post("https://www.enquiry.example/hhxj/phone_getMallGoodsList")
                .tag(this)
                .params("type", type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (body != null) {
                            // The spinner and flag are reset only if the layout is still
                            // refreshing; any exception from paserBody is printed and not shown to
                            // the user.
                            if (swipeRefreshStore != null && swipeRefreshStore.isRefreshing()) {
                                swipeRefreshStore.setRefreshing(false);
                                mIsRefreshing = false;
                            }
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
                        // On failure the spinner stops and the flag is cleared unconditionally, so
                        // the list accepts touches again.
                        if (swipeRefreshStore != null) {
                            swipeRefreshStore.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                    }
                });
    }

    private void paserBody(String body) {
        Gson gson = new Gson();
        storeBean = gson.fromJson(body, StoreBean.class);
        if (storeBean != null) {
            // A non-empty list is appended after the current items; an empty or missing list hides
            // the refresh layout, sets load state 3 and shows a toast, while a null StoreBean
            // changes nothing.
            if (storeBean.getList() != null && storeBean.getList().size() > 0) {
                swipeRefreshStore.setVisibility(View.VISIBLE);
                listBeen.addAll(storeBean.getList());
                if (isFrist) {
                    adapter.notifyDataSetChanged();
                } else {
                    // 加载完成
                    adapter.setLoadState(2);

                }
            } else {
                swipeRefreshStore.setVisibility(View.GONE);
                // 没有更多数据
                adapter.setLoadState(3);
                ToastAllUtils.toastCenter(mContext, "暂无数据！");
            }

        }
    }
}
