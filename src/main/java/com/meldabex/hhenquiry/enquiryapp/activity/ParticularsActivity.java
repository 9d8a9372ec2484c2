/*
 * Shows a paged list of entries for the logged-in user, fetched by POST, where pulling down
 * reloads from page 1 and pulling up appends the next page. requestData sends the current page
 * number mPage, a page length of 20 and the user id from shared preferences. Its callback ends the
 * refresh animation and passes the JSON to parseJson. The flags isRefresh and isLoadMore, set by
 * the pull handlers, tell parseJson whether to clear alipaylistBeanList before appending. The
 * adapter holds that same list, so notifyDataSetChanged is enough to redraw. The footer llFoot1 is
 * shown on a network error, a parse failure or an empty list.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.ParticularsAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ParticularsBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ParticularsActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pull_listView)
    PullToRefreshListView pullListView;
    @BindView(R.id.ll_foot1)
    LinearLayout llFoot1;
    private Context mContext;
    private LoadingDialog loadingDialog;
    private ParticularsBean particularsBean;
    private ParticularsAdapter particularsAdapter;
    /**
     * 1-based page number sent as startNo. It is reset to 1 on pull-down and raised by one on
     * pull-up only when the last response had entries.
     */
    private int mPage = 1;
    /**
     * Starts true so the first load from initData also begins with an empty list; parseJson sets
     * it back to false after clearing.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    /**
     * Backing list shared with particularsAdapter. It is changed in place and never replaced, so
     * the adapter keeps seeing the same object.
     */
    private List<ParticularsBean.IntegrallistBean> alipaylistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particulars);
        ButterKnife.bind(this);

        mContext = this;
        // initData sends the first request before initListener creates particularsAdapter;
        // parseJson relies on the async callback running after the adapter has been set.
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("明细");
        requestData();
    }

    @Override
    public void initListener() {
        // BOTH turns on pull-down from the top and pull-up from the bottom.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = pullListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新…");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        ILoadingLayout endLabels = pullListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在加载…");// 加载时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                mPage = 1;
                requestData();
                // The flags are set just after the request is sent; parseJson reads them later
                // when the async response arrives.
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                pullListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉加载更多
                if (particularsBean != null && particularsBean.getIntegrallist() != null && particularsBean.getIntegrallist().size() > 0) {
                    mPage = mPage + 1;
                    requestData();
                } else {
                    // 没数据
                    pullListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullListView.onRefreshComplete();
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        }
                    }, 2000);
                }
                pullListView.setMode(PullToRefreshBase.Mode.BOTH);
                // With isRefresh false, parseJson appends the new page to the rows already shown.
                isRefresh = false;
                isLoadMore = true;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                pullListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });
        particularsAdapter = new ParticularsAdapter(mContext, alipaylistBeanList);
        if (particularsAdapter != null) {
            pullListView.setAdapter(particularsAdapter);
        }
        // Stops any refresh indicator still running 3 s after setup.
        pullListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullListView.onRefreshComplete();
            }
        }, 3000);

        pullListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The same dialog serves the first load, pull-down and pull-up; both callbacks dismiss it.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // tag(this) labels the request with this activity.
        OkGo.post("https://www.server.example/hhxj/phone_Integralloglist").tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"), new boolean[0])
                .params("startNo", mPage, new boolean[0])
                .params("pageLength", 20, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        pullListView.onRefreshComplete();
                        LogUtils.i("账单明细", s);
                        try {
                            // A body Gson cannot parse, or one that parses to null, ends in the
                            // catch and shows the empty footer.
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            llFoot1.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        pullListView.onRefreshComplete();
                        llFoot1.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param s 数据
     */
    private void parseJson(String s) {
        // Replaced on each response; onPullUpToRefresh checks this latest page to decide whether
        // more pages exist.
        particularsBean = new Gson().fromJson(s, ParticularsBean.class);

        // Pull-down and the first load drop the old rows first, while pull-up keeps them and
        // appends. Each flag is reset once used.
        if (isRefresh) {
            alipaylistBeanList.clear();
            isRefresh = false;
        } else if (isLoadMore) {
            isLoadMore = false;
        }

        if (particularsBean.getIntegrallist() != null) {
            alipaylistBeanList.addAll(particularsBean.getIntegrallist());
        }
        particularsAdapter.notifyDataSetChanged();

        //无数据
        if (alipaylistBeanList.size() == 0) {
            llFoot1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing in both onStop and onDestroy keeps the dialog from being left showing when
        // the activity goes away.
        loadingDialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        loadingDialog.dismiss();
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
