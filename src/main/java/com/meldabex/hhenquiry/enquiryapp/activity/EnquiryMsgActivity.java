/*
 * Shows a paged pull-to-refresh list of enquiry messages for the signed-in user and lets the user
 * mark them all read. A pull-down or programmatic refresh resets to page 1 and replaces the list,
 * while a pull-up asks for the next page and appends it. The pull listeners, the request callbacks
 * and paserJson share mPage, isRefresh and isLoadMore. paserJson uses the flags to choose between
 * replacing and appending and to roll the page back when a load-more brings nothing. A successful
 * mark-read reloads from page 1.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.SystemMsgAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SystemMsgBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 询价单消息
 */
public class EnquiryMsgActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_enquiry_msg)
    PullToRefreshListView lvEnquiryMsg;
    private SystemMsgAdapter smAdapter;
    private Context mContext;

    /**
     * 1-based page number sent as startNo. It is raised before a load-more request and lowered
     * again if that request fails or returns no list.
     */
    private int mPage = 1;
    /**
     * Tells paserJson to clear the list before adding rows, for a page-1 load.
     */
    private boolean isRefresh = true;
    /**
     * Tells the error and parse paths that mPage was advanced and must be undone on failure.
     */
    private boolean isLoadMore = false;

    private SystemMsgBean systemMsgBean;
    /**
     * List given to smAdapter; paserJson clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<SystemMsgBean.MlistBean> listsysBeanList = new ArrayList<>();
    private String userid;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_msg);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("询价单消息");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("标记已读");

        userid = SpUtils.getSp(mContext, "userid");

        //延时刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //上下拉刷新
                lvEnquiryMsg.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {
        lvEnquiryMsg.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = lvEnquiryMsg.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = lvEnquiryMsg.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        lvEnquiryMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                requestData();
                // The flags are set after requestData returns, but the response reaches the
                // callback later on the main thread, so paserJson still sees them.
                isRefresh = true;
                isLoadMore = false;
                // Shows the time of this refresh in abbreviated date and time form as the
                // last-updated label.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                lvEnquiryMsg.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after page 2 is shown, pulling up sends startNo 3; if that call fails
                // or has no list, mPage returns to 2.
                mPage++;
                requestData();
                isRefresh = false;
                isLoadMore = true;
            }
        });

        smAdapter = new SystemMsgAdapter(mContext, listsysBeanList);
        if (smAdapter != null)
            lvEnquiryMsg.setAdapter(smAdapter);

        // Ends any refresh animation still running one second after setup, independent of any
        // request.
        lvEnquiryMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvEnquiryMsg.onRefreshComplete();
            }
        }, 1000);

        lvEnquiryMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }


    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                //标记该类型的消息为已读状态
                requestRead();
                break;
        }
    }


    /**
     * 请求询价单数据
     */
    private void requestData() {
        // The dialog is dismissed in onError, onSuccess and onAfter, and again in onStop and
        // onDestroy.
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        /**
         * message.type：3：询价单消息
         */
        OkGo.post("https://www.mall.example/api/phone_messagelist")
                .tag(this)
                .params("startNo", mPage)
                .params("message.type", 3)
                .params("message.receiver", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        lvEnquiryMsg.onRefreshComplete();
                        e.printStackTrace();
                        // A failed load-more undoes its page increment, so the next pull asks for
                        // the same page. A failed page-1 load leaves isRefresh set, so the next
                        // success still replaces the list.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        loadingDialog.dismiss();
                        lvEnquiryMsg.onRefreshComplete();
                        LogUtils.i("询价单消息：", s);
                        paserJson(s);
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                        lvEnquiryMsg.onRefreshComplete();

                    }
                });
    }

    /**
     * 解析数据
     *
     * @param s
     */
    private void paserJson(String s) {
        try {
            // Gson's syntax errors are JsonParseException subclasses, so malformed text ends here
            // as a null bean rather than a crash.
            systemMsgBean = new Gson().fromJson(s, SystemMsgBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            systemMsgBean = null;
        }
        // A non-null but empty mlist counts as success: nothing is added, no toast shows and the
        // page is kept.
        if (systemMsgBean != null && systemMsgBean.getMlist() != null) {
            if (isRefresh) {
                // A refresh replaces the list, while a load-more keeps the current rows and
                // appends the new page after them.
                listsysBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            Log.i("systemMsgBean", "解析成功：" + systemMsgBean.getMlist().size());

            listsysBeanList.addAll(systemMsgBean.getMlist());
            smAdapter.notifyDataSetChanged();

        } else {
            //没有搜索到信息
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));

            // With no list, a refresh keeps what is shown, while a load-more rolls back its page.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1. The delayed setRefreshing below then reloads through
        // onPullDownToRefresh, which also clears the list via isRefresh.
        mPage = 1;
        //延时刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //上下拉刷新
                lvEnquiryMsg.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    protected void onStop() {
        super.onStop();
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }

    /**
     * 设置当前的消息为已读状态
     */
    private void requestRead() {
        // Marks this user's type 3 messages as read, sending sourceType 7.
        OkGo.post("https://www.mall.example/api/phone_modifyMessageType")
                .tag(this)
                .params("userid", userid)
                .params("type", 3)
                .params("sourceType", 7)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject object = new JSONObject(s);
                                // optBoolean gives false when "result" is missing, so a reply
                                // without it does not reload.
                                boolean result = object.optBoolean("result");
                                if (result) {
                                    // Resets to page 1 and sets isRefresh so the reload replaces
                                    // the list instead of appending to it.
                                    isRefresh = true;
                                    isLoadMore = false;
                                    mPage = 1;
                                    requestData();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
    }
}
