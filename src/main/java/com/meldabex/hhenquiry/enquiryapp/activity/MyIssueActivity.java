/*
 * Lists the resumes received by the stored user in a list that refreshes on a pull down and loads
 * more on a pull up. requestData shows a loading dialog and posts mPage, a page size of 20 and the
 * user id. paserJson replaces or appends rows according to the isRefresh and isLoadMore flags that
 * the pull handlers set. isFrst stays true until a reply has rows. Until then an empty reply shows
 * llNoneResume in place of the list. Tapping a row opens ResumeInfoActivity with that row's bean.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.MyIssumeAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.MyIssueBean;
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

public class MyIssueActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.ll_none_resume)
    LinearLayout llNoneResume;


    private  MyIssueBean myIssueBean;
    /**
     * The page sent as startNo. It is reset to 1 by a pull down, raised by a pull up and lowered
     * again when a load-more fails.
     */
    private int mPage = 1;
    private boolean isRefresh = true;//是否刷新
    private boolean isLoadMore = false;//是否加载
    /**
     * Shared with myIssumeAdapter and changed in place, followed by notifyDataSetChanged.
     */
    private List<MyIssueBean.IssueResumeListBean> issueResumeList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private MyIssumeAdapter myIssumeAdapter;

    /**
     * Cleared by the first reply that has rows. After that, empty replies keep the current rows
     * unless they answer a refresh.
     */
    private boolean isFrst = true;
    private String userid;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_issue);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("收到简历列表");
        // Must exist before requestData runs, because requestData shows it.
        loadingDialog = new LoadingDialog(mContext);
        userid = SpUtils.getSp(mContext, "userid");
        requestData();
    }

    @Override
    public void initListener() {
        // BOTH turns on the pull-down header and the pull-up footer. The two proxies below label
        // each of them separately.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");

        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");

        //下拉刷新、上拉加载更多
        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                //下拉刷新
                requestData();
                // After the request is sent, the release label shows the current date and time in
                // abbreviated form.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                ptListView.getLoadingLayoutProxy().setReleaseLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                // Loads more only if the last reply had rows. Before any reply, nothing is sent.
                if (myIssueBean != null){
                    if (myIssueBean.getIssueResumeList() != null && myIssueBean.getIssueResumeList().size() != 0) {
                        mPage++;
                        requestData();
                    } else {
                        // The footer is closed after one second, and a toast says the bottom has
                        // been reached.
                        ptListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.onRefreshComplete();
                            }
                        }, 1000);
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    }
                } else {
                    // Posting onRefreshComplete lets the footer finish its current pass before it
                    // closes.
                    ptListView.post(new Runnable() {
                        @Override
                        public void run() {
                            ptListView.onRefreshComplete();
                        }
                    });
                }
                // Set after the branch so that they apply to the reply of the request just sent.
                // onError reads isLoadMore to step mPage back.
                isRefresh = false;
                isLoadMore = true;
            }
        });


        // The adapter reads issueResumeList, which paserJson fills.
        myIssumeAdapter = new MyIssumeAdapter(mContext, issueResumeList);
        if (myIssumeAdapter != null) {
            ptListView.setAdapter(myIssumeAdapter);
        }


        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter's getItem and is cast to the bean. The whole bean
                // goes to ResumeInfoActivity as an extra.
                MyIssueBean.IssueResumeListBean issueResumeListBean  = (MyIssueBean.IssueResumeListBean) parent.getAdapter().getItem(position);
                if (issueResumeListBean == null || "".equals(issueResumeListBean)) {
                    return;
                }
                Intent intent = new Intent(mContext, ResumeInfoActivity.class);
                intent.putExtra("issueResumeListBean", issueResumeListBean);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Nothing is shown or sent once the activity is finishing.
        if (isFinishing())return;
        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        OkGo.post("https://enquiry.example/api/advisory_getAllApplyForResume")
                .tag(this)
                .params("startNo",mPage)
                .params("pageLength",20)
                .params("makeResumeBean.uid",userid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog is dismissed only while the activity is alive. The pull
                        // header or footer is closed before parsing, so it closes even if parsing
                        // fails.
                        if (!isFinishing())loadingDialog.dismiss();
                        ptListView.onRefreshComplete();
                        if ("".equals(s) || s == null) return;
                        try {
                            // Exceptions from parsing are printed and not rethrown.
                            paserJson(s);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more undoes the page step, so the next pull up asks for
                        // the same page again. For example, if page 3 fails, mPage goes back to 2
                        // and the next pull up sends 3.
                        if (isLoadMore) mPage--;
                        if (!isFinishing())loadingDialog.dismiss();
                        ptListView.onRefreshComplete();
                    }
                });
    }

    //解析数据
    private void paserJson(String body) {
        // myIssueBean keeps the last reply, and onPullUpToRefresh checks it before asking for
        // more.
        myIssueBean = new Gson().fromJson(body,MyIssueBean.class);
        // A reply without a resume list throws here. requestData's catch prints the exception and
        // the rows stay as they were.
        if (myIssueBean != null && myIssueBean.getIssueResumeList().size() > 0) {
            ptListView.setVisibility(View.VISIBLE);
            llNoneResume.setVisibility(View.GONE);
            isFrst = false;
            // A refresh replaces the rows. A load-more only clears its flag and then appends.
            if (isRefresh) {
                issueResumeList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            issueResumeList.addAll(myIssueBean.getIssueResumeList());
            myIssumeAdapter.notifyDataSetChanged();
        } else {
            // An empty first reply or refresh clears the list and shows the empty view. A later
            // empty page keeps the list and shows the bottom-of-list toast.
            if (isFrst || isRefresh) {
                issueResumeList.clear();
                myIssumeAdapter.notifyDataSetChanged();
                ptListView.setVisibility(View.GONE);
                llNoneResume.setVisibility(View.VISIBLE);
            } else {
                // The list stays visible with its earlier rows, and the toast marks the end of the
                // data.
                ptListView.setVisibility(View.VISIBLE);
                llNoneResume.setVisibility(View.GONE);
                myIssumeAdapter.notifyDataSetChanged();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }
        }
    }

}
