/*
 * Shows a paged list of pictures for the id passed in the launching Intent, titled from the passed
 * name. onCreate binds views, then initData reads the extras, sets the title and requests page 1,
 * and initListener wires pull-down refresh and pull-up paging and attaches the adapter.
 * requestData posts the page query to one of two endpoints chosen by the type extra. Each
 * non-empty response goes to analysisiJson, which either replaces or extends clistBeanList
 * depending on the isRefresh and isLoadMore flags the pull handlers set.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SupplierPicAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SupplierPicBean;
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
 * 描述：商家或者类目图片页面
 */

public class SupplierPicActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ptr_listView)
    PullToRefreshListView ptrListView;

    private Context mContext;

    private int linkid;
    private int typePic;
    /**
     * One-based page number sent as startNo: reset to 1 by pull-down, raised by pull-up, and
     * lowered again when a load-more request fails.
     */
    private int mPage = 1;
    private SupplierPicAdapter supplierPicAdapter;

    /**
     * Most recently parsed response; a pull-up only sends a request while its clist is non-empty.
     */
    private SupplierPicBean supplierPicBean;
    /**
     * These flags tell analysisiJson whether a non-empty result replaces or extends the list;
     * isRefresh starts true so the first load from initData replaces it.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    /**
     * Shared with the adapter in initListener; only analysisiJson changes it, before notifying the
     * adapter.
     */
    private List<SupplierPicBean.ClistBean> clistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_pic);
        // Binding must come before initData, which writes textTitle.
        ButterKnife.bind(this);
        mContext = this;
        initData();

        initListener();
    }

    @Override
    public void initData() {
        linkid = getIntent().getIntExtra("linkid", 0);
        typePic = getIntent().getIntExtra("type", 0);
        String name = getIntent().getStringExtra("mname");
        // Names over eight characters are cut to the first four, an ellipsis and the last four: a
        // ten-character name ABCDEFGHIJ becomes ABCD…GHIJ before the picture suffix is added.
        if (name.length() > 8) {
            String substring = name.substring(0, 4);
            String substring1 = name.substring(name.length() - 4, name.length());
            textTitle.setText(substring + "…" + substring1 + "图片");
        } else {
            textTitle.setText(name + "图片");
        }
        requestData();
    }

    @Override
    public void initListener() {

        // BOTH enables the header pull for refresh and the footer pull for the next page; the two
        // label proxies below set the texts for each end separately.
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = ptrListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = ptrListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page resets to 1 and the flags mark a refresh, so analysisiJson clears the
                // old items before adding the new first page; the last-updated label then shows
                // the current date and time.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(
                        mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised first, so a request asks for the next page; with an empty or
                // null last response no request is sent, a toast is shown instead, and the footer
                // indicator is closed after one second.
                mPage++;
                isRefresh = false;
                isLoadMore = true;
                if (supplierPicBean != null && supplierPicBean.getClist().size() > 0) {
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    ptrListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptrListView.onRefreshComplete();
                        }
                    }, 1000);
                }
            }
        });

        supplierPicAdapter = new SupplierPicAdapter(mContext, clistBeanList);
        if (null != supplierPicAdapter) {
            ptrListView.setAdapter(supplierPicAdapter);
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    private void requestData() {

        // A type extra of 10086 selects the Yid endpoint and any other value the Hid one; both
        // send the same id, page, page size 20 and token.
        if (10086 == typePic) {
            OkGo.post("https://www.enquiry.example/hhxj/phone_getPicByYid")
                    .tag(this)
                    .params("caid", linkid)          //需要查询的商家id或者类目id
                    .params("startNo", mPage)        //当前查询的页数，从1开始
                    .params("pageLength", 20)        //一页20张图
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String contents, Call call, Response response) {
                            // The indicator closes before parsing, so it ends even when the body
                            // is empty or parsing fails.
                            ptrListView.onRefreshComplete();
                            // Null or empty bodies are skipped, leaving the list as it was.
                            if (!"".equals(contents) && null != contents) {
                                analysisiJson(contents);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            e.printStackTrace();
                            ptrListView.onRefreshComplete();
                            if (isLoadMore) { // the next pull-up asks for the failed page again
                                mPage--;
                            }
                        }
                    });

        } else {

            OkGo.post("https://www.enquiry.example/hhxj/phone_getPicByHid")
                    .tag(this)
                    .params("caid", linkid)         //需要查询的商家id或者类目id
                    .params("startNo", mPage)       //当前查询的页数，从1开始
                    .params("pageLength", 20)       //一页20张图
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String contents, Call call, Response response) {
                            ptrListView.onRefreshComplete();
                            if (!"".equals(contents) && null != contents) {
                                analysisiJson(contents);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            e.printStackTrace();
                            ptrListView.onRefreshComplete();
                            if (isLoadMore) { // the next pull-up asks for the failed page again
                                mPage--;
                            }
                        }
                    });

        }


    }

    /**
     * 联网获取的json数据，直接通过Gson转换成实体对象
     *
     * @param contents json字符串
     */
    private void analysisiJson(String contents) {
        // Any exception while parsing or reading the result is caught and ignored, so the list and
        // adapter stay unchanged.
        try {
            Gson gson = new Gson();
            supplierPicBean = gson.fromJson(contents, SupplierPicBean.class);

            // A non-empty page replaces the list on refresh or is appended on load-more: with 20
            // items shown, a pull-up returning 15 gives 35, while a pull-down returning 20 gives
            // 20. An empty page leaves the list alone and shows a no-data toast.
            if (supplierPicBean.getClist().size() > 0) {

                if (isRefresh) { //下拉刷新
                    clistBeanList.clear();
                    // Each flag is cleared once used, so a later response is appended unless a new
                    // pull-down sets isRefresh again.
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                clistBeanList.addAll(supplierPicBean.getClist());
                supplierPicAdapter.notifyDataSetChanged();

            } else {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } catch (Exception e) {

        }

    }


}
