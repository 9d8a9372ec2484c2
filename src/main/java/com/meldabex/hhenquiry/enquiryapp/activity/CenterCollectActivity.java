/*
 * Shows the user's saved items in a pull-to-refresh grid, fetched page by page from a server.
 * onCreate binds the views, reads the stored user id and sends the first request, then sets up the
 * pull gestures, the adapter and item clicks. Each request posts the page number, a page size of
 * ten and the user id, and the response is parsed into CollectBean and merged into the list the
 * adapter holds. The isRefresh and isLoadMore flags, set by the pull handlers, decide in paresJson
 * whether that list is cleared or appended to.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CollectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.CollectBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的收藏页面
 */
public class CenterCollectActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.ll_no_collect)
    LinearLayout llNoCollect;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.ptr_gridView)
    PullToRefreshGridView ptrGridView;
    private CollectBean collectBean;
    /**
     * Same list instance the adapter holds; it is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged shows every change.
     */
    private List<CollectBean.ClistBean> clistBeanList = new ArrayList<>();
    private String userid;
    private CollectAdapter collectAdapter;
    /**
     * Page sent as startNo: starts at 1, is reset to 1 by a pull-down and goes up by one per
     * pull-up, to at most 10.
     */
    private int mPage = 1;
    /**
     * Starts true so the first response, from initData, is handled as a refresh.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_collect);
        ButterKnife.bind(this);
        mContext = CenterCollectActivity.this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("收藏");
        userid = SpUtils.getSp(mContext, "userid");
        requestCollect();
    }

    /**
     * 加载收藏列表数据
     */
    private void requestCollect() {
        LogUtils.i("收藏列表", userid);
        loadingDialog.setMsg("正在加载数据");
        // Shown for every request and dismissed in both onSuccess and onError.
        loadingDialog.show();
        // tag(this) marks the request with this activity so OkGo can cancel it by tag.
        OkGo.<String>post("https://www.pricing.example/app/phone_mycollectionq")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 10)
                .params("collectionq.cfounder", userid)
                .params("collectionq.type", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        // Ends the header or footer spinner on success as well as on error, so the
                        // grid can be pulled again.
                        ptrGridView.onRefreshComplete();
                        LogUtils.i("收藏列表", body);
                        // Malformed JSON or a missing clist throws here; the exception is printed
                        // and the list and views stay as they were.
                        try {
                            paresJson(body);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        ptrGridView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param body
     */
    private void paresJson(String body) {
        collectBean = new Gson().fromJson(body, CollectBean.class);
        if (collectBean != null) {
            // Example: a pull-up for page 2 that returns 4 items has isRefresh false, so the 4 are
            // appended after the existing ones. A pull-down clears the list first and then resets
            // isRefresh.
            if (collectBean.getClist().size() > 0) {
                if (isRefresh) {
                    clistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                llNoCollect.setVisibility(View.GONE);
                ptrGridView.setVisibility(View.VISIBLE);
                clistBeanList.addAll(collectBean.getClist());
                collectAdapter.notifyDataSetChanged();
            } else {
                // An empty page after a pull-up reports the end with a toast.
                if (isLoadMore) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
                // The empty view replaces the grid only when nothing is loaded at all, so an empty
                // later page keeps earlier items visible.
                if (clistBeanList.size() == 0) {
                    llNoCollect.setVisibility(View.VISIBLE);
                    ptrGridView.setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    public void initListener() {
        ptrGridView.setMode(PullToRefreshBase.Mode.BOTH);//设置刷新模式-下拉刷新和上拉加载更多
        // (true, false) gives the header labels and (false, true) gives the footer labels.
        ILoadingLayout startLabels = ptrGridView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新…");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = ptrGridView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在加载…");
        endLabels.setReleaseLabel("松开加载更多");
        ptrGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // The flags are set after the call because they are read only when the response
                // reaches paresJson.
                mPage = 1;
                requestCollect();
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils
                        .FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);//刷新时间
                ptrGridView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }


            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Example: at mPage 3 the pull sends page 4. At 10 no request is sent, so
                // onRefreshComplete is called here to stop the footer spinner.
                if (mPage < 10) {
                    mPage++;
                    requestCollect();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    ptrGridView.onRefreshComplete();
                }
                isRefresh = false;
                isLoadMore = true;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE |
                        DateUtils.FORMAT_ABBREV_ALL);
                ptrGridView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }
        });
        // Ends any refresh indicator three seconds after setup, whether or not a request is still
        // pending.
        ptrGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrGridView.onRefreshComplete();
            }
        }, 3000);
        // The adapter wraps clistBeanList, which paresJson fills.
        collectAdapter = new CollectAdapter(mContext, clistBeanList);
        if (collectAdapter != null) {
            ptrGridView.setAdapter(collectAdapter);
        }
        ptrGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's getItem, cast to ClistBean. Its gallery id is
                // passed to ExtionRoomActivity as a string under tp_hid.
                CollectBean.ClistBean clistBean = (CollectBean.ClistBean) parent.getAdapter().getItem(position);
                if (clistBean != null) {
                    int cgallery = clistBean.getCgallery();
                    Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                    intent.putExtra("tp_hid", String.valueOf(cgallery));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * The back area closes the activity.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
