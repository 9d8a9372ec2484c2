/*
 * Shows a paged list of records fetched from a server, 20 rows a page, with pull-down refresh and
 * load-more when the list reaches its bottom. Refresh and scroll events post delayed runnables on
 * mHandler. These set the paging flags and call requestData, which posts the page number, page
 * length, user id, type and token and hands the reply to paserJson. paserJson clears or appends to
 * flistBeanList, the same list the adapter shows, then notifies the adapter. mPage, isRefresh,
 * isLoadMore and isPuulUp are shared state that each callback reads and resets. onDestroy drops
 * pending runnables and tagged requests.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.PolicyFootAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticFootBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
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

public class PolicyFootPrintActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.upload_listView)
    PullToRefreshListView uploadListView;
    private Context mContext;
    //分页加载
    private int mPage = 1;
    /**
     * True while the next parsed reply should replace the list instead of appending to it. It
     * starts true so the first load clears.
     */
    private boolean isRefresh = true;
    /**
     * True while a load-more request is pending. The error paths use it to decide whether to step
     * mPage back.
     */
    private boolean isLoadMore = false;
    private NoticFootBean moreFootBean;
    private List<NoticFootBean.FlistBean> flistBeanList = new ArrayList<>();
    private PolicyFootAdapter adapter;
    /**
     * True for load-more requests. requestData then skips the loading dialog, and paserJson shows
     * the bottom toast when a page comes back empty.
     */
    private boolean isPuulUp = false;
    //列表是否已经滚动过
    private boolean isScroll = false;
    private LoadingDialog loadingDialog;
    /**
     * Main-thread handler for all delayed refresh and load-more runnables, so onDestroy can cancel
     * every one of them in one call.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_foot_print);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("我的足迹");
        loadingDialog = new LoadingDialog(mContext);
        // The runnable only runs after onCreate returns. By then initListener has installed the
        // refresh listener and the adapter that the triggered refresh needs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /**
                 * 使用setRefreshing自动触发下拉刷新
                 */
                uploadListView.setRefreshing(true);
            }
        }, 200);

    }


    @Override
    public void initListener() {

        // Only pull-down is enabled on the widget; loading the next page is driven by the scroll
        // listener below instead.
        uploadListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //下拉刷新
        uploadListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                /**
                 * 执行下拉刷新的时候调用的方法,等1秒钟后调用
                 */
                // Page 1 with isRefresh set makes paserJson clear the old rows before adding;
                // isPuulUp false makes requestData show the loading dialog.
                mHandler.postDelayed(new Runnable() {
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

        //监听ListView滚动事件
        uploadListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Every scroll state, idle included, sets isScroll, and onScroll will not start a
                // load until it is set.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        isScroll = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        isScroll = true;
                        break;
                    //手指拖动
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isScroll = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstItem, int visibleItemCount, int totalItemCount) {
                // Example: firstItem 12 plus visibleItemCount 8 equals totalItemCount 20, so the
                // bottom is reached and a load-more is scheduled.
                if (isScroll && ((firstItem + visibleItemCount) == totalItemCount)) { //滚动到底部
                    // Skips an empty list, where 0 + 0 == 0 would otherwise count as the bottom.
                    if (totalItemCount > 0) {
                        // Clearing the flag here means the many onScroll calls made while sitting
                        // at the bottom schedule only one load, until a new scroll state change
                        // sets it again.
                        isScroll = false;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The page number advances before the request. onError or a null
                                // reply steps it back so the same page is asked for again.
                                mPage++;
                                isLoadMore = true;
                                isPuulUp = true;
                                requestData();
                            }
                        }, 1000);

                    }

                }
            }
        });

        // The adapter is given flistBeanList itself, so the clear and addAll in paserJson change
        // what it shows once notifyDataSetChanged is called.
        adapter = new PolicyFootAdapter(mContext, flistBeanList);
        if (adapter != null) {
            uploadListView.setAdapter(adapter);
        }
        uploadListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadListView.onRefreshComplete();
            }
        }, 1000);

        uploadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flistBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, PolicyWebActivity.class);
                    // Subtracts one, so list position 1 maps to flistBeanList index 0. That row's
                    // rid is passed to PolicyWebActivity under the key rid.
                    intent.putExtra("rid", flistBeanList.get(position - 1).getRid());
                    startActivity(intent);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
    }


    /**
     * 获取足迹信息
     */
    private void requestData() {
        // Load-more requests skip the blocking dialog; the first load and pull-down refreshes show
        // it.
        if (!isPuulUp) {
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // Tagged with this activity so onDestroy can cancel the call. startNo carries mPage, which
        // counts 1, 2, 3 by page, and pageLength fixes 20 rows per page.
        OkGo.post("https://www.app.example/hhxj/phone_myfoot")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("footprint.ffounder", SpUtils.getSp(mContext, "userid"))
                .params("footprint.type", 5)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The dialog and refresh indicator close before parsing, so a reply that
                        // fails to parse still ends the loading state; the exception is only
                        // printed.
                        loadingDialog.dismiss();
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
                        // Example: a failed load of page 3 resets mPage to 2, so the next bottom
                        // scroll requests page 3 again.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        uploadListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }


    /**
     * 解析json
     */
    private void paserJson(String json) {
        // On a refresh the list is cleared only after a response parses, and the clear is shown
        // at once, so an empty page leaves no stale rows.
        Gson gson = new Gson();
        // Gson returns null for an empty body, which sends it to the else branch below. A
        // malformed body throws instead and is caught in onSuccess.
        moreFootBean = gson.fromJson(json, NoticFootBean.class);
        if (moreFootBean != null) {
            if (isRefresh) {
                flistBeanList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else {
                if (isLoadMore) {
                    isLoadMore = false;
                }
            }

            // An absent or empty flist appends nothing, and only a load-more reports this with the
            // bottom-of-list toast.
            if (moreFootBean.getFlist() != null && moreFootBean.getFlist().size() > 0) {
                flistBeanList.addAll(moreFootBean.getFlist());
                adapter.notifyDataSetChanged();
            } else {
                if (isPuulUp) {// 加载
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            // A null reply only resets the flags here. On load-more the page counter is stepped
            // back, matching onError.
            if (isRefresh) {
                isRefresh = false;
            } else {
                if (isLoadMore) {
                    isLoadMore = false;
                    mPage--;
                }
            }
        }
    }


    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes a dialog that a pending request left open once the activity is no longer visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops every pending delayed runnable so no refresh or load-more starts after destroy. It
        // then cancels in-flight requests tagged with this activity.
        mHandler.removeCallbacksAndMessages(null);
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
