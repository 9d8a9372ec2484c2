/*
 * Shows a paged, searchable list of brand projects fetched over HTTP and opens a recommendation
 * screen for a tapped row. Every load goes through requestProjectData, which sends the current
 * keyWord, page, pageLength and type fields with a stored login value as the Authorization header.
 * Its callback passes the JSON to paserJson, which fills the shared pList that the adapter
 * displays. Pull-to-refresh, search and the three filter tabs reset to page 1 first; scrolling to
 * the end asks for the next page while rows remain. isFrist tells the callbacks whether the
 * request was a reset or a load-more.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyBrandListAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.MyBrandListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.DividerGridItemDecoration;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.PcEditDialog;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyBrandListActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.iv_share_award)
    ImageView ivShareAward;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_pc_edit)
    RelativeLayout rl_pc_edit;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_fanart)
    TextView tv_fanart;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.iv_pc_edit)
    ImageView iv_pc_edit;

    /**
     * Set when a page-1 reload starts. It is cleared in onSuccess while the spinner is showing, or
     * in onError. Until then, touches on the list are swallowed.
     */
    private boolean mIsRefreshing = false;
    /**
     * Set in onCreate before initData runs, because the request headers and the adapter both need
     * it.
     */
    private Context mContext;
    /**
     * True for a reset to page 1 and false for a load-more. paserJson uses it to decide whether to
     * notify and scroll to the top, and onError uses it to decide whether to step the page back.
     */
    private boolean isFrist = true;
    private MyBrandListAdapter bAdapter;
    /**
     * The 1-based page sent as pageNum. paserJson clears pList only when this is 1, so every reset
     * must set it before requesting.
     */
    private int page = 1;
    private int pageLength = 20;
    private String keyWord = "";
    /**
     * The last data block received. onLoadMore compares pList's size with its total and requests
     * nothing until a response has set it.
     */
    private MyBrandListBean.DataBean data;
    /**
     * setTextBg gets resourceId and colorId for the chosen tab and resourceId2 and colorId2 for
     * each other tab.
     */
    private int resourceId = R.drawable.bg_my_brand_all;
    private String colorId = "#ff2e5eff";
    private int resourceId2 = R.drawable.bg_search_circle;
    private String colorId2 = "#ff222222";
    private int type = 2;//项目类型   2.全部
    /**
     * The adapter is given this same instance, so rows are cleared and appended in place, never
     * replaced.
     */
    private List<MyBrandListBean.DataBean.ListBean> pList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_brand_list);
        // Binding must come before initData and initListener, because both use the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的品牌表");
        requestProjectData();
    }

    @Override
    public void initListener() {
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        bAdapter = new MyBrandListAdapter(mContext, pList);
        recyclerMsg.addItemDecoration(new DividerGridItemDecoration(mContext));
        if (bAdapter != null) {
            recyclerMsg.setAdapter(bAdapter);
        }
        // A pull resets to page 1 and marks the list busy. The layout shows its own spinner, so
        // only the fields are set here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                requestProjectData();
            }
        });
        // Returning true consumes the touch, so the list can't be scrolled or tapped while a reset
        // is in progress.
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // Example with a total of 45 and pageLength 20: after pages 1 and 2, pList holds 40, and
        // 40 < 45 requests page 3. Once it holds 45 the check fails and load state 3 is set
        // instead.
        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Marks the next response as an append, so paserJson keeps the existing rows and
                // onError steps page back.
                isFrist = false;
                bAdapter.setLoadState(1);
                if (data != null) {
                    if (pList.size() < data.getTotal()) {
                        page++;
                        requestProjectData();
                    } else {
                        bAdapter.setLoadState(3);
                    }
                }
            }
        });
        bAdapter.setOnItemClickLitener(new MyBrandListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's bpid and project name go to BrandRecommendListActivity as extras,
                // together with the current keyword and this activity's name.
                int pid = pList.get(position).getBpid();
                String projectName=pList.get(position).getProjectName();
                Intent intent = new Intent(mContext, BrandRecommendListActivity.class);
                intent.putExtra("activityName", "MyBrandListActivity");
                intent.putExtra("keyWord", keyWord);
                intent.putExtra("projectName",projectName);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Consuming it makes the keyboard's search key
                // behave like tapping tv_search.
                if (actionId == 3) {
                    goToSearch(0);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The three tabs set type, restyle the tab row and reload page 1, keeping the keyword from the
     * last search rather than rereading the edit box.
     */
    @OnClick({R.id.ll_black, R.id.tv_search, R.id.tv_all, R.id.tv_fanart, R.id.tv_share, R.id.iv_pc_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_search:
                goToSearch(0);
                break;
            case R.id.tv_all:
                type = 2;
                setTextBg(resourceId, colorId, resourceId2, colorId2, resourceId2, colorId2);
                goToSearch(1);
                break;
            case R.id.tv_fanart:
                type = 0;
                setTextBg(resourceId2, colorId2, resourceId, colorId, resourceId2, colorId2);
                goToSearch(1);
                break;
            case R.id.tv_share:
                type = 1;
                setTextBg(resourceId2, colorId2, resourceId2, colorId2, resourceId, colorId);
                goToSearch(1);
                break;
            case R.id.iv_pc_edit:
                new PcEditDialog(mContext).show();
                break;
        }
    }

    /**
     * The pairs are a background drawable and a colour string for tv_all, tv_fanart and tv_share,
     * in that order. Color.parseColor throws if a string is not in a form it accepts.
     */
    private void setTextBg(int res1, String color1, int res2, String color2, int res3, String color3) {
        tv_all.setBackgroundResource(res1);
        tv_all.setTextColor(Color.parseColor(color1));
        tv_fanart.setBackgroundResource(res2);
        tv_fanart.setTextColor(Color.parseColor(color2));
        tv_share.setBackgroundResource(res3);
        tv_share.setTextColor(Color.parseColor(color3));
    }

    /**
     * 去搜索
     */
    private void goToSearch(int flag) {
        // Only flag 0, used by the search button and the keyboard action, hides the keyboard and
        // reads a new keyword. Any other flag reuses keyWord.
        if (flag == 0) {
            StringUtils.hideSoftKeyboard(this);
            keyWord = et_search.getText().toString();
        }
        // Shows the spinner and blocks touches until onSuccess or onError clears them.
        swipeRefresh.setRefreshing(true);
        mIsRefreshing = true;
        isFrist = true;
        page = 1;
        requestProjectData();
    }

    private void requestProjectData() {
        // The parameters are read from the fields at call time, so page, keyWord and type must be
        // set before calling. A failed request stops the spinner and clears mIsRefreshing; a
        // failed load-more also steps the page back.
        OkGo.get("https://www.brandquery.example/info-admin/brand/project/list")
                .params("keyword", keyWord)
                .params("pageNum", page)
                .params("pageSize", pageLength)
                .params("type", type)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // Both the spinner and mIsRefreshing are cleared here only if the
                            // spinner is still showing.
                            if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                                swipeRefresh.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                            // Any exception from parsing or updating the views is printed and
                            // otherwise ignored.
                            paserJson(s);
                        } catch (Exception ext) {
                            ext.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // Only a failed load-more steps page back, so the next scroll asks for the
                        // same page again. A failed reset stays on page 1.
                        if (!isFrist) {
                            page--;
                            bAdapter.setLoadState(2);
                        }
                    }
                });
    }


    /**
     * Returns quietly when the parse gives null. A non-200 code shows the server's message and
     * leaves the list and data untouched.
     */
    private void paserJson(String s) {
        MyBrandListBean myBrandListBean = new Gson().fromJson(s, MyBrandListBean.class);
        if (myBrandListBean == null) {
            return;
        }
        if (200 != myBrandListBean.getCode()) {
            ToastUtils.showToast(mContext, myBrandListBean.getMessage());
            return;
        }
        data = myBrandListBean.getData();
        if (data != null) {
            // A zero total shows the panel swap only when StringUtils.isNull(keyWord) is false and
            // type is 2; in every zero-total case a toast appears.
            if (data.getTotal() == 0) {
                if(!StringUtils.isNull(keyWord)&&2==type) {
                    ll_content.setVisibility(View.GONE);
                    rl_pc_edit.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToast(mContext, "暂无数据!");
            } else {
                ll_content.setVisibility(View.VISIBLE);
                rl_pc_edit.setVisibility(View.GONE);
            }
            // A page-1 response replaces the rows; later pages are appended.
            if (1 == page) {
                pList.clear();
            }
            if (data.getList() != null && data.getList().size() > 0) {
                swipeRefresh.setVisibility(View.VISIBLE);
                bAdapter.setLoadState(2);
                pList.addAll(data.getList());
                // Only a reset notifies the adapter and scrolls to the top. An appended page just
                // sets load state 2 again.
                if (isFrist) {
                    bAdapter.notifyDataSetChanged();
                    recyclerMsg.smoothScrollToPosition(0);
                } else {
                    bAdapter.setLoadState(2);
                }
            } else {
                // A page with no rows hides the whole swipe layout and sets load state 3.
                swipeRefresh.setVisibility(View.GONE);
                bAdapter.setLoadState(3);
            }
        }else {
            // A missing data block follows the same panel rule as a zero total, but shows no toast
            // and leaves pList unchanged.
            if(!StringUtils.isNull(keyWord)&&2==type) {
                ll_content.setVisibility(View.GONE);
                rl_pc_edit.setVisibility(View.VISIBLE);
            }
        }
    }

}
