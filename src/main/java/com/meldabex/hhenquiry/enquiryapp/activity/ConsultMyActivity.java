/*
 * Shows a profile header for the user whose id is stored under "userid", and below it a paged list
 * that comes from one of two server lists chosen by two tabs. onCreate binds the views. initData
 * then reads the stored id and starts the profile request and the first list request. initListener
 * sets up the RecyclerView, its adapter, endless scrolling and item clicks. The profile response
 * fills the header once, while list responses append to mList, which the adapter shares. page,
 * isFrist and mIsRefreshing track where paging stands, and switching tabs resets them and clears
 * mList before asking for page 1 again.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConsultMyAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class ConsultMyActivity extends BaseActivity {
    private Context mContext;

    /**
     * Last parsed list response; onLoadMore compares its total count with mList to decide whether
     * another page exists, and does nothing until the first response has arrived.
     */
    private AdvisoryDynamicBean advisoryDynamicBean;
    /**
     * Page number sent as startNo, starting at 1; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    private int pageLength = 10;


    private String url;
    private Integer byUserId;
    private String userid;
    /**
     * True while loading the first page of the current tab. paserBody then refreshes the whole
     * adapter, and onError leaves page alone because there is no earlier page to fall back to.
     */
    private boolean isFrist = true;
    /**
     * Set only on tab switches and cleared by either list callback; while it is true, the touch
     * listener swallows touches on the list.
     */
    private boolean mIsRefreshing = false;
    /**
     * Shared with ConsultMyAdapter, so it is changed in place (addAll, clear) rather than
     * replaced.
     */
    private List<AdvisoryDynamicBean.ListBean> mList = new ArrayList<>();


    /**
     * 1 selects the tv_dynamic tab's list and 2 the tv_join tab's list; requestDynamic reads it to
     * pick the URL.
     */
    private int dyType = 1;
    @BindView(R.id.iv_info_bg)
    ImageView ivInfoBg;
    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_info_photo)
    ImageView ivInfoPhoto;
    @BindView(R.id.iv_info_camera)
    ImageView ivInfoCamera;
    @BindView(R.id.tv_msg_inform)
    TextView tvMsgInform;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_addrs)
    LinearLayout llAddrs;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.iv_fans)
    ImageView ivFans;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_do_like)
    TextView tvDoLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    private ConsultMyAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_my);
        // Binding must come before initData and initListener, which use recycleView and the header
        // views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {

        userid = SpUtils.getSp(mContext, "userid");
        // byUserId is the same id as a number; the profile request sends both forms.
        byUserId = Integer.parseInt(userid);
        requestDate();

        requestDynamic();

        recycleView.setNestedScrollingEnabled(false);


    }

    @Override
    public void initListener() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new ConsultMyAdapter(mContext, mList);
        if (mAdapter != null) {
            recycleView.setAdapter(mAdapter);
        }
        recycleView.addItemDecoration(new DividerGridItemDecoration(mContext));
        // Returning true consumes the touch, so the user cannot scroll or tap items while a tab
        // reload is in flight.
        recycleView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //上拉加载
        recycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // From here on, responses count as later pages, both for how paserBody updates the
                // adapter and for the page rollback in onError.
                isFrist = false;
                // 1: loading
                mAdapter.setLoadState(1);
                if (advisoryDynamicBean != null) {
                    // Example: with a total count of 25 and 10 per page, page 2 is requested when
                    // mList holds 10 and page 3 when it holds 20; at 25 the else branch sets state
                    // 3.
                    if (mList.size() < advisoryDynamicBean.getTotalCount()) {
                        page++;
                        requestDynamic();
                    } else {
                        // 3: nothing more to load
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });
        mAdapter.setOnItemClickLitener(new ConsultMyAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so this relies on the adapter's rows lining
                // up one to one with mList.
                Integer tid = mList.get(position).getTid();
                if (tid != null) {
                    Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                    intent.putExtra("tid", tid);
                    // The extra tells AdvisoryInfoActivity which screen opened it.
                    intent.putExtra("Activity", "DynamicActivity");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    /**
     * One handler serves every clickable view, telling them apart by id.
     */
    @OnClick({R.id.iv_black, R.id.iv_search, R.id.iv_info_camera, R.id.tv_msg_inform,
            R.id.ll_attention, R.id.ll_fans, R.id.tv_dynamic, R.id.tv_article,
            R.id.tv_join, R.id.ll_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.ll_attention:
                startActivity(new Intent(mContext, MyAttentionActivity.class));
                break;
            case R.id.ll_fans:
                startActivity(new Intent(mContext, MyFansActivity.class));
                break;
            case R.id.tv_msg_inform:
                startActivity(new Intent(mContext, ConsultMsgInfoActivity.class));
                break;
            case R.id.tv_dynamic:
                // Paging is reset so the next response is handled as a first page, and notifying
                // right after the clear removes the old rows at once rather than when the reply
                // arrives.
                dyType = 1;
                tvDynamic.setTextColor(Color.parseColor("#2b8afd"));
                tvJoin.setTextColor(Color.parseColor("#9e9e9e"));
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                requestDynamic();
                break;

            case R.id.tv_join:
                dyType = 2;
                tvDynamic.setTextColor(Color.parseColor("#9e9e9e"));
                tvJoin.setTextColor(Color.parseColor("#2b8afd"));
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                requestDynamic();
                break;
        }
    }

    private void requestDate() {
        // Loads the header once; the response is expected to wrap its fields in a userInfo object.
        OkGo.<String>post("https://www.server.example/app/phone_getAdvisoryUserInfo")
                .tag(this)
                .params("userid", userid)
                .params("byUserId", byUserId)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null) {
                            try {
                                JSONObject object = new JSONObject(s);
                                JSONObject userInfo = object.optJSONObject("userInfo");
                                // optString and optInt give empty text or 0 for absent keys, so
                                // missing fields show as blank or 0 rather than throwing.
                                String headurl = userInfo.optString("headurl");
                                String advisoryurl = userInfo.optString("advisoryurl");
                                String username = userInfo.optString("username");
                                String comaddress = userInfo.optString("comaddress");
                                String industry = userInfo.optString("industry");
                                String company = userInfo.optString("company");
                                int notSeeNum = userInfo.optInt("notSeeNum");
                                userInfo.optInt("userid");
                                int fansNum = userInfo.optInt("fansNum");
                                int byLikeNum = userInfo.optInt("bylikeNum");
                                int attentionNum = userInfo.optInt("attentionNum");
                                userInfo.optInt("isattentionNum");
                                // Image paths come back relative and are joined to the server's
                                // base path; an empty path leaves that image view unchanged.
                                if (!TextUtils.isEmpty(headurl)) {
                                    Picasso.with(mContext).load("http://www.server.example/app" + headurl).into(ivInfoPhoto);
                                }
                                if (!TextUtils.isEmpty(advisoryurl)) {
                                    Picasso.with(mContext).load("http://www.server.example/app" + advisoryurl).into(ivInfoBg);

                                }

                                tvInfoName.setText(username);
                                tvInfoAddress.setText(comaddress);
                                tvIndustry.setText(industry);
                                tvCompany.setText(company);
                                // Counts are turned into text with + "" because setText(int) would
                                // treat the number as a string resource id.
                                tvAttention.setText(attentionNum + "");
                                tvFans.setText(fansNum + "");
                                tvDoLike.setText(byLikeNum + "");
                                // ivFans is shown only when notSeeNum is non-zero.
                                if (notSeeNum == 0) {
                                    ivFans.setVisibility(View.GONE);
                                } else {
                                    ivFans.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void requestDynamic() {

        // The tab choice only changes the endpoint; both lists use the same paging parameters and
        // the same parser.
        if (dyType == 1) {
            url = "https://www.server.example/app/phone_getAdvisoryList";
        } else if (dyType == 2) {
            url = "https://www.server.example/app/phone_getJoinConsultList";
        }

        // startNo carries the page number and pageLength the page size, and tag(this) files the
        // request under this activity in OkGo.
        OkGo.<String>post(url)
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userId", userid)
                .params("type", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Cleared before parsing, so a bad body cannot leave touches blocked.
                        mIsRefreshing = false;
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
                        mIsRefreshing = false;
                        // On a failed later page, the increment from onLoadMore is undone so the
                        // next scroll asks for the same page again.
                        if (!isFrist) {
                            page--;
                            mAdapter.setLoadState(2);
                        }
                    }
                });
    }

    /**
     * Appends each non-empty page to mList and stores the response for onLoadMore's total-count
     * check; an empty page is taken to mean there is no more data.
     */
    private void paserBody(String s) {
        Gson gson = new Gson();
        advisoryDynamicBean = gson.fromJson(s, AdvisoryDynamicBean.class);
        if (advisoryDynamicBean != null) {
            if (advisoryDynamicBean.getList().size() > 0) {
                mList.addAll(advisoryDynamicBean.getList());
                // isFrist chooses between a full refresh for a first page and only a load-state
                // update for a later one.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    // 2: loading complete
                    mAdapter.setLoadState(2);
                }
            } else {
                // 3: nothing more to load
                mAdapter.setLoadState(3);
            }

        }
    }
}
