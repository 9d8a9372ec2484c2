/*
 * Shows the recruitment entries the logged-in user has applied for, fetched 20 per page by a POST
 * carrying the user id stored in preferences. Pull-down resets to page 1 and sets isRefresh, and
 * pull-up advances mPage and sets isLoadMore. Both then call requestData, whose callback passes
 * the JSON to paserJson. paserJson reads those flags to decide whether to replace or extend
 * issueRecruitList, the list shared with the adapter. It also switches between the list and the
 * empty-state layout. Tapping a row opens a detail screen with that row's bean attached.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.MyApplyForAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyApplyForBean;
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

/**
 * 我应聘的职业
 */
public class MyApplyForActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    /**
     * Empty-state layout, shown in place of the list when the first load or a refresh returns no
     * entries.
     */
    @BindView(R.id.ll_none_resume)
    LinearLayout llNoneResume;

    private Context mContext;
    private LoadingDialog loadingDialog;
    private String userid;

    /**
     * 1-based page number sent as startNo; load-more advances it, and a failed load-more or a
     * pull-up before any response moves it back.
     */
    private int mPage = 1;
    /**
     * Read by paserJson to choose clear-then-add (refresh) or append (load-more); starting as true
     * makes the first response replace the list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Stays true until some page returns entries; while true, an empty response shows the
     * empty-state layout instead of the end-of-list toast.
     */
    private boolean isFrst = true;


    /**
     * Owned by the activity and handed to the adapter by reference, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<MyApplyForBean.IssueRecruitListBean> issueRecruitList = new ArrayList<>();
    private MyApplyForAdapter myApplyForAdapter;
    /**
     * Last parsed response; pull-up checks its list to decide whether asking for another page
     * makes sense.
     */
    private MyApplyForBean myApplyForBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_for);
        ButterKnife.bind(this);
        mContext = this;


        //初始化数据
        initData();
        //设置监听器
        initListener();

    }

    @Override
    public void initData() {
        textTitle.setText("投递列表");
        loadingDialog = new LoadingDialog(mContext);
        //获取userid
        userid = SpUtils.getSp(mContext, "userid");
        //请求数据
        requestData();
    }

    @Override
    public void initListener() {
        //设置下拉刷新模式---刷新及加载更多
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        //刷新样式
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        //刷新与加载更多监听
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Back to the first page; with isRefresh set, the next successful parse clears the
                // list before adding.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                //请求数据
                requestData();
                //刷新时间
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // The release label shows the time of this refresh on the next pull.
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the check, e.g. from 2 to 3, so requestData sends
                // the next page.
                mPage += 1;
                if (null != myApplyForBean) {
                    // Another page is requested only if the last response had entries; an empty
                    // last page means the end was reached, so the spinner closes after one second
                    // and a toast is shown, with mPage left advanced.
                    if (myApplyForBean.getIssueRecruitList() != null && myApplyForBean.getIssueRecruitList().size() != 0) {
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
                    // Nothing has been parsed yet, so the increment is undone; onRefreshComplete
                    // is posted to run on a later pass of the main thread.
                    mPage -= 1;
                    ptListView.post(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.onRefreshComplete();
                        }
                    });
                }
                // The response arrives asynchronously, so these flags are already in place when
                // paserJson reads them.
                isRefresh = false;
                isLoadMore = true;
            }
        });
        //设置适配器
        myApplyForAdapter = new MyApplyForAdapter(mContext, issueRecruitList);
        if (null != myApplyForAdapter) {
            ptListView.setAdapter(myApplyForAdapter);
        }
        //点击条目
        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the parent's adapter by position and cast to the bean type.
                MyApplyForBean.IssueRecruitListBean itemBean = (MyApplyForBean.IssueRecruitListBean) parent.getAdapter().getItem(position);
                if (null != itemBean && !"".equals(itemBean)) {
                    //跳转并传递参数
                    Intent intent = new Intent(mContext, RecruitCollectInfoActivity.class);
                    // Passing an object as an extra requires it to be Serializable or Parcelable;
                    // the second extra tells the target screen which screen opened it.
                    intent.putExtra("recruitListBean",itemBean);
                    intent.putExtra("MyApplyForActivity","MYAPPLYFORACTIVITY");
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    //请求数据
    private void requestData() {
        // Skips the request and its dialog once the activity is closing.
        if(isFinishing()){
            return;
        }
        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        // The tag ties the request to this activity; startNo and pageLength select a page of 20
        // rows.
        OkGo.post("https://www.service.example/api/advisory_getAllApplyForRecruit")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("recruitBean.uid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                     @Override
                    public void onSuccess (String s, Call call, Response response){
                         // The dialog is dismissed only while the activity is still alive.
                         if(!isFinishing()) {
                             loadingDialog.dismiss();
                         }

                         // The spinner is stopped before the empty-body check, so an empty reply
                         // still ends the pull.
                         ptListView.onRefreshComplete();
                        if ("".equals(s) || null == s) {
                            return;
                        }
                        // Parse errors are caught and printed, leaving the list as it was.
                        try {
                            //解析json
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if(!isFinishing()) {
                        loadingDialog.dismiss();
                        }
                        ptListView.onRefreshComplete();
                        // A failed load-more steps the page back, so the next pull-up retries the
                        // same page; a failed refresh keeps page 1.
                        if (isLoadMore) {
                            mPage -= 1;
                        }
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        // Kept in the field so the next pull-up can inspect it.
        myApplyForBean = gson.fromJson(s, MyApplyForBean.class);

        if (null != myApplyForBean && myApplyForBean.getIssueRecruitList().size() > 0) {
            ptListView.setVisibility(View.VISIBLE);
            llNoneResume.setVisibility(View.GONE);
            isFrst = false;
            // Refresh replaces and load-more appends; both flags end up false, so later responses
            // append. E.g. a refresh returning 20 rows gives 20, then page 2 with 15 rows gives
            // 35.
            if (isRefresh) {
                issueRecruitList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            issueRecruitList.addAll(myApplyForBean.getIssueRecruitList());
            myApplyForAdapter.notifyDataSetChanged();
        } else {

            // An empty first load or refresh clears the list and shows the empty layout; an empty
            // load-more keeps the existing rows and only shows the end-of-list toast.
            if (isFrst || isRefresh) {
                issueRecruitList.clear();
                myApplyForAdapter.notifyDataSetChanged();
                ptListView.setVisibility(View.GONE);
                llNoneResume.setVisibility(View.VISIBLE);
            } else {
                ptListView.setVisibility(View.VISIBLE);
                llNoneResume.setVisibility(View.GONE);
                myApplyForAdapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }
        }
    }
}
