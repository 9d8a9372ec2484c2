/*
 * Shows the user's collected bid documents in a paged pull-to-refresh list. Pulling down resets to
 * page 1 and flags a refresh, and pulling up advances the page and flags a load-more; both then
 * call requestData. requestData's response goes to paserJson, which uses those flags to decide
 * whether to clear the shared clistBeanList before appending the new page. The adapter is built
 * over that same list, so changing it and calling notifyDataSetChanged redraws the rows. Tapping a
 * row opens the document page for its bdid, and the back area closes the screen.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.BidCollectAdapter;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招投标详情收藏列表
 */

public class BidCollectActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.collect_listView)
    PullToRefreshListView collectListView;

    private Context mContext;
    /**
     * Page number sent as startNo. It starts at 1 and is stepped back by paserJson when a
     * load-more response parses to null.
     */
    private int mPage = 1;

    private ZbFileCollectBean zbFileCollectBean;
    private BidCollectAdapter adapter;
    /**
     * Pull-down sets isRefresh and clears isLoadMore, and pull-up does the reverse. paserJson
     * reads them to choose between clear-then-append and plain append, then sets whichever was
     * true back to false.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    private List<ZbFileCollectBean.ClistBean> clistBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_collect);
        ButterKnife.bind(this);
        // Set before initListener, which hands it to the adapter, the toasts and the item-click
        // intents.
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("收藏列表");
        // Puts the list into its refreshing state 200 ms after creation, by which time
        // initListener has installed the refresh listener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                collectListView.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {
        // BOTH enables the pull-down and pull-up gestures, each with its own labels set below.
        collectListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = collectListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        // 设置上拉刷新文本
        ILoadingLayout endLabels = collectListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        collectListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to page 1 makes the request ask for the first page. The flags are set
                // after requestData only queues the call, so paserJson still sees isRefresh true
                // when the reply arrives and clears the old rows.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后更新时间
                collectListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage++;
                requestData();
                // This reads the response already parsed for the previous page, because the
                // request just queued has not returned yet. An empty previous page shows the
                // bottom-reached toast and ends the pull at once.
                if (zbFileCollectBean != null && zbFileCollectBean.getClist() != null && zbFileCollectBean.getClist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    collectListView.onRefreshComplete();
                }
                // Ends the pull-up indicator after 2 s even if the reply has not arrived, so the
                // footer does not stay in its loading state.
                collectListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 加载完后调用onRefreshComplete方法，完成加载
                        collectListView.onRefreshComplete();
                    }
                }, 2000);
                isRefresh = false;
                isLoadMore = true;
            }
        });

        adapter = new BidCollectAdapter(mContext, clistBeanList);
        if (adapter != null) {
            collectListView.setAdapter(adapter);
        }
        // 数据加载好后调用此方法,停止上拉或者下拉的加载
        collectListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                collectListView.onRefreshComplete();
            }
        }, 1000);

        collectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no rows, a tap shows the no-data toast instead of opening a page.
                // Subtracting one from position indexes clistBeanList, so list position 1 opens
                // the first collected item.
                if(clistBeanList.size() > 0){
                    Intent intent = new Intent(mContext, BidDocumentWebActivity.class);
                    intent.putExtra("bdid",clistBeanList.get(position-1).getBdid());
                    startActivity(intent);
                }else{
                    ToastAllUtils.toastCenter(mContext,getString(R.string.search_no_info));
                }

            }
        });
    }

    /**
     * 网络请求 收藏列表
     */
    private void requestData() {
        // Posts the page number, the user id stored under "userid", type 9 and the token.
        // tag(this) labels the request with this activity.
        OkGo.post(ApiUrlInfo.DB_COST_BASE_URL + "phone_myCollectionq")
                .tag(this)
                .params("startNo", mPage)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.type", 9)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The indicator is completed before parsing, so it stops even when parsing
                        // throws. Any exception from paserJson is caught and shown as the failure
                        // toast.
                        collectListView.onRefreshComplete();
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastAllUtils.toastCenter(mContext, "数据请求失败");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        collectListView.onRefreshComplete();
                        ToastAllUtils.toastCenter(mContext, "数据请求失败");
                    }
                });

    }

    /**
     * 解析收藏列表数据
     */
    private void paserJson(String body) {
        // Gson maps the body onto the bean, and a null result takes the else branch.
        zbFileCollectBean = new Gson().fromJson(body, ZbFileCollectBean.class);
        if (zbFileCollectBean != null) {
            // On a refresh, the old rows are cleared before the new page is appended, so page 1
            // replaces the list. A load-more keeps the existing rows and appends to them.
            if (isRefresh) {
                clistBeanList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // An empty page adds no rows.
            if (zbFileCollectBean.getClist().size() > 0) {
                clistBeanList.addAll(zbFileCollectBean.getClist());
                adapter.notifyDataSetChanged();
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            // When nothing parsed, a load-more gives its page back. For example, after pages 1 and
            // 2, a null reply to page 3 sets mPage from 3 back to 2, so the next pull-up asks for
            // page 3 again.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }
}
