/*
 * Shows the user's collected recruitment posts as a paged pull-to-refresh list and opens a detail
 * screen for the tapped post. onCreate binds the views first. initData then shows the loading
 * dialog and requests page 1, and initListener sets up pull-down refresh, pull-up paging, the
 * adapter and item clicks. Each request posts mPage with a page length of 20 and the stored
 * userid. Its success callback passes the body to paserJson, which replaces or appends to
 * clistBeanList according to the isRefresh and isLoadMore flags that the pull handlers set.
 * recruitCollectBean keeps the last parsed response, so the next pull-up can tell whether the
 * previous page had items.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.RecruitCollectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.RecruitCollectBean;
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

public class RecruitCollectActivity extends BaseActivity {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pt_listView)
    PullToRefreshListView ptListView;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.ll_none_resume)
    LinearLayout llNoneResume;

    private Context mContext;
    /**
     * One-based page sent as startNo. A pull-down resets it to 1, a pull-up raises it, and a
     * failed pull-up request lowers it again.
     */
    private int mPage = 1;

    /**
     * isRefresh makes paserJson clear the list before adding a page, and isLoadMore makes it
     * append. Both start in the refresh state, which matches the first request sent from initData.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Stays true until a page with items has been parsed; while it is true, an empty response
     * shows the placeholder.
     */
    private boolean isFrst = true;
    private String userid;
    private List<RecruitCollectBean.ClistBean> clistBeanList = new ArrayList<>();
    private RecruitCollectAdapter recruitCollectAdapter;
    /**
     * Last parsed response, null until one parses. The pull-up handler reads its list to decide
     * whether to ask for another page.
     */
    private RecruitCollectBean recruitCollectBean;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_collect);
        // The views must be bound before initData and initListener run, because both use them
        // straight away.
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("收藏列表");
        // Created before requestData, which shows this dialog on every request.
        loadingDialog = new LoadingDialog(mContext);

        // Read once here and sent as collectionq.cfounder with every page request.
        userid = SpUtils.getSp(mContext, "userid");
        requestData();
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down at the top and pull-up at the bottom; each gesture arrives at the
        // matching OnRefreshListener2 method.
        ptListView.setMode(PullToRefreshBase.Mode.BOTH);

        // The (true, false) proxy sets the labels of the top loading layout; the (false, true)
        // proxy below sets the bottom one.
        ILoadingLayout startLabels = ptListView.getLoadingLayoutProxy(true, false);
        // 设置下拉刷新文本
        startLabels.setPullLabel("下拉刷新");
        // 设置正在刷新文本
        startLabels.setRefreshingLabel("正在刷新...");
        // 设置释放刷新文本
        startLabels.setReleaseLabel("松开刷新");

        // 上拉加载更多：
        ILoadingLayout endLabels = ptListView.getLoadingLayoutProxy(false, true);
        // 设置上拉加载更多文本
        endLabels.setPullLabel("上拉加载");
        // 设置正在加载更多文本
        endLabels.setRefreshingLabel("正在刷新...");
        // 设置释放加载更多文本
        endLabels.setReleaseLabel("松开加载更多");

        ptListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 下拉刷新监听器:
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to page 1 and marks a refresh, so paserJson clears the old rows before
                // adding the new page.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;

                requestData();
                // 格式化时间
                String releaseAt = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // On later pulls the release label shows when the last refresh was started.
                ptListView.getLoadingLayoutProxy().setReleaseLabel(releaseAt);
            }

            // 上拉加载监听器:
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the check, so any request sent below asks for the next
                // page; for example, after page 2 has loaded this sends startNo 3.
                mPage++;

                if (recruitCollectBean != null) {
                    List<RecruitCollectBean.ClistBean> clist = recruitCollectBean.getClist();
                    // A previous page with items means more may follow. An empty one means the end
                    // has already been reached, so no request is sent and the pull animation is
                    // closed after one second.
                    if (clist != null && clist.size() != 0) {
                        requestData();
                    } else {
                        ptListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ptListView.onRefreshComplete();
                            }
                        }, 1000);
                        // 在第一页如果数据有的话就显示 第二页如果返回数据为空时;
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    }
                } else {
                    // Nothing has been parsed yet, so page 1 is requested as a refresh.
                    mPage = 1;
                    isRefresh = true;
                    isLoadMore = false;
                    requestData();
                    return;
                }
                // These flags are set after requestData returns but before its response is
                // handled, because OkGo's execute runs the request asynchronously. paserJson
                // therefore appends instead of replacing.
                isRefresh = false;
                isLoadMore = true;

            }
        });

        // The adapter is given clistBeanList; paserJson changes that list and then calls
        // notifyDataSetChanged to redraw.
        recruitCollectAdapter = new RecruitCollectAdapter(mContext, clistBeanList);
        if (recruitCollectAdapter != null) {
            ptListView.setAdapter(recruitCollectAdapter);
        }

        ptListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the list view's own adapter, so position is resolved by
                // the adapter the ListView holds, which may wrap the list adapter with header or
                // footer rows.
                RecruitCollectBean.ClistBean clistBean = (RecruitCollectBean.ClistBean) parent.getAdapter().getItem(position);

                if (clistBean == null || "".equals(clistBean)) {
                    return;
                }

                // zpid is passed as the "rid" extra; the detail screen sends its request only when
                // it reads a non-zero value.
                int rid = clistBean.getZpid();

                Intent intent = new Intent(mContext, RecruitCollectInfoActivity.class);
                intent.putExtra("rid", rid);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    private void requestData() {
        // Skips the request once the activity is finishing, so the dialog is never shown on a
        // closing window.
        if (isFinishing()) return;
        loadingDialog.setMsg("正在加载中！");
        loadingDialog.show();
        // tag(this) groups the request under this activity for OkGo's cancel-by-tag.
        OkGo.post("https://www.company.example/api/phone_mycollectionq")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("collectionq.cfounder", userid)
                .params("collectionq.type", 8)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!RecruitCollectActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        // Runs on every success so the spinner from a pull always closes, even
                        // when the body is empty or fails to parse.
                        ptListView.onRefreshComplete();

                        // An empty or null body is ignored. A parse failure is only logged, which
                        // leaves the list and the flags as they were.
                        if (!"".equals(s) && s != null) {
                            try {
                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only a failed pull-up steps the page back, so the next pull-up asks for
                        // the same page again; for example, a failed startNo 3 leaves mPage at 2.
                        if (isLoadMore) {
                            mPage--;
                        }
                        if (!RecruitCollectActivity.this.isFinishing()) {
                            loadingDialog.dismiss();
                        }
                        ptListView.onRefreshComplete();
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        recruitCollectBean = gson.fromJson(s, RecruitCollectBean.class);

        // A response with at least one item shows the list and hides the placeholder.
        if (recruitCollectBean != null && recruitCollectBean.getClist().size() > 0) {
            ptListView.setVisibility(View.VISIBLE);
            llNoneResume.setVisibility(View.GONE);
            // 数据不为空 把刚开始标记为-设置为否
            isFrst = false;

            // Example: page 1 gives 20 rows. A pull-up then returns page 2 with 5 rows, which are
            // appended for 25 in total. A pull-down clears the list and refills it with page 1's
            // 20. Each flag is cleared once it has been used.
            if (isRefresh) {
                clistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }

            clistBeanList.addAll(recruitCollectBean.getClist());
            recruitCollectAdapter.notifyDataSetChanged();
        } else {
            // An empty result before any data has arrived, or on a refresh, clears the list and
            // shows the placeholder. Otherwise it keeps the list visible and reports that there
            // is no more data.
            if (isFrst || isRefresh) {
                // 没求员信息
                clistBeanList.clear();
                // Notifying after the clear keeps the adapter in step with the now empty list
                // while the list is hidden.
                recruitCollectAdapter.notifyDataSetChanged();
                ptListView.setVisibility(View.GONE);
                llNoneResume.setVisibility(View.VISIBLE);
            } else {
                ptListView.setVisibility(View.VISIBLE);
                llNoneResume.setVisibility(View.GONE);
                recruitCollectAdapter.notifyDataSetChanged();
                // 判断第二次数据如果为空时的情况;
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }
        }
    }
}
