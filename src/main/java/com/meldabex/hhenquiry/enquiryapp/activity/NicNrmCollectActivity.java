/*
 * Shows a paged list of collected items from the collection endpoint, filtered by the user id
 * stored under "userid" and collection type 6. Shortly after creation, initData puts the list into
 * the refreshing state, which loads page 1. requestData posts each page, and paserJson replaces or
 * extends clistBeanList depending on the isRefresh and isLoadMore flags. The single adapter is
 * then notified. Tapping a row opens NoticWebActivity with that row's tid.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.NoticeCollectAdapter;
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

public class NicNrmCollectActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.collect_listView)
    PullToRefreshListView uploadListView;
    private NoticeCollectAdapter adapter;
    private Context mContext;
    private int mPage = 1;
    /**
     * isRefresh tells paserJson to clear the rows before adding. It starts true so that the first
     * response replaces, rather than appends to, the empty list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * The adapter's backing list. It is cleared and appended in place and never reassigned, so the
     * adapter always sees the current rows.
     */
    private List<PolicyCollectBean.ClistBean> clistBeanList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * The last decoded response, kept so that pull-up can check whether the previous page came
     * back empty.
     */
    private PolicyCollectBean policyCollectBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nic_nrm_collect);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }


    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的收藏");

        // After 200 ms, setRefreshing(true) puts the list into the refreshing state. That triggers
        // onPullDownToRefresh and so the first load of page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadListView.setRefreshing(true);
            }
        }, 200);
    }


    @Override
    public void initListener() {
        uploadListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout proxy = uploadListView
                .getLoadingLayoutProxy(true, false);
        proxy.setPullLabel("下拉刷新");
        proxy.setRefreshingLabel("正在刷新...");
        proxy.setReleaseLabel("松开刷新");
        ILoadingLayout loadingLayoutProxy = uploadListView
                .getLoadingLayoutProxy(false, true);
        loadingLayoutProxy.setPullLabel("上拉加载");
        loadingLayoutProxy.setRefreshingLabel("正在刷新...");
        loadingLayoutProxy.setReleaseLabel("松开加载更多");
        uploadListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets paging for a fresh load. The response arrives later through a callback,
                // so setting the flags after requestData still happens before paserJson reads
                // them.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // 显示最近刷新时间
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // getLoadingLayoutProxy() with no arguments covers both header and footer, so both
                // show this abbreviated date and time of the latest pull-down.
                uploadListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page is requested first. The size check then reads the previous
                // response, since the new one has not arrived yet, and shows the end-of-list toast
                // if that response held no rows.
                mPage = mPage + 1;
                requestData();
                if (policyCollectBean != null && policyCollectBean.getClist() != null && policyCollectBean.getClist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    uploadListView.onRefreshComplete();
                }
                // Ends the pull animation after one second even if no response has come back yet.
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
        adapter = new NoticeCollectAdapter(mContext, clistBeanList);
        if (adapter != null) {
            uploadListView.setAdapter(adapter);
        }
        // Clears any refresh indicator one second after setup, regardless of whether the first
        // request has finished.
        uploadListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadListView.onRefreshComplete();
            }
        }, 1000);
        uploadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions run one ahead of list indices, so position 1 opens item 0. With no
                // rows loaded, the no-data toast is shown instead.
                if (clistBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, NoticWebActivity.class);
                    intent.putExtra("tid", clistBeanList.get(position - 1).getTid());
                    startActivity(intent);
                }else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
    }

    private void requestData() {
        // The dialog is shown for every request and dismissed in both onSuccess and onError.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.post("https://www.enquiry-service.example/api/phone_mycollectionq")
                .tag(this)
                .params("startNo", mPage)//页码
                .params("pageLength", 20)//条数
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.type", 6)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("招标收藏列表：", s);
                        loadingDialog.dismiss();
                        // The indicator is closed before parsing, so it ends even if paserJson
                        // throws. Parse errors are only printed.
                        uploadListView.onRefreshComplete();
                        try {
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
                        // A failed load-more rolls mPage back so that the next pull-up asks for
                        // the same page again. A failed refresh leaves isRefresh set, so the next
                        // success still replaces the rows.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage = mPage - 1;
                        }
                    }
                });
    }

    /**
     * Decodes the body into policyCollectBean. On a refresh the old rows are cleared first, and
     * rows from getClist are appended only when there are any. If decoding yields null, a no-data
     * toast is shown and a load-more gives its page number back. A null getClist throws to the
     * caller, which prints it.
     */
    private void paserJson(String data) {
        Gson gson = new Gson();
        policyCollectBean = gson.fromJson(data, PolicyCollectBean.class);
        if (policyCollectBean != null) {
            if (isRefresh) {
                clistBeanList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            if (policyCollectBean.getClist().size() > 0) {
                clistBeanList.addAll(policyCollectBean.getClist());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage = mPage - 1;
            }
        }
    }

    /**
     * Bound to ll_black by ButterKnife; tapping it closes the screen.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
