/*
 * Shows a paged, pull-to-refresh list of one hall's main products. onCreate binds the list view,
 * then initData reads the hBrand and tp_hid extras, sets the title, attaches the adapter to the
 * shared hlistBeanList and sends the first request. Pull-down resets mPage to 1. Pull-up advances
 * mPage only when the last response held rows. requestData posts tp_hid, the page number and a
 * fixed page length of 20; parseJson then replaces the list on page 1 or appends to it on later
 * pages. An error or an empty later page rolls mPage back one step, so the next pull-up asks for
 * that same page again.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MainProductAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MainProudctBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主营产品（展位的“主营产品”入口, extras hBrand, tp_hid）：分页列出展厅的主营产品。
 */
public class MainProductActivity extends BaseActivity {

    private Context mContext;
    private PullToRefreshListView productListView;
    private String tp_hid;
    /**
     * 1-based page number sent as startNo. Only the refresh listeners change it, and the error and
     * empty-page paths step it back.
     */
    private int mPage = 1;
    /**
     * Last parsed response, kept so pull-up can decide whether another page may exist. After an
     * empty page, every further pull-up only shows the bottom toast until a pull-down succeeds. A
     * network error leaves this value unchanged.
     */
    private MainProudctBean mainProudctBean;
    /**
     * The adapter holds this same list, so the code must mutate it in place and then call
     * notifyDataSetChanged. Reassigning it would detach the list from the adapter.
     */
    private List<MainProudctBean.HlistBean> hlistBeanList = new ArrayList<>();
    private MainProductAdapter productAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_performance);
        mContext = this;
        productListView = (PullToRefreshListView) findViewById(R.id.product_listView);
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // Created first because requestData, called at the end of this method, shows the dialog
        // straight away.
        loadingDialog = new LoadingDialog(mContext);
        String hBrand = getIntent().getStringExtra("hBrand");
        ((TextView) findViewById(R.id.text_title)).setText(hBrand != null ? hBrand + "主营产品" : "主营产品");
        tp_hid = getIntent().getStringExtra("tp_hid");
        productAdapter = new MainProductAdapter(mContext, hlistBeanList, hBrand);
        productListView.setAdapter(productAdapter);
        requestData();
    }

    @Override
    public void initListener() {
        findViewById(R.id.ll_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // BOTH enables pull-down (refresh from page 1) and pull-up (next page) on the same list.
        productListView.setMode(PullToRefreshBase.Mode.BOTH);
        productListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up requests a page only if the previous response had rows. Example: page 3
                // came back empty, so the next pull-up shows the toast and keeps mPage.
                // onRefreshComplete must be called here because no request will stop the spinner.
                if (mainProudctBean != null && mainProudctBean.getHlist() != null && mainProudctBean.getHlist().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    productListView.onRefreshComplete();
                }
            }
        });
    }

    private void requestData() {
        loadingDialog.setMsg("正在加载！");
        loadingDialog.show();
        // The page length is fixed at 20, and type 1 selects main products as the inline note
        // says. tag(this) ties the request to this activity.
        OkGo.<String>post("https://www.enquiry-service.example/hhxj/phone_halllinklist")
                .tag(this)
                .params("hallq.hid", tp_hid)
                .params("type", 1)//1 主营产品
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog and spinner are stopped before parsing, so an exception in
                        // parseJson cannot leave the dialog or spinner showing.
                        loadingDialog.dismiss();
                        productListView.onRefreshComplete();
                        try {
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment made by pull-up, so the retry asks for the same
                        // page. Page 1 is never rolled back below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        productListView.onRefreshComplete();
                    }
                });
    }

    private void parseJson(String str) {
        mainProudctBean = new Gson().fromJson(str, MainProudctBean.class);
        // A null body, null list or empty list ends here. On page 1 the user gets the "no info"
        // toast. On a later page they get the bottom toast and mPage steps back, for example from
        // 3 to 2. The shown rows are left as they were.
        if (mainProudctBean == null || mainProudctBean.getHlist() == null || mainProudctBean.getHlist().size() == 0) {
            ToastAllUtils.toastCenter(mContext, getString(mPage == 1 ? R.string.search_no_info : R.string.search_bottom_info));
            if (mPage > 1) {
                mPage--;
            }
            return;
        }
        // Only page 1 clears the list, so a pull-down replaces the rows and a pull-up appends
        // after the existing ones.
        if (mPage == 1) {
            hlistBeanList.clear();
        }
        hlistBeanList.addAll(mainProudctBean.getHlist());
        productAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the dialog when the activity stops, so it cannot stay on screen if the request
        // finishes later; the callbacks then call dismiss again.
        loadingDialog.dismiss();
    }
}
