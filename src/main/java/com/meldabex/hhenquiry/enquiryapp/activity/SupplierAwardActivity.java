/*
 * Shows a supplier award screen with three tabs: an award-record list, a my-ranking list and an
 * activity-rule image. onCreate binds the views, then initData starts the refresh spinner and
 * fires requestData and requestRule, and initListener attaches the adapter over pList plus
 * pull-to-refresh and load-more listeners. type selects the endpoint, while page, isFrist and
 * mIsRefreshing are shared by the listeners, the click handler and the network callbacks.
 * requestData sends page and pageLength, and paseJson either replaces pList on page 1 or appends
 * to it, stepping page back when a later page fails.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierAwardAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AwardRecordBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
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
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierAwardActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    private Context mContext;
    @BindView(R.id.ll_award_record)
    LinearLayout ll_award_record;
    @BindView(R.id.vw_award_record)
    View vw_award_record;
    @BindView(R.id.ll_activity_rule)
    LinearLayout ll_activity_rule;
    @BindView(R.id.vw_activity_rule)
    View vw_activity_rule;
    @BindView(R.id.ll_my_record)
    LinearLayout ll_my_record;
    @BindView(R.id.vw_my_record)
    View vw_my_record;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    /**
     * True for a fresh load (first open, pull-to-refresh, tab switch) and false for load-more; it
     * decides whether a failure rolls page back and whether paseJson redraws and scrolls to the
     * top.
     */
    private boolean isFrist = true;
    /**
     * While true the list consumes every touch; set by pull-to-refresh and cleared when a response
     * or error stops a showing spinner.
     */
    private boolean mIsRefreshing = false;
    /**
     * 1-based page number sent to the server, with pageLength rows per page.
     */
    private int page = 1;
    private int pageLength = 20;
    private List<AwardRecordBean.DataBean.ListBean> pList = new ArrayList<>();
    private AwardRecordBean awardRecordBean;
    private SupplierAwardAdapter pAdapter;
    /**
     * Last successful data block; load-more compares pList's size with its total and requests
     * nothing while it is still null.
     */
    private AwardRecordBean.DataBean data;
    @BindView(R.id.ll_title_top)
    LinearLayout ll_title_top;
    @BindView(R.id.iv_rule)
    ImageView iv_rule;
    //列表类型：1=奖励记录；2=我的排名
    private int type = 1;
    /**
     * Holds the rule image URL filled by requestRule; iv_rule opens the pager only once this is
     * non-empty.
     */
    private ArrayList<String> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_award);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("奖励记录");
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // The spinner started here is stopped in the requestData callbacks.
        swipeRefresh.setRefreshing(true);
        requestData();
        // Both requests are started without waiting on each other; the rule image is fetched only
        // here, not on refresh or tab switch.
        requestRule();
    }

    @Override
    public void initListener() {
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        //设置适配器
        pAdapter = new SupplierAwardAdapter(mContext, pList, type);
        if (pAdapter != null) {
            recyclerMsg.setAdapter(pAdapter);
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                mIsRefreshing = true;
                // A refresh restarts from page 1, so paseJson clears pList before adding the new
                // rows.
                isFrist = true;
                page = 1;
                requestData();
            }
        });
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a pull-to-refresh is in progress.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //滑动监听:上拉加载
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {

            @Override
            public void onLoadMore() {
                isFrist = false;
                // Load state 1 is set before deciding; paseJson later sets 2 when rows arrive, and
                // 3 is set when nothing more is available.
                pAdapter.setLoadState(1, type);
                if (data != null) {
                    // For example, with total 45 and 20 rows per page, pages 1 to 3 bring pList to
                    // 20, 40 and 45 rows; the next scroll finds 45 not below 45 and only sets
                    // state 3.
                    if (pList.size() < data.getTotal()) {
                        page++;
                        requestData();
                    } else {
                        pAdapter.setLoadState(3, type);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @OnClick({R.id.ll_black, R.id.ll_award_record, R.id.ll_activity_rule, R.id.ll_my_record,R.id.iv_rule,R.id.text_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.ll_award_record:
                swipeRefresh.setVisibility(View.VISIBLE);
                ll_title_top.setVisibility(View.VISIBLE);
                vw_award_record.setVisibility(View.VISIBLE);
                vw_activity_rule.setVisibility(View.GONE);
                vw_my_record.setVisibility(View.GONE);
                iv_rule.setVisibility(View.GONE);
                // Switching tabs resets type, page and isFrist, so requestData hits the matching
                // endpoint and paseJson clears pList for page 1.
                tv_type_name.setText("手机号码");
                type = 1;
                page = 1;
                isFrist = true;
                swipeRefresh.setRefreshing(true);
                requestData();
                break;
            case R.id.ll_activity_rule:
                // The rule tab only changes visibility; no request is made and pList keeps its
                // last rows.
                swipeRefresh.setVisibility(View.GONE);
                vw_award_record.setVisibility(View.GONE);
                vw_activity_rule.setVisibility(View.VISIBLE);
                iv_rule.setVisibility(View.VISIBLE);
                vw_my_record.setVisibility(View.GONE);
                ll_title_top.setVisibility(View.GONE);
                break;
            case R.id.ll_my_record:
                swipeRefresh.setVisibility(View.VISIBLE);
                ll_title_top.setVisibility(View.VISIBLE);
                vw_my_record.setVisibility(View.VISIBLE);
                vw_award_record.setVisibility(View.GONE);
                vw_activity_rule.setVisibility(View.GONE);
                iv_rule.setVisibility(View.GONE);
                tv_type_name.setText("排名");
                type = 2;
                page = 1;
                isFrist = true;
                swipeRefresh.setRefreshing(true);
                requestData();
                break;
            case R.id.iv_rule:
                // Does nothing until requestRule has put a URL into list.
                if(list.size()>0){
                    imageBrower(0,list);
                }

                break;
            case R.id.text_menu:
                startActivity(new Intent(mContext, AwardRuleActivity.class));
                break;
        }
    }

    private void requestData() {
        // type 1 queries the award-record list; any other value queries the ranking list.
        String url = type == 1 ? "https://www.service.example/info-admin/hallForward/queryAwardRecordList" : "https://www.service.example/info-admin/hallForward/myRanking";
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers("Authorization", SpUtils.getSp(mContext, "loginId"));
        getRequest.params("page", page);
        getRequest.params("size", pageLength);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.i("获奖记录", s + "");
                // The spinner is stopped before parsing so it clears even when the body is
                // unusable; mIsRefreshing is only reset here when a spinner was showing.
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    mIsRefreshing = false;
                }
                if (StringUtils.isNull(s)) {
                    try {
                        paseJson(s);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed load-more undoes the page++ from onLoadMore, so the next scroll asks
                // for the same page again; fresh loads stay at page 1.
                if (!isFrist && page > 1) {
                    page--;
                }
                if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                    mIsRefreshing = false;
                }
            }
        });
    }

    private void paseJson(String s) {
        Gson gson = new Gson();
        awardRecordBean = gson.fromJson(s, AwardRecordBean.class);
        if (awardRecordBean == null) {
            return;
        }
        // A code other than 200 shows the server message and, for load-more, steps page back the
        // same way a network error does.
        if (awardRecordBean.getCode() != 200) {
            //失败
            ToastUtils.showToast(mContext, awardRecordBean.getMessage());
            if (!isFrist && page > 1) {
                page--;
            }
            return;
        }

        data = awardRecordBean.getData();
        if (data == null) {
            return;
        }
        // The toast only warns; a total of 0 still flows on to the list handling below.
        if (data.getTotal() == 0) {
            ToastUtils.showToast(mContext, "暂无奖励记录!");
        }
        // Page 1 replaces the rows; later pages append to them.
        if (1 == page) {
            pList.clear();
        }
        if (data.getList() != null && data.getList().size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            pAdapter.setLoadState(2, type);
            pList.addAll(data.getList());
            // Fresh loads redraw the whole list and scroll back to the top; load-more calls only
            // setLoadState, not notifyDataSetChanged.
            if (isFrist) {
                pAdapter.notifyDataSetChanged();
                recyclerMsg.smoothScrollToPosition(0);
            } else {
                pAdapter.setLoadState(2, type);
            }
        } else {
            // An empty page hides the whole list area, including after a load-more that returned
            // no rows.
            swipeRefresh.setVisibility(View.GONE);
            pAdapter.setLoadState(3, type);
        }
    }

    /**
     * 请求图片规则: data.activityUrl of ADMIN_COUNTDOWN, as AwardRuleActivity reads it, fills list and iv_rule.
     */
    private void requestRule() {
        OkGo.get(ApiUrlInfo.ADMIN_COUNTDOWN)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId")).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.optJSONObject("data");
                    // The URL is added only when code is 200, data exists and StringUtils.isNull
                    // reports true for activityUrl; list is never cleared, and requestRule runs
                    // only from initData.
                    if (200 == jsonObject.optInt("code") && null != data && StringUtils.isNull(data.optString("activityUrl"))) {
                        list.add(data.optString("activityUrl"));
                        Picasso.with(mContext).load(list.get(0)).into(iv_rule);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //大图浏览
    protected void imageBrower(int position, ArrayList<String> list) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", list);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }
}
