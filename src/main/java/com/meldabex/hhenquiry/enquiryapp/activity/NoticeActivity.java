/*
 * Shows a paged list of tender notices fetched from a server, and opens detail, search, account or
 * newest-notice screens from taps. onCreate binds the views, then initData either shows a
 * no-network dialog or starts a pull refresh after 200 ms, and that refresh calls requestData for
 * page 1. requestData posts the page number with OkGo, and paserJson either replaces or extends
 * the row list shared with the adapter. Scrolling to the last row asks for the next page, while
 * pendingRequests and isNoMore keep scrolling from sending a second request before the first
 * answers, or from asking past an empty page.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.NoticeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticeBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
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
 * 招标公告列表
 */
public class NoticeActivity extends BaseActivity {


    @BindView(R.id.ll_iv_mine)
    LinearLayout llIvMine;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_iv_my)
    LinearLayout llIvMy;
    @BindView(R.id.more_new_tv)
    TextView moreNewTv;
    @BindView(R.id.lv_newList)
    PullToRefreshListView lvNewList;

    private LoadingDialog loadingDialog;
    private Context mContext;
    private NoticeBean noticeBean;
    private NoticeAdapter adapter;

    /**
     * mPage is 1-based. A refresh resets it to 1, each load-more raises it by one, and a failed
     * load-more steps it back.
     */
    private int mPage = 1;
    /**
     * isRefresh and isLoadMore tell paserJson whether to clear the list before adding the reply's
     * rows, and paserJson resets whichever one it acts on.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private ServiceDialong serviceDialong;
    /**
     * The adapter is built on this same list instance, so changes made here followed by
     * notifyDataSetChanged show on screen.
     */
    private List<NoticeBean.RlistBean> rlistBeanList = new ArrayList<>();
    //加载更多
    private boolean isPuulUp = false;
    /**
     * Number of list requests whose reply has not arrived yet.
     */
    private int pendingRequests = 0;
    /**
     * Set when a reply brings no rows, so scrolling stops asking for further pages until a refresh.
     */
    private boolean isNoMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        mContext = NoticeActivity.this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        moreNewTv.setVisibility(View.GONE);

        //判断网络是否连接
        if (!StringUtils.isNetworkConnected(mContext) && 1 != StringUtils.getAPNType(mContext)) {
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // setRefreshing(true) puts the list into its refreshing state, which calls the
                    // OnRefreshListener and so sends the page-1 request.
                    lvNewList.setRefreshing(true);
                }
            }, 200);
        }
    }

    @Override
    public void initListener() {
        // Only the pull-down gesture is enabled. Later pages come from the scroll listener, not
        // from a pull at the bottom.
        lvNewList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lvNewList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh starts from page 1 and clears the end-of-data flag, so scrolling can
                // load pages again after the list was exhausted.
                mPage = 1;
                isPuulUp = false;
                isNoMore = false;
                requestData();
                isRefresh = true;
                isLoadMore = false;
            }
        });

        adapter = new NoticeAdapter(mContext, rlistBeanList);
        if (adapter != null) {
            lvNewList.setAdapter(adapter);
        }

        // This runs once during setup. It hides the refresh indicator after 1 s, about 800 ms
        // after the first refresh starts, whether or not that reply has arrived.
        lvNewList.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvNewList.onRefreshComplete();
            }
        }, 1000);

        //item点击事件
        lvNewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (rlistBeanList.size() > 0) {
                    Intent intent = new Intent(mContext, NoticWebActivity.class);
                    // Positions are shifted by one header row that the pull-to-refresh list places
                    // above the data, so tapping position 1 opens rlistBeanList index 0.
                    intent.putExtra("tid", rlistBeanList.get(position - 1).getTid());
                    intent.putExtra("mname", rlistBeanList.get(position - 1).getMname());
                    intent.putExtra("tname", rlistBeanList.get(position - 1).getTname());
                    startActivity(intent);
                } else {
                    // With no rows loaded, a tap shows the no-information toast instead of opening
                    // a page.
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });

        //加载更多数据
        lvNewList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires while the last row is visible, the list is not empty, no request is pending
                // and the last reply had rows. Each firing advances the page and requests it.
                if (firstVisibleItem + visibleItemCount == totalItemCount
                        && totalItemCount > 0 && pendingRequests == 0 && !isNoMore) {
                    // For example, after page 1 has loaded, reaching the bottom sets mPage to 2,
                    // and pendingRequests then blocks further scroll triggers until that reply
                    // ends.
                    mPage = mPage + 1;
                    isPuulUp = true;
                    requestData();
                    if (noticeBean != null && noticeBean.getRlist() != null) {
                        if (noticeBean.getRlist().size() == 0) {
                            ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                            lvNewList.onRefreshComplete();
                        }
                    }
                    // The flags are set so that paserJson appends this page's rows instead of
                    // clearing the list.
                    isRefresh = false;
                    isLoadMore = true;
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {

        // Only refreshes show the blocking loading dialog, so scroll-driven paging keeps the list
        // usable.
        if (!isPuulUp) {
            //显示加载数据
            loadingDialog.setMsg("正在加载数据");
            loadingDialog.show();
        }
        // The count goes up before the request is sent and comes down only in onAfter, so the
        // scroll listener sees the request as pending for its whole life.
        pendingRequests++;
        // mPage is sent as startNo with a fixed pageLength of 20. The tag ties the request to this
        // activity.
        OkGo.<String>post("https://www.enquiry-host.example/app/phone_showTenderList")
                .tag(NoticeActivity.this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The pull indicator is closed before parsing, so it stops even when the
                        // body fails to parse.
                        lvNewList.onRefreshComplete();

                        LogUtils.i("招标", s + "=");

                        // Parse failures are printed and not rethrown, so a bad body shows no
                        // toast to the user.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        lvNewList.onRefreshComplete();

                        // The server dialog is skipped when the activity is finishing, since it
                        // would be attached to a window that is closing.
                        if (!isFinishing()) {
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // OkGo calls onAfter after either onSuccess or onError, which makes this
                        // the single place where the pending count is lowered.
                        pendingRequests--;
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param s 字符串
     */
    private void paserJson(String s) {

        // Gson returns null for an empty body, which leads to the else branch below.
        noticeBean = new Gson().fromJson(s, NoticeBean.class);
        if (noticeBean != null) {
            // A refresh reply replaces the old rows, and a load-more reply only clears its flag so
            // its rows are appended.
            if (isRefresh) {
                rlistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // For example, if page 3 returns zero rows, isNoMore becomes true and scrolling stops
            // asking until a pull refresh resets it.
            isNoMore = noticeBean.getRlist().size() == 0;
            if (noticeBean.getRlist().size() > 0) {
                rlistBeanList.addAll(noticeBean.getRlist());
                adapter.notifyDataSetChanged();
            } else if (isPuulUp) {
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
            }

        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            // When a load-more reply cannot be read, the page number is stepped back, for example
            // from 3 to 2, so the next scroll asks for page 3 again.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                //回退页码
                mPage = mPage - 1;
            }
        }
    }

    @OnClick({R.id.ll_iv_mine, R.id.tv_search, R.id.ll_iv_my, R.id.more_new_tv})
    public void onClick(View view) {
        Intent intent;
        // Login and review state are read from stored preferences on every click, so a login made
        // elsewhere takes effect without reopening this screen.
        String userid = SpUtils.getSp(mContext, "userid");//判断是否登录
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");//审核状态
        switch (view.getId()) {
            case R.id.ll_iv_mine:
                finish();
                break;
            case R.id.tv_search:
                //搜索
                intent = new Intent(mContext, NoticeAearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_iv_my:
                // An empty or missing user id counts as not logged in, and the login prompt opens
                // LoginActivity only if the user confirms.
                if ("".equals(userid) || userid == null) {
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }).show();
                } else {

                    // Review states 3 and 4 route by user type, where "0" goes to UserActivity and
                    // any other type goes to SupplierActivity. States 0 and 1 have their own
                    // screens, and any other value does nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {
                            //用户
                            intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            //供应商
                            intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        //待审核
                        intent = new Intent(mContext, WaitForActivity.class);
                        startActivity(intent);
                    } else if ("1".equals(checks)) {
                        intent = new Intent(mContext, MyNoticeActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.more_new_tv:
                intent = new Intent(mContext, NoticNewestActivity.class);
                intent.putExtra("newest", "NEWEST");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loading dialog is dismissed when the screen stops, so a request still in flight does
        // not leave it showing over another activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDialog is always created in initData, which is why it is dismissed here without a
        // null check, unlike serviceDialong.
        loadingDialog.dismiss();
        if (serviceDialong != null) {
            serviceDialong.dismiss();
        }
    }
}
