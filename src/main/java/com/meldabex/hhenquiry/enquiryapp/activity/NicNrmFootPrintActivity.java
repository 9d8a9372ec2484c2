/*
 * Lists the user's footprint records from the server, one page at a time, with pull-down to reload
 * and pull-up to load the next page. initListener sets up the pull labels, the refresh listener
 * and an adapter over flistBeanList. initData then starts a refresh after 200 ms, which begins the
 * first load. requestData posts the page number mPage and the saved user id, and its success
 * callback hands the JSON to paserJson. The flags isRefresh and isLoadMore are set by the pull
 * handlers and tell paserJson whether to replace or append rows and when to undo a page step.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.NoticeFootAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticFootBean;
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

/**
 * 我的足迹
 */

public class NicNrmFootPrintActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.foot_listView)
    PullToRefreshListView footListView;
    /**
     * Page number sent as startNo. Pull-down resets it to 1, and pull-up raises it by one.
     */
    private int mPage = 1;
    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * Last parsed reply, kept so the next pull-up can see whether the previous page was empty.
     */
    private NoticFootBean moreFootBean;
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private NoticeFootAdapter adapter;

    /**
     * Every row on screen. The adapter is built over this same list, so the list is changed in
     * place and the adapter is then notified.
     */
    private List<NoticFootBean.FlistBean> flistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nic_nrm_foot_print);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initListener() {
        // BOTH turns on both the pull-down header and the pull-up footer.
        footListView.setMode(PullToRefreshBase.Mode.BOTH);
        //下拉刷新效果
        ILoadingLayout startLabels = footListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示

        //上拉加载效果
        ILoadingLayout endLabels = footListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示


        //上拉 下拉刷新监听
        footListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                mPage = 1;
                requestData();
                // The reply arrives later through the callback, so these flags are already set
                // when paserJson reads them, even though they follow requestData.
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
                footListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The page is advanced before the request. paserJson steps it back if the
                // response parses to null, and onError if the request fails.
                mPage++;
                requestData();
                //上拉加载
                if (moreFootBean != null && moreFootBean.getFlist() != null && moreFootBean.getFlist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    footListView.onRefreshComplete();
                }

                //延迟加载刷新控件隐藏
                footListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });
        adapter = new NoticeFootAdapter(mContext, flistBeanList);
        if (adapter != null) {
            footListView.setAdapter(adapter);
        }
        //延迟加载刷新控件隐藏
        footListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                footListView.onRefreshComplete();
            }
        }, 1000);
        footListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                if (flistBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, NoticWebActivity.class);
                    // Positions run one ahead of list indexes here, so tapping position 1 opens
                    // the entry at index 0 and passes its tid to NoticWebActivity.
                    intent.putExtra("tid", flistBeanList.get(position - 1).getTid());
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
    }

    @Override
    public void initData() {
        textTitle.setText("我的足迹");
        loadingDialog = new LoadingDialog(mContext);
        // After a 200 ms delay, setting the list refreshing starts the first page-1 load through
        // the pull-down handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                footListView.setRefreshing(true);
            }
        }, 200);

    }

    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // startNo carries the page number, not a row offset. Each page asks for 20 rows, and the
        // tag ties the request to this activity.
        OkGo.post("https://www.enquiry.example/app/phone_myfoot")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("footprint.ffounder", SpUtils.getSp(mContext, "userid"))
                .params("footprint.type", 6)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        footListView.onRefreshComplete();

                        LogUtils.i("招标足迹", s);
                        // A parse failure is only printed, which leaves the rows, flags and page
                        // as they were.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        footListView.onRefreshComplete();
                        // Only a failed pull-up steps the page back. For example, if mPage was
                        // raised from 2 to 3 and the request fails, it returns to 2, so the next
                        // pull-up asks for page 3 again.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        e.printStackTrace();
                    }
                });
    }

    /**
     * json解析
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        moreFootBean = gson.fromJson(s, NoticFootBean.class);
        if (moreFootBean != null) {
            // A refresh empties the list before page 1 is added, so old rows are replaced rather
            // than doubled.
            if (isRefresh) {
                flistBeanList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // An empty page adds no rows.
            if (moreFootBean.getFlist().size() > 0) {
                flistBeanList.addAll(moreFootBean.getFlist());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null reply adds nothing. During a pull-up it also undoes the page step, as onError
            // does.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick(){
        finish();
    }
}
