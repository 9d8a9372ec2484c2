/*
 * Lists a company's main performance entries, fetched 20 at a time from the server, with pull-down
 * refresh and pull-up paging. initData reads "hBrand" and "tp_hid" from the Intent and starts a
 * refresh after 200 ms; initListener wires the pull handlers and the adapter over hlistBeanList.
 * Each pull sets mPage and the isRefresh/isLoadMore flags, and requestData posts that page.
 * parseJson then replaces the list on a refresh or appends to it on a load-more, and mPage is
 * rolled back when a load-more returns nothing or fails. The loading dialog is shown for each
 * request and dismissed on success, error, completion, onStop and onDestroy.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MainPerformanceAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MainProudctBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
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
 * 主营业绩
 */
public class MainPerformanceActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.product_listView)
    PullToRefreshListView productListView;
    private Context mContext;
    private String hBrand;  //企业名称
    private String tp_hid; //拼盘会刊id
    /**
     * 1-based page number sent as startNo; reset to 1 on pull-down and raised by one on each
     * pull-up that sends a request.
     */
    private int mPage = 1;
    /**
     * Together with isLoadMore this tells parseJson whether to replace or append; starting as a
     * refresh makes the first load clear the list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    /**
     * Last parsed response; onPullUpToRefresh reads it to decide whether another page is worth
     * requesting.
     */
    private MainProudctBean mainProudctBean;
    private List<MainProudctBean.HlistBean> hlistBeanList = new ArrayList<>();
    private MainPerformanceAdapter performanceAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_performance);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        hBrand = getIntent().getStringExtra("hBrand");
        // The title falls back to the bare heading when the extra is missing or empty; for
        // example, "ABC" gives "ABC主营业绩".
        if (!"".equals(hBrand) && hBrand != null) {
            textTitle.setText(hBrand + "主营业绩");
        } else {
            textTitle.setText("主营业绩");
        }
        tp_hid = getIntent().getStringExtra("tp_hid");


        //延迟加载
        Handler handler = new Handler();
        // Posted so it runs after initListener, called next in onCreate, has installed the refresh
        // listener that this programmatic refresh fires to load page 1.
        handler.postDelayed(new Runnable() {
            public void run() {
                productListView.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down refresh at the top and pull-up loading at the bottom.
        productListView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新和前拉语
        ILoadingLayout startLabels = productListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");

        ILoadingLayout endLabels = productListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");

        //刷新列表事件
        productListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The flags set just below still take effect before the response is handled,
                // because the callback runs later.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                productListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Another page is requested only when the last parsed response held a non-empty
                // hlist; otherwise a toast says there is no more and the footer is closed after
                // one second.
                if (mainProudctBean != null) {
                    if (mainProudctBean.getHlist() != null && mainProudctBean.getHlist().size() > 0) {
                        mPage++;
                        requestData();
                    } else {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        productListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                productListView.onRefreshComplete();
                            }
                        }, 1000);
                    }
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    productListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            productListView.onRefreshComplete();
                        }
                    }, 1000);
                }

                // These are set after the request is queued, and the callback runs later, so
                // parseJson still sees them.
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter holds hlistBeanList itself, so parseJson changes that list in place and
        // calls notifyDataSetChanged instead of building a new adapter.
        performanceAdapter = new MainPerformanceAdapter(mContext, hlistBeanList, hBrand);
        if (performanceAdapter != null) {
            productListView.setAdapter(performanceAdapter);
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }


    /**
     * 请求数据
     */
    private void requestData() {
        loadingDialog.setMsg("正在加载！");
        loadingDialog.show();
        // The request is tagged with this activity and carries the hall id, type 2, the page and a
        // page size of 20; for example, three pull-ups after a refresh send startNo 4.
        OkGo.<String>post("https://www.enquiry-service.example/hhxj/phone_halllinklist")
                .tag(this)
                .params("hallq.hid", tp_hid)//拼盘会刊id
                .params("type", 2)//2 主营业绩
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        productListView.onRefreshComplete();
                        try {
                            if (!"".equals(s)) {
                                parseJson(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more undoes its mPage++ so the next pull asks for the same
                        // page again; a failed refresh leaves mPage at 1.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        productListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                        productListView.onRefreshComplete();
                    }
                });
    }


    //解析json
    private void parseJson(String str) {
        Gson gson = new Gson();
        // Gson maps the whole body onto MainProudctBean; malformed JSON throws, which onSuccess
        // catches and only prints.
        mainProudctBean = gson.fromJson(str, MainProudctBean.class);
        if (mainProudctBean != null) {
            // With a null hlist the current rows stay, and a load-more rolls mPage back, for
            // example from 3 to 2, so the next pull-up requests page 3 again. An empty but
            // non-null hlist takes the other branch, where a refresh clears the rows.
            if ("".equals(mainProudctBean.getHlist()) || mainProudctBean.getHlist() == null) {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                if (isRefresh) {
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                    mPage--;
                }

            } else {
                // A refresh clears before adding, so page 1 replaces the old rows; a load-more
                // appends, so pages 1 and 2 of 20 rows each give 40 rows.
                if (isRefresh) {
                    hlistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                hlistBeanList.addAll(mainProudctBean.getHlist());
                performanceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The dialog is dismissed here so it does not stay up while a request is pending and the
     * activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //主动取消Loading
        loadingDialog.dismiss();
    }

    /**
     * The dialog is dismissed again on destroy, covering a request that is still pending when the
     * activity goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //主动取消Loading
        loadingDialog.dismiss();
    }
}
