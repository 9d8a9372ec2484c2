/*
 * Shows a paged, pull-to-refresh list of posts fetched from a server, with a header holding the
 * signed-in user's avatar and name and a button that leads to a posting screen. onCreate binds
 * views, then initData schedules the first refresh, reads stored credentials for the header
 * request and registers a broadcast receiver, while initListener wires the pull handlers, adapter
 * and header. Pull-down and pull-up both go through requestData, whose callback passes the JSON to
 * paserJson. The shared fields mPage, isRefresh and isLoadMore tell paserJson whether to replace
 * or append to itemBeanList. A broadcast whose info extra is "delectcomment" reloads the first
 * page through changgeInfo, and a result from the posting screen triggers a new pull-down.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.CircleAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TackPictBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.sendpic.SendDynamicsActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ServiceDialong;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随手拍
 */

public class TackPictActivity extends BaseActivity {

    /**
     * Set in onCreate before initData runs, because the dialogs, preference reads and requests
     * created there all need it.
     */
    private Context mContext;

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_upmp_pic)
    ImageView ivUpmpPic;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.list_view)
    PullToRefreshListView mPullToRefreshListView;

    private ListView mListView;
    /**
     * Header row inflated from dongtai_bg and added above the list rows; user_tx and user_name are
     * filled in by GetUserData once the login request answers.
     */
    View addview;
    ImageView user_bj;
    ImageView user_tx;
    TextView user_name;
    private CircleAdapter adapter;

    private LoadingDialog loadingDialog;
    private ServiceDialong serviceDialong;

    private BroadcastReceiver bReceiver;

    /**
     * Handed to CircleAdapter once at construction; entries are cleared or added in place and the
     * adapter is then notified, so the field is never reassigned.
     */
    private List<TackPictBean.ListBean> itemBeanList = new ArrayList<>();
    private String page = "1";
    /**
     * One-based page number sent as startNo; pull-up increments it, pull-down and changgeInfo
     * reset it to 1, and a failed or null load-more response steps it back.
     */
    private int mPage = 1;
    /**
     * Set by the pull handlers and read then reset by paserJson or onError, so they describe only
     * the request currently in flight.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    private String username;
    private String password;
    private String usertype;
    /**
     * Last parsed page; onPullUpToRefresh reads it before its own request returns, so there it
     * still holds the previous response.
     */
    private TackPictBean tackPictBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tack_pict);
        ButterKnife.bind(this);
        mContext = this;
        // initData only posts the first refresh with a 300 ms delay, so initListener has already
        // registered the refresh listener by the time it fires; initData also creates
        // loadingDialog, which requestData needs.
        initData();
        initListener();

    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        // 判断网络连接
        if (StringUtils.isNetworkConnected(mContext) || 1 == StringUtils.getAPNType(mContext)) {
            // Setting the view to refreshing is what starts the first load, through the pull-down
            // handler registered in initListener.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToRefreshListView.setRefreshing(true);
                }
            }, 300);
        } else {
            serviceDialong = new ServiceDialong(mContext);
            serviceDialong.setMsg("当前无网络链接，请先开启网络！");
            serviceDialong.show();
        }

        SpUtils.getSp(mContext, "userid");
        // The header request is sent only when both username and password are non-empty; usertype
        // goes along as stored, even if empty.
        usertype = SpUtils.getSp(mContext, "usertype");
        username = SpUtils.getSp(mContext,"username");
        password = SpUtils.getSp(mContext,"password");
        if (!TextUtils.isEmpty(username)&&!TextUtils.isEmpty(password)){
            GetUserData();
        }

        // Registered here and unregistered in onDestroy; only intents with the action "myAction"
        // reach myBroadCast.
        IntentFilter filter = new IntentFilter();
        filter.addAction("myAction");
        bReceiver = new myBroadCast();
        registerReceiver(bReceiver, filter);
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down (reload page 1) and pull-up (next page); the two label proxies
        // set the texts shown at the top and bottom ends.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = mPullToRefreshListView.getLoadingLayoutProxy(
                true, false);

        startLabels.setPullLabel("下拉刷新");// 刚下拉时 显示的提示

        startLabels.setRefreshingLabel("正在刷新...");// 刷新时显示

        startLabels.setReleaseLabel("松开刷新");// 下拉到一定程度 提示松开刷新

        ILoadingLayout endLabels = mPullToRefreshListView.getLoadingLayoutProxy(
                false, true);
        endLabels.setPullLabel("上拉加载");

        endLabels.setRefreshingLabel("正在刷新...");

        endLabels.setReleaseLabel("松开加载更多");

        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // The flags are set after the request is sent, but the response callback runs
                // later on the main thread, so paserJson still sees isRefresh true and clears the
                // list.
                requestData();
                isRefresh = true;
                isLoadMore = false;

                // Shown as the last-updated text on the next pull.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                mPullToRefreshListView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With two pages loaded, mPage goes from 2 to 3 and the request asks for startNo
                // 3.
                mPage++;
                requestData();
                // When no page has parsed yet, the bottom-of-list toast is shown straight away,
                // while the request just sent is still pending.
                if (!"".equals(tackPictBean)&&tackPictBean!=null){
                    if ("".equals(tackPictBean.getList())&&tackPictBean.getList().size() == 0){
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                        mPullToRefreshListView.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // Call onRefreshComplete when the list has been refreshed.
                                mPullToRefreshListView.onRefreshComplete();
                            }
                        }, 1000);
                    }
                }else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }


                // Closes the footer after one second even if the response is slow; a successful
                // response closes it sooner in requestData.
                mPullToRefreshListView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Call onRefreshComplete when the list has been refreshed.
                        mPullToRefreshListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });

        // The header sits at list position 0, so list positions are one ahead of their index in
        // itemBeanList.
        mListView = mPullToRefreshListView.getRefreshableView();
        addview = LayoutInflater.from(mContext).inflate(R.layout.dongtai_bg, null);
        adapter = new CircleAdapter(TackPictActivity.this, itemBeanList);

        if (null != adapter) {
            mListView.setAdapter(adapter);
        }
        user_bj = addview.findViewById(R.id.user_bj);
        user_tx = addview.findViewById(R.id.user_tx);
        user_name = addview.findViewById(R.id.user_name);
        mListView.addHeaderView(addview);
        // Clears any refresh indicator left open during setup.
        mPullToRefreshListView.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Call onRefreshComplete when the list has been refreshed.
                mPullToRefreshListView.onRefreshComplete();
            }
        }, 1000);
    }


    /**
     * Shows the loading dialog and posts the current page with a page length of 10; the result
     * goes to paserJson or, on failure, to onError.
     */
    private void requestData() {

        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        OkGo.post("https://www.shop.example/hhxj/phone_handlist")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength",10)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        mPullToRefreshListView.onRefreshComplete();
                        LogUtils.i("随手拍",s);
                        try {
                            // A parse exception is caught here, so malformed JSON leaves
                            // itemBeanList unchanged.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mPullToRefreshListView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        mPullToRefreshListView.onRefreshComplete();
                        // Undoes the increment made by pull-up, e.g. a failed request for page 3
                        // sets mPage back to 2, so the next pull-up asks for 3 again.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        // Skips the dialog while the activity is finishing, since a dialog cannot
                        // be shown on a window that is going away.
                        if (!TackPictActivity.this.isFinishing()) {
                            serviceDialong = new ServiceDialong(mContext);
                            serviceDialong.setMsg("服务器正在更新,马上回来！");
                            serviceDialong.show();
                        }
                        e.printStackTrace();
                    }
                });

    }

    /**
     * Replaces the list on a refresh and appends on a load-more; an empty page or null result
     * leaves the list as it was and shows a no-data toast.
     */
    private void paserJson(String s) {

        Gson gson = new Gson();
        tackPictBean = gson.fromJson(s, TackPictBean.class);

        if (tackPictBean != null) {

            // Only a refresh clears old rows; either flag is reset here so a later response is not
            // treated the same way.
            if (isRefresh) {
                itemBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore=false;
            }

            // An empty page on load-more keeps the incremented mPage, e.g. an empty page 4 leaves
            // mPage at 4 and the next pull-up asks for 5.
            if (tackPictBean.getList().size()>0) {
                itemBeanList.addAll(tackPictBean.getList());
                LogUtils.i("fafafa",""+itemBeanList.size());
                adapter.notifyDataSetChanged();
            }else{
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                mPullToRefreshListView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Call onRefreshComplete when the list has been refreshed.
                        mPullToRefreshListView.onRefreshComplete();
                    }
                }, 1000);
            }
        } else {
            // Gson yields null when the body is empty, which lands here; a load-more then rolls
            // mPage back as onError does.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            mPullToRefreshListView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Call onRefreshComplete when the list has been refreshed.
                    mPullToRefreshListView.onRefreshComplete();
                }
            }, 1000);
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    /**
     * Logs in again with the stored credentials only to fetch the avatar path and contact name for
     * the header row.
     */
    public void GetUserData() {

        OkGo.post("https://www.shop.example/hhxj/phone_login")
                .tag(this)
                .params("userInfo.username", username)
                .params("userInfo.password", password)
                .params("userInfo.usertype", usertype)
                .params("flag","ANDROID")
                .execute( new StringCallback(){


            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (s!=null&&!"".equals(s)){
                    JSONObject object = null;
                    try {
                        object = new JSONObject(s);
                        // The header is filled only when the server reports checkflag true;
                        // otherwise the header keeps its layout defaults.
                        if (object.optBoolean("checkflag")){
                            JSONObject userObject = object.optJSONObject("onlineUser");
                            String headUrl = userObject.optString("headurl");
                            String linkman = userObject.optString("linkman");
                            if (!"".equals(headUrl)&&headUrl!=null){
                                // headurl is a path relative to the server root, so it is appended
                                // to the base address before loading into the avatar view.
                                Picasso.with(mContext).load("http://www.shop.example/hhxj" + headUrl).into(user_tx);
                            }
                            user_name.setText(linkman);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    @OnClick({R.id.ll_black, R.id.iv_upmp_pic})
    public void onClick(View view) {
        // Read again on every click so a login or status change made elsewhere takes effect
        // without recreating this screen.
        String usertype = SpUtils.getSp(mContext, "usertype");
        String checks = SpUtils.getSp(mContext, "checks");

        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_upmp_pic:
                String userid = SpUtils.getSp(mContext, "userid");
                // With no stored userid, the user is offered the login screen instead of the
                // posting flow.
                if ("".equals(userid) || userid == null) {
                    CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    });
                    currencyDialog.show();

                } else {
                    // checks "4" or "3" opens the user or supplier screen depending on usertype,
                    // "0" opens WaitForActivity, "1" opens the posting screen with request code 0,
                    // and any other value does nothing.
                    if ("4".equals(checks) || "3".equals(checks)) {
                        if ("0".equals(usertype)) {
                            Intent intent = new Intent(mContext, UserActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SupplierActivity.class);
                            intent.putExtra("wiatfor", "wiatFor");
                            startActivity(intent);
                        }
                    } else if ("0".equals(checks)) {
                        startActivity(new Intent(mContext, WaitForActivity.class));
                    } else if ("1".equals(checks)) {
                        Intent intent = new Intent(mContext, SendDynamicsActivity.class);
                        startActivityForResult(intent, 0);
                    }
                }

                break;
        }
    }

    /**
     * Reacts only to result code 0 with an isFresh extra set to true; it then reloads from page 1
     * through the pull-down handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) {
            if (data != null) {
                //提交完毕后刷新数据
                if (data.getBooleanExtra("isFresh", false)) {
                    mPage = 1;
                    mPullToRefreshListView.setRefreshing(true);
                }
            }
        }
    }

    /**
     * Reloads page 1 silently, with no loading dialog, flags or pull indicator; mPage is checked
     * again when the response arrives, so the list is cleared only if no pull-up has moved it on
     * in between.
     */
    private void changgeInfo() {
        mPage = 1;
        OkGo.post("https://www.shop.example/hhxj/phone_handlist")
                .tag(this)
                .params("startNo", mPage)
                .params("pageLength", 10)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.i("随手拍", s);
                        try {
                            TackPictBean result_tack = new Gson().fromJson(s, TackPictBean.class);
                            if (mPage == 1) {
                                itemBeanList.clear();
                            }
                            // Exceptions, including a null parse result, are caught below, leaving
                            // the list as it was.
                            itemBeanList.addAll(result_tack.getList());
                            adapter.notifyDataSetChanged();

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



    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Dismisses dialogs and unregisters the receiver so neither outlives the activity; this pairs
     * with registerReceiver in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
        unregisterReceiver(bReceiver);
        if (serviceDialong!= null){
            serviceDialong.dismiss();
        }
    }


    /**
     * An inner class so it can call changgeInfo on this activity; only an info extra equal to
     * "delectcomment" triggers a reload.
     */
    public class myBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                LogUtils.i("Action", intent.getAction());
                LogUtils.i("获取的信息", intent.getStringExtra("info"));
                if ("delectcomment".equals(intent.getStringExtra("info"))) {
                    changgeInfo();
                }
            }

        }

    }

}
