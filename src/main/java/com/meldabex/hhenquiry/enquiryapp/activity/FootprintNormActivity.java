/*
 * Shows a paged list of the current user's footprint entries fetched from the server:
 * pull-to-refresh reloads page 1 and scrolling to the bottom loads the next page. initData starts
 * a refresh shortly after launch, and the refresh listener then resets the paging state and calls
 * requestData. requestData posts the page request and passes the JSON reply to parseJson, which
 * clears or appends rows in dataList, the list the adapter displays. The fields mPage, isRefresh
 * and isPuulUp are shared by the listeners and the network callbacks to tell a reload from a
 * bottom load. Tapping a row opens NormParticularsActivity with that row's pid.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyFootprintPicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyFootprintPicturesListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class FootprintNormActivity extends BaseActivity {

    private Context mContext;
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    /**
     * Built over dataList itself, so every change to dataList must be followed by
     * notifyDataSetChanged.
     */
    private MyFootprintPicturesAdapter adapter;
    private LoadingDialog loadingDialog;

    @BindView(R.id.norm_listView)
    PullToRefreshListView normListView;
    /**
     * One-based page number sent as startNo; it is raised before a bottom load and lowered again
     * if that request fails.
     */
    private int mPage = 1;
    /**
     * When true, the next parsed reply replaces the list instead of appending to it.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    private MyFootprintPicturesListBean listBean1;
    private ArrayList<MyFootprintPicturesListBean.InfoBean> dataList = new ArrayList<>();
    /**
     * True while the pending request is a bottom load: the loading dialog is skipped and an empty
     * page shows the end-of-list toast.
     */
    private boolean isPuulUp = false;
    /**
     * Lets reaching the list end schedule only one load until the scroll state changes again.
     */
    private boolean isScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint_norm);

        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的足迹");

        // The short delay lets the view finish laying out before the refresh header is shown;
        // showing it triggers the refresh listener and so the first load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                normListView.setRefreshing(true);
            }
        }, 200);

        // Shown in place of the list while the adapter has no rows.
        normListView.setEmptyView(findViewById(R.id.iv_view));
    }

    @Override
    public void initListener() {
        // Only the top pull is enabled; loading further pages is driven by the scroll listener
        // instead.
        normListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        normListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // After one second, a pull starts over from page 1 and marks the reply as a
                // replacement of the current rows.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRefresh = true;
                        isLoadMore = false;
                        mPage = 1;
                        isPuulUp = false;
                        requestData();
                    }
                }, 1000);
            }
        });
        normListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        isScroll = true;
                        break;
                    // 触屏滚动
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isScroll = true;
                        break;
                    // 惯性滚动
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        isScroll = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (isScroll) {
                    // True when the last row is on screen, e.g. first 15 + visible 5 = total 20;
                    // the total > 0 check keeps an empty list from triggering a load.
                    if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                        // Cleared before posting, so the repeated onScroll calls that follow do
                        // not queue more loads for the same page.
                        isScroll = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPage++;
                                isPuulUp = true;
                                requestData();
                            }
                        }, 1000);
                    }
                }
            }
        });

        adapter = new MyFootprintPicturesAdapter(mContext, dataList);
        if (adapter != null) {
            normListView.setAdapter(adapter);
        }
        // Ends any refresh indicator one second after setup, so it does not stay visible if no
        // request finishes it.
        normListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                normListView.onRefreshComplete();
            }
        }, 1000);

        normListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList.size() > 0) {
                    Intent intent = new Intent(mContext, NormParticularsActivity.class);
                    // Positions count the header row that the pull-to-refresh list adds above the
                    // data, so the first data row arrives as position 1.
                    intent.putExtra("pid", dataList.get(position - 1).getPid());
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
    }

    private void requestData() {
        // Only a refresh blocks the screen with a dialog; bottom loads run silently.
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // Requests 20 entries per page for the user id stored in shared preferences, with the
        // fixed type and the token as further parameters.
        OkGo.post("https://www.sample-host.example/app/phone_myfoot")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("footprint.type", 4)
                .params("footprint.ffounder", SpUtils.getSp(mContext, "userid"))
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog and refresh indicator are closed before parsing, so a parse
                        // exception, which is only printed, still leaves the list usable with its
                        // old rows.
                        loadingDialog.dismiss();
                        normListView.onRefreshComplete();
                        LogUtils.i("规范足迹", s);
                        try {
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment from the bottom load, so the next scroll to the end
                        // asks for the same page again.
                        if (isPuulUp) {
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        normListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    private void parseJson(String s) {
        listBean1 = new Gson().fromJson(s, MyFootprintPicturesListBean.class);
        if (listBean1 != null) {
            // A refresh empties the list before the new page is added, so page 1 replaces the old
            // rows instead of adding to them.
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // An empty or missing page leaves dataList untouched; only a bottom load reports it,
            // as the end of the list.
            if (listBean1.getFlist() != null && listBean1.getFlist().size() > 0) {
                dataList.addAll(listBean1.getFlist());
                adapter.notifyDataSetChanged();
            } else {
                if (isPuulUp) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
            }
        } else {
            // A reply that parses to null shows the no-data toast and clears whichever mode flag
            // was set.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    /**
     * The back area in the title bar closes this screen.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes a dialog still showing when the activity stops, since the network callback that
        // would close it may arrive later.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
