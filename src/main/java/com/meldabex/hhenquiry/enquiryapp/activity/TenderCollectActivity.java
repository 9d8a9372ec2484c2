/*
 * Shows the collected tender files for the user id stored under "userid" in a pull-to-refresh list
 * that pages through server results. A pull-down resets mPage to 1 and a pull-up increments it.
 * Both then call requestData, whose reply paserJson parses into clistBeanList, the list the
 * adapter displays. The isRefresh and isLoadMore flags tell paserJson whether to clear the list
 * first, and tell the failure paths whether to roll mPage back. Tapping a row opens
 * TenderFileWebActivity with that row's tfid, and ll_black closes the screen.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.ZbFileCollectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileCollectBean;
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

public class TenderCollectActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    private Context mContext;
    @BindView(R.id.collect_listView)
    PullToRefreshListView collectListView;

    /**
     * One-based page number sent as startNo; it is reset to 1 on pull-down and stepped back when a
     * load-more fails or yields no parsed body.
     */
    private int mPage = 1;
    /**
     * Starts true so the first automatic refresh clears the list before adding results; paserJson
     * sets it back to false once a reply is handled.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private ZbFileCollectAdapter adapter;
    private ZbFileCollectBean zbFileCollectBean;
    /**
     * Shared with the adapter and only changed in place (clear, addAll), so the adapter always
     * reads this same instance.
     */
    private List<ZbFileCollectBean.ClistBean> clistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds it, and binding must finish before
        // initData and initListener, since both use the bound views.
        setContentView(R.layout.activity_tender_collect);
        //初始化ButterKnife
        ButterKnife.bind(this);
        //初始化mContext
        mContext = this;
        //初始化数据
        initData();
        //初始化监听事件
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("收藏列表");
        //延迟200毫秒后自动开始刷新
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This delayed call starts the first load, because nothing in onCreate calls
                // requestData directly; by the time it runs, initListener has already set the
                // refresh listener.
                collectListView.setRefreshing(true);
            }
        }, 200);

    }

    @Override
    public void initListener() {
        //设置上拉下拉刷新
        collectListView.setMode(PullToRefreshBase.Mode.BOTH);
        //设置下拉刷新的属性
        ILoadingLayout startLabels = collectListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");
        //设置上拉加载的属性
        ILoadingLayout endLabels = collectListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        //设置刷新的监听事件
        collectListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新的时候，刷新显示的时间（说明）
                mPage = 1;
                // The flags below are set after the request is queued; the reply is handled in a
                // later callback, so it still sees isRefresh true and isLoadMore false.
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // Builds the current date and time with abbreviated names and shows it as the
                // header's last-updated label.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 更新显示上次刷新的时间
                collectListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉刷新中的状态
                mPage++;
                requestData();
                // zbFileCollectBean here still holds the previous reply, because the new request
                // has not answered yet; an empty previous page shows the bottom notice and closes
                // the footer at once.
                if (zbFileCollectBean != null && zbFileCollectBean.getClist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    collectListView.onRefreshComplete();
                }
                // 完成刷新
                collectListView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Closes the footer 2000 ms after the pull, whether or not the reply has
                        // arrived.
                        collectListView.onRefreshComplete();
                    }
                }, 2000);
                // Set after requestData for the same reason as on pull-down: the reply is read
                // later and depends on these values.
                isRefresh = false;
                isLoadMore = true;

            }
        });
        //设置ListView中添加的信息
        adapter = new ZbFileCollectAdapter(mContext, clistBeanList);
        ZbFileCollectAdapter adapter = this.adapter;
        if (adapter != null) {
            collectListView.setAdapter(adapter);
        }

        //延迟结束刷新状态
        collectListView.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Ends any refreshing indicator 1000 ms after the listeners are set up.
                collectListView.onRefreshComplete();
            }
        }, 1000);
        //设置ListView中子项的点击跳转
        collectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With an empty list, a tap shows a no-results notice instead of opening a page.
                if (clistBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, TenderFileWebActivity.class);
                    // The element index is position minus one, so a tap reported at position 1
                    // opens the first element of clistBeanList.
                    intent.putExtra("tfid", String.valueOf(clistBeanList.get(position - 1).getTfid()));
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
    }

    //访问服务器数据
    private void requestData() {
        // Each request posts mPage as startNo, the stored user id, the fixed type value 7 and the
        // token, and is tagged with this activity.
        PostRequest request = OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_myCollectionq");
        request.tag(this);
        //参数封装
        request.params("startNo", mPage);
        request.params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"));
        request.params("collectionq.type", 7);
        request.params("token", ApiUrlInfo.TOKEN_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The indicator is closed before parsing, so it ends even if paserJson throws; any
                // exception is only printed.
                collectListView.onRefreshComplete();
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
                collectListView.onRefreshComplete();
                // Only a failed load-more undoes its page increment; a failed pull-down leaves
                // mPage at 1 and isRefresh true, so the next success still clears the list.
                if (isLoadMore) {
                    isLoadMore = false;
                    mPage--;
                }
            }
        });
    }

    //解析json串
    private void paserJson(String s) {
        // Gson yields null for an empty body, which takes the else branch below.
        zbFileCollectBean = new Gson().fromJson(s, ZbFileCollectBean.class);
        if (zbFileCollectBean != null) {
            // A refresh empties the rows and notifies the adapter before new rows are added, so
            // page 1 replaces the list instead of extending it.
            if (isRefresh) {
                //如果是刷新，则清除之前的数据
                clistBeanList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // An empty page adds nothing and keeps the current rows.
            if (zbFileCollectBean.getClist().size() > 0) {
                //将解析出的列表添加到数据集合中
                clistBeanList.addAll(zbFileCollectBean.getClist());
                //刷新适配器中的数据
                adapter.notifyDataSetChanged();
            }

        } else {
            //如果没有传回信息
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            //由于之前刷新时都进行mPage++，由于现在请求没结果，则需要减一
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                // Rolling back means the next pull-up asks for the same page again: if page 3
                // returns nothing parsable, mPage goes back to 2 and the next pull-up requests 3
                // again.
                mPage--;
            }
        }

    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        // Called through the ViewBinder when ll_black is clicked.
        finish();
    }

}
