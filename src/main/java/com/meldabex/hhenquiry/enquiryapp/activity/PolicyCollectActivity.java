/*
 * Lists the user's saved policy items (collection type 5) in a pull-to-refresh list that loads 20
 * per page and opens a detail screen on tap. Pulling down resets mPage to 1 and marks a refresh;
 * pulling up increments mPage and marks a load-more. requestData posts the page, and paserJson
 * uses those flags to clear or append to clistBeanList, which the adapter shares. A failed
 * load-more rolls mPage back. The refreshing state is set 200 ms after creation and again on every
 * resume.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.PolicyCollectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.PolicyCollectBean;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PolicyCollectActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.upload_listView)
    PullToRefreshListView uploadListView;

    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * 1-based page number sent as startNo.
     */
    private int mPage = 1;
    private PolicyCollectAdapter adapter;
    private PolicyCollectBean policyCollectBean;
    /**
     * Starts true so the first reply clears the list rather than appending.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * Shared with the adapter; it is cleared and refilled in place so the adapter's reference
     * stays valid.
     */
    private List<PolicyCollectBean.ClistBean> clistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_collect);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的收藏");
        loadingDialog = new LoadingDialog(mContext);
        Handler handler = new Handler();
        // Runs 200 ms later, after onCreate has also called initListener, so the refresh listener
        // is registered by then; nothing else starts the first load.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 显示正在刷新
                uploadListView.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {

        // 设置刷新模式
        uploadListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 下拉刷新
        ILoadingLayout startLable = uploadListView.getLoadingLayoutProxy(true, false);
        startLable.setPullLabel("下拉刷新");
        startLable.setRefreshingLabel("正在刷新...");
        startLable.setReleaseLabel("松开刷新");

        // 上拉加载更多
        ILoadingLayout endLabels = uploadListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");

        uploadListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // The reply is handled later by the callback, so the flags set after this call are
                // already in place when paserJson reads them.
                requestData();
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新显示的label
                uploadListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage += 1;
                requestData();
                // Checks the previous reply still held in policyCollectBean: if that page came
                // back empty, an end-of-list toast shows and the footer closes at once.
                if (policyCollectBean != null && policyCollectBean.getClist() != null && policyCollectBean.getClist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    uploadListView.onRefreshComplete();
                }
                // Closes the footer after one second whatever the network reply does.
                uploadListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        uploadListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });

        adapter = new PolicyCollectAdapter(mContext, clistBeanList);
        if (adapter != null) {
            uploadListView.setAdapter(adapter);
        }
        // Closes the refreshing state about one second after setup, independent of any reply.
        uploadListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadListView.onRefreshComplete();
            }
        }, 1000);
        uploadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty list shows a no-data toast instead of opening a screen.
                if (clistBeanList.size() > 0) {
                    // The list's positions are one ahead of clistBeanList, so position 1 maps to
                    // index 0.
                    String rulesname = clistBeanList.get(position - 1).getRulesname();
                    Intent intent = new Intent(mContext, PolicyWebActivity.class);
                    intent.putExtra("rid", clistBeanList.get(position - 1).getRid());
                    intent.putExtra("rulesname", rulesname);
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });

    }

    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Each request shows the loading dialog; both success and error dismiss it. The request
        // asks for 20 rows of type 5 created by the stored userid.
        OkGo.post("https://www.enquiry.example/api/phone_mycollectionq")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.type", 5)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("政策收藏列表：", s);
                        loadingDialog.dismiss();
                        uploadListView.onRefreshComplete();
                        try {
                            // A parse failure is only logged, leaving the list unchanged.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        uploadListView.onRefreshComplete();
                        // Only a load-more is undone: if page 3 fails, mPage returns to 2 and the
                        // next pull-up asks for page 3 again. A failed refresh leaves isRefresh
                        // true, so the next reply still clears the list.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        // Gson returns null for an empty body, which leads to the else branch below.
        policyCollectBean = gson.fromJson(s, PolicyCollectBean.class);

        if (policyCollectBean != null) {
            // A refresh replaces the list: a page-1 reply with 20 items leaves exactly those 20. A
            // load-more appends, so page 2 brings the list to 40.
            if (isRefresh) {
                clistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // An empty page adds nothing, but the adapter is still notified.
            if (policyCollectBean.getClist().size() > 0) {
                clistBeanList.addAll(policyCollectBean.getClist());
            }
            adapter.notifyDataSetChanged();
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                // A null reply during load-more rolls the page back, as onError does.
                mPage--;
            }
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    // 回到页面时重新刷新列表
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so at launch two delayed setRefreshing calls
        // are posted.
        super.onResume();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 显示正在刷新
                uploadListView.setRefreshing(true);
            }
        }, 200);
    }
}
