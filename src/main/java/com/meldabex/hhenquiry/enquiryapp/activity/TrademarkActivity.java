/*
 * Shows a screen of halls in two lists: a fixed list filled once from the response's lv2 entries,
 * and a paged list loaded 20 at a time inside a pull-to-refresh scroll view. onCreate binds the
 * views, then initData starts both requests when a network is present, then initListener sets up
 * the pull labels, the refresh callbacks, the paged adapter and the item clicks. Pull-down resets
 * mPage to 1 and sets isRefresh so that parseJson replaces the list; pull-up advances mPage and
 * sets isLoadMore so that parseJson appends. A failed load-more steps the page back. onClick reads
 * login state from shared preferences to decide where each header button leads.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.TradeMarkAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.TrademarkListAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TradeBean;
import com.meldabex.hhenquiry.enquiryapp.bean.TrademarkBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商标页
 */
public class TrademarkActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_found_trade)
    LinearLayout llFoundTrade;
    @BindView(R.id.ptrf_listView)
    NoScrollListView putListView;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.put_scrool_view)
    PullToRefreshScrollView putScroolView;

    /**
     * 刷新
     */
    private int mPage = 1;
    /**
     * Starts true so that the first page loaded from initData replaces the empty list, just as a
     * pull-down would.
     */
    private boolean isRefresh = true;//是否下拉刷新
    private boolean isLoadMore = false;//是否上拉加载

    /**
     * This list is shared with TradeMarkAdapter. parseJson changes it in place and then calls
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private List<TrademarkBean.HalllistBean> halllistBeanList = new ArrayList<>();
    /**
     * Emptied and refilled on each requestTradem response, and then handed to a fresh
     * TrademarkListAdapter.
     */
    private List<TradeBean.Lv2Bean> lvBeanlist = new ArrayList<>();
    private TradeMarkAdapter tradeMarkAdapter;
    /**
     * Holds the last page parsed. Pull-up checks its halllist size to decide whether to request
     * another page.
     */
    private TrademarkBean trademarkBean;
    /**
     * Kept in a field so that onDestroy can dismiss whichever no-network or server-error dialog
     * was shown last.
     */
    private ServiceDialong serviceDialong;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trademark);
        ButterKnife.bind(this);

        mContext = this;

        initData();
        initListener();

    }

    @Override
    public void initData() {
        // Requests are sent only if a network is connected or the APN type is 1. Otherwise a
        // dialog is shown and both lists stay empty until the screen is opened again.
        if(StringUtils.isNetworkConnected(mContext)||1==StringUtils.getAPNType(mContext)){
            requestTradem();
            requestData();
        }else{
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }
    }

    @Override
    public void initListener() {
        // Mode.BOTH turns on both pull directions. Proxy (true, false) sets the header labels and
        // proxy (false, true) sets the footer labels.
        putScroolView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = putScroolView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");

        ILoadingLayout endLabels = putScroolView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        putScroolView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The flags are set after requestData is called, yet parseJson still sees them,
                // because the response comes back in a later callback.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // The current time, formatted as an abbreviated date and time, becomes the
                // header's last-updated text.
                String label = DateUtils.formatDateTime(
                        mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                putScroolView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A next page is requested only if the last parsed page had items. For example, 20
                // items on page 1 move mPage to 2, which is sent as startNo=2. An empty last page,
                // or no page parsed at all, shows the end-of-list toast instead.
                if (trademarkBean != null && trademarkBean.getHalllist().size() > 0) {

                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    putScroolView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            putScroolView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // Whichever branch ran, the footer indicator is closed after 1000 ms, so it cannot
                // stay spinning while the request is still out.
                putScroolView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        putScroolView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The adapter is given halllistBeanList itself, which is why parseJson can update the list
        // and only needs to notify the adapter.
        tradeMarkAdapter = new TradeMarkAdapter(mContext, halllistBeanList);
        if (tradeMarkAdapter != null)
            putListView.setAdapter(tradeMarkAdapter);


        // Closes any refresh indicator left open at startup after one second.
        putScroolView.postDelayed(new Runnable() {
            @Override
            public void run() {
                putScroolView.onRefreshComplete();
            }
        }, 1000);

        /**
         * 栏目的点击
         */
        putListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked hall's hid is sent to ExtionRoomActivity as the string extra
                // "tp_hid". For example, hid 12 is sent as "12".
                TrademarkBean.HalllistBean halllistBean = (TrademarkBean.HalllistBean) parent.getAdapter().getItem(position);
                if (!"".equals(halllistBean) && halllistBean != null) {
                    int hid = halllistBean.getHid();
                    Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                    intent.putExtra("tp_hid",""+hid);
                    startActivity(intent);
                }
            }
        });

        /**
         * 展览点击
         */
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items in the fixed list open the same hall screen, using the hid taken from the
                // Lv2Bean.
                TradeBean.Lv2Bean lv2Bean = (TradeBean.Lv2Bean) parent.getAdapter().getItem(position);
                if (!"".equals(lv2Bean) && lv2Bean != null) {
                    int hid = lv2Bean.getHid();
                    Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                    intent.putExtra("tp_hid",""+hid);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 展会信息
     */
    private void requestTradem() {
        // The request is tagged with this activity so it can be found by tag. Each success
        // replaces lvBeanlist and installs a new adapter. Parse errors are only printed, and the
        // list keeps its old contents.
        OkGo.get("https://www.enquiry-service.example/hhxj/phone_advertHall")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {

                            TradeBean tradeBean = new Gson().fromJson(s, TradeBean.class);
                            if (tradeBean != null) {
                                lvBeanlist.clear();
                                if (!"".equals(tradeBean.getLv2())) {
                                    lvBeanlist.addAll(tradeBean.getLv2());
                                }
                                TrademarkListAdapter tradeMarkAdapter = new TrademarkListAdapter(mContext, lvBeanlist);
                                listview.setAdapter(tradeMarkAdapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 品牌信息的请求
     */
    private void requestData() {
        // Sends the current mPage as startNo with a fixed page length of 20, together with the
        // shared token.
        OkGo.post("https://www.enquiry-service.example/hhxj/phone_newHalllist")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // The indicator is closed before parsing, so a parse exception cannot
                        // leave it spinning.
                        putScroolView.onRefreshComplete();
                        try {
                            parseJson(s);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        putScroolView.onRefreshComplete();
                        // This undoes the increment made by pull-up. For example, a failed page 3
                        // sets mPage back to 2, so the next pull-up asks for page 3 again. A
                        // failed refresh keeps mPage at 1.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        // The dialog is shown only while the activity is not finishing, so it is
                        // never attached to a window that is closing.
                        if (!TrademarkActivity.this.isFinishing()) {
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来!");
                            serviceDialong.show();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after either success or error, as a last point where the
                        // indicator is closed.
                        putScroolView.onRefreshComplete();
                    }
                });
    }

    /**
     * Replaces or extends the paged list depending on which flag the pull set. For example, a
     * refresh that returns 20 items leaves 20 rows, and a following load-more page of 20 leaves
     * 40. If the body parses to null, a toast is shown and a load-more steps mPage back. Either
     * way the active flag is cleared.
     */
    private void parseJson(String s) {

        trademarkBean = new Gson().fromJson(s, TrademarkBean.class);
        if (trademarkBean != null) {
            if (isRefresh) {
                halllistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            halllistBeanList.addAll(trademarkBean.getHalllist());
            tradeMarkAdapter.notifyDataSetChanged();
        } else {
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
     * The user id, user type and review status are read from shared preferences on every click, so
     * a login made elsewhere takes effect without restarting this screen.
     */
    @OnClick({R.id.ll_mine, R.id.ll_found_trade, R.id.ll_black,R.id.ll_search})
    public void onClick(View view) {
        /**
         * 用户id
         */
        String userid = SpUtils.getSp(mContext, "userid");
        /**
         * 用户类型
         */
        String usertype = SpUtils.getSp(mContext, "usertype");
        /**
         * 审核状态
         */
        String checks = SpUtils.getSp(mContext, "checks");
        switch (view.getId()) {
            case R.id.ll_black://返回
                finish();
                break;
            case R.id.ll_search:
                Intent intent = new Intent(mContext,MainSearchActivity.class);
                startActivity(intent);
                break;
            // An empty or missing user id offers the login screen through a confirm dialog;
            // otherwise the review status picks the destination.
            case R.id.ll_mine://我的
                if ("".equals(userid) || userid == null) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {

                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    currencyDialog.show();

                } else {

                    // Review status "3" or "4" sends user type "0" to UserActivity and every other
                    // type to SupplierActivity, both with the "wiatfor" extra. Status "0" opens
                    // WaitForActivity and "1" opens the user's own page. Any other status does
                    // nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {
                            Intent intent1 = new Intent(mContext, UserActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                        else {
                            Intent intent1 = new Intent(mContext, SupplierActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                    } else if ("0".equals(checks)) {
                        Intent intent1 = new Intent(mContext, WaitForActivity.class);
                        startActivity(intent1);
                    } else if ("1".equals(checks)) {
                        /**
                         * 跳转到我的页面
                         */

                        Intent intent1 = new Intent(mContext, TrademarkMyActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
            // The same login and review-status routing as "mine" applies here, except that status
            // "1" opens FoundBrandActivity.
            case R.id.ll_found_trade://找品牌
                if ("".equals(userid) || userid == null) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {

                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    currencyDialog.show();

                } else {
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {
                            Intent intent1 = new Intent(mContext, UserActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                        else {
                            Intent intent1 = new Intent(mContext, SupplierActivity.class);
                            intent1.putExtra("wiatfor", "wiatFor");
                            startActivity(intent1);
                        }
                    } else if ("0".equals(checks)) {
                        Intent intent1 = new Intent(mContext, WaitForActivity.class);
                        startActivity(intent1);
                    } else if ("1".equals(checks)) {

                        /**
                         * 跳转到找品牌的页面
                         */

                        Intent intent1 = new Intent(mContext, FoundBrandActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last dialog that was created, if any, so it is not left showing over the
        // destroyed activity.
        if (serviceDialong != null)
            serviceDialong.dismiss();
    }
}
