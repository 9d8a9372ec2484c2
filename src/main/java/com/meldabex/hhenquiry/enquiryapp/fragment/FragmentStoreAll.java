/*
 * Lists store goods in a RecyclerView inside a pull-to-refresh layout, fetched from one POST
 * endpoint whose type parameter switches between two sort modes. The two radio buttons and the
 * refresh gesture each reset the shared list and call requestData. paserBody then appends the
 * reply to that list before notifying the adapter. While a refresh runs, touches on the list are
 * swallowed, and both the success and error paths stop the spinner and lift that block. Tapping an
 * item registers the host activity with ActivityUtils and opens GoodsInfoActivity for that item's
 * goods id.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.GoodsInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.IntegralStoreActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.StoreAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.StoreBean;
import com.meldabex.hhenquiry.enquiryapp.utils.ActivityUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FragmentStoreAll extends Fragment {
    @BindView(R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.rb_rank)
    RadioButton rbRank;
    @BindView(R.id.rg_clear)
    RadioGroup rgClear;
    @BindView(R.id.recycler_store)
    RecyclerView recyclerStore;
    @BindView(R.id.swipe_refresh_store)
    SwipeRefreshLayout swipeRefreshStore;
    private Context mContext;
    /**
     * When true, paserBody refreshes the whole adapter; otherwise it only sets load state 2.
     * Pull-to-refresh sets it back to true.
     */
    private boolean isFrist = true;
    private int page = 1;
    /**
     * True from the refresh gesture until a response or error arrives; the touch listener consumes
     * events while it is set.
     */
    private boolean mIsRefreshing = false;
    private StoreAdapter adapter;
    private StoreBean storeBean;
    /**
     * Tracks the rank button's toggle: true means the next rank click selects type 1, false means
     * it returns to type 0.
     */
    private boolean isBtn = true;
    private boolean isRecommend = true;
    /**
     * Sent as the request's type parameter: 0 after a recommend click, 1 after the first rank
     * click.
     */
    private int type = 0;
    /**
     * Held by StoreAdapter by reference, so clearing or appending here changes what the list shows
     * once the adapter is notified.
     */
    private List<StoreBean.ListBean> listBeen = new ArrayList<>();
    private IntegralStoreActivity integralStoreActivity;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_store_all, container, false);
        ButterKnife.bind(this, view);
        mContext = getContext();
        // initData starts the first request before initLister creates the adapter. The reply is
        // handled on the UI thread after onCreateView returns, by which time the adapter exists.
        initData();
        initLister();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be IntegralStoreActivity; any other host throws
        // ClassCastException here. The stored instance is passed to ActivityUtils on item clicks.
        integralStoreActivity = (IntegralStoreActivity) activity;

    }

    private void initData() {
        swipeRefreshStore.setColorSchemeColors(Color.parseColor("#d70a30"));
        requestData();

    }

    private void initLister() {
        recyclerStore.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new StoreAdapter(mContext, listBeen);
        if (adapter != null) {
            recyclerStore.setAdapter(adapter);
        }
        recyclerStore.addItemDecoration(new DividerGridItemDecoration(mContext));
        // Pull-to-refresh restores first-load state and empties the list before refetching, so
        // paserBody's append replaces the old entries.
        swipeRefreshStore.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                listBeen.clear();
                requestData();
            }
        });
        //当列表正在刷新的时候屏蔽onTouch事件
        recyclerStore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    // Returning true consumes the event, which blocks scrolling and taps until
                    // requestData's callback clears mIsRefreshing.
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new StoreAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Registers the host activity with ActivityUtils before leaving it, then passes
                // the tapped item's goods id as the goodSid extra.
                ActivityUtils.add(integralStoreActivity);
                Intent intent = new Intent(mContext, GoodsInfoActivity.class);
                intent.putExtra("goodSid", listBeen.get(position).getGoodsid());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 被点击
     */
    @OnClick({R.id.rb_recommend, R.id.rb_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_recommend:
                // Choosing recommend always resets isBtn, so the next rank click enters type 1.
                type = 0;
                isBtn = true;
                listBeen.clear();
                adapter.notifyDataSetChanged();
                requestData();
                break;
            case R.id.rb_rank://被点击
                // Rank toggles. From isBtn true it sets type 1 and isBtn false. A second click
                // sets type 0, flips isBtn back and clears the group's check so neither button
                // stays selected.
                if (isBtn) {
                    type = 1;
                    isBtn = !isBtn;
                } else {
                    type = 0;
                    isBtn = !isBtn;
                    rgClear.clearCheck();
                }
                // Each branch empties the list and notifies the adapter before the request, so old
                // goods disappear at once and the reply is appended to an empty list.
                listBeen.clear();
                adapter.notifyDataSetChanged();
                requestData();
                break;
        }
    }

    private void requestData() {
        OkGo.<String>post("https://www.enquiry.example/api/phone_getMallGoodsList").tag(this)
                .params("type", type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Both callbacks stop the spinner only if it is showing, and they clear
                        // mIsRefreshing so the touch listener lets events through again.
                        if (swipeRefreshStore != null && swipeRefreshStore.isRefreshing()) {
                            swipeRefreshStore.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        if (s != null) {
                            try {
                                // Parse errors from Gson or paserBody are printed and otherwise
                                // ignored.
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefreshStore != null && swipeRefreshStore.isRefreshing()) {
                            swipeRefreshStore.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // On failure the list, which a click or refresh may have just cleared, is
                        // redrawn to match its current contents.
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * 解析json
     */
    private void paserBody(String body) {
        Gson gson = new Gson();
        storeBean = gson.fromJson(body, StoreBean.class);
        // A null result, e.g. from an empty body, leaves the list and the layout's visibility
        // unchanged.
        if (storeBean == null) {
            return;
        }
        // A non-empty list makes the refresh layout visible and appends the goods. An empty or
        // missing list hides the whole refresh layout and passes load state 3 to the adapter.
        if (storeBean.getList() != null && storeBean.getList().size() > 0) {
            swipeRefreshStore.setVisibility(View.VISIBLE);
            listBeen.addAll(storeBean.getList());
            if (isFrist) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLoadState(2);
            }
        } else {
            swipeRefreshStore.setVisibility(View.GONE);
            adapter.setLoadState(3);
        }
    }
}
