/*
 * Shows a paged list of job postings fetched from a remote endpoint for a keyword and a city.
 * onCreate binds the views, then initData reads the keyword and city and makes the first request.
 * initListener then wires pull-down refresh, pull-up load-more and item clicks. requestData posts
 * the page number, city and keyword, and on success hands the JSON string to paserJson. paserJson
 * either replaces or appends rows in the shared recruitLists, depending on the isRefresh and
 * isLoadMore flags. Those flags, mPage and the last parsed recruitBean together decide which page
 * is asked for next and how its rows are merged.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.RecruitAdapterAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitSearchActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.ll_search_wh)
    LinearLayout llSearchWh;
    private RecruitAdapterAdapter recruitAdapter;
    private Context mContext;//上下文环境
    /**
     * One-based page index sent as startNo; pull-down resets it to 1 and pull-up advances it by
     * one.
     */
    private int mPage = 1;//刷新页面
    private LoadingDialog loadingDialog;   //加载动画
    private String keyWords;
    private String dataCity;
    /**
     * isRefresh tells paserJson to clear the rows before adding a page; isLoadMore tells it to
     * append and tells onError to roll back mPage.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * The most recent parsed response; pull-up reads it to decide whether another page is worth
     * requesting.
     */
    private RecruitBean recruitBean;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<RecruitBean.RecruitListBean> recruitLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_search);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("最新岗位");
        loadingDialog = new LoadingDialog(mContext);
        // May be null when the extra is absent; it is passed on as the sear parameter unchanged.
        keyWords = getIntent().getStringExtra("keyWords");
        dataCity = SpUtils.getSp(mContext, "dataCity");
        // A missing or empty stored city falls back to the default city so the request always
        // carries an area name.
        if (dataCity ==null || "".equals(dataCity)){
            dataCity = "杭州市";
        }
        requestData();
    }

    @Override
    public void initListener() {

        //上下拉监听函数
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);//上下拉都监听
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉
                mPage = 1;
                // With isRefresh set, paserJson clears the current rows before adding page 1.
                isRefresh = true;
                isLoadMore = false;
                requestData();
                // After a refresh starts, the release label is changed to the current date and
                // time, abbreviated.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the check, so every branch below either requests
                // this page or undoes the step.
                mPage++;
                if (null != recruitBean) {
                    // Only asks for the next page if the last response held rows; otherwise it
                    // ends the pull state after a second and shows the end-of-results toast.
                    if (recruitBean.getRecruitList() != null && recruitBean.getRecruitList().size() != 0) {
                        requestData();
                    } else {
                        ptListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.onRefreshComplete();
                            }
                        }, 1000);
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    }
                } else {
                    // No response yet, so the page is not advanced and the pull-up state is ended.
                    mPage--;
                    ptListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // These flags are set after the request is issued, but the response callback runs
                // later, so paserJson and onError see the load-more state.
                isRefresh = false;
                isLoadMore = true;
            }
        });
//          加入信息的适配器
        recruitAdapter = new RecruitAdapterAdapter(mContext, recruitLists);
        if (null != recruitAdapter) {
            ptListView.setAdapter(recruitAdapter);
        }
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items come from the adapter, which is backed by recruitLists.
                RecruitBean.RecruitListBean recruitListBean = (RecruitBean.RecruitListBean) adapterView.getAdapter().getItem(i);
                if (null != recruitListBean && !"".equals(recruitListBean)) {
                    Intent intent = new Intent(mContext, RecruitInfoActivity.class);
                    intent.putExtra("recruitListBean", recruitListBean);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    /**
     * 请求网络，获取最新岗位信息
     */
    private void requestData() {
        // Skips the dialog and the request once the activity is closing.
        if (isFinishing()) return;
        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        // Sends 20 rows per page, starting at mPage, filtered by the city and keyword; the request
        // is tagged with this activity.
        OkGo.post("https://www.enquiry.example/api/advisory_requestRecruit").tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("recruitBean.areaname", dataCity)
                .params("sear", keyWords)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        // Ends the pull-to-refresh state whether or not the body holds any data.
                        ptListView.onRefreshComplete();
                        // An empty or null body leaves the list and the flags unchanged.
                        if ("".equals(s) || null == s) {
                        } else {
                            paserJson(s);
                        }
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        ptListView.onRefreshComplete();
                        // Undoes the pull-up increment so the next pull-up asks for the same page
                        // again; for example, mPage goes from 2 to 3, the request fails, and mPage
                        // returns to 2.
                        if (isLoadMore) {
                            mPage--;
                        }
                    }
                });
    }

    /**
     * A non-empty page shows the list; a refresh replaces the rows and a load-more appends them. A
     * null bean or empty list shows the llSearchWh view instead, unless a load-more page is empty
     * while rows are already shown. Bad JSON or a null list throws
     * inside the try and is only printed.
     */
    private void paserJson(String s) {
        try {
            Gson gson = new Gson();
            recruitBean = gson.fromJson(s, RecruitBean.class);
            // A null recruit list throws here, and the exception is caught below.
            if (null != recruitBean && recruitBean.getRecruitList().size() > 0) {
                llSearchWh.setVisibility(View.GONE);
                ptListView.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    recruitLists.clear();
                    // Clearing the flag means later pages from pull-up are appended rather than
                    // replacing the rows.
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                recruitLists.addAll(recruitBean.getRecruitList());
                recruitAdapter.notifyDataSetChanged();
            } else if (isRefresh || recruitLists.isEmpty()) {
                recruitAdapter.notifyDataSetChanged();
                llSearchWh.setVisibility(View.VISIBLE);
                ptListView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
