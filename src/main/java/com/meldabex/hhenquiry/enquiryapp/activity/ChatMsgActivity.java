/*
 * Shows the signed-in user's comment messages in a pull-to-refresh list that is filled from a
 * server endpoint, and lets the user mark them read. A pull in either direction calls requestData,
 * and its success callback passes the body to paserJson. The fields mPage, isRefresh and
 * isLoadMore are shared by the listener, the callbacks and the parser, and they decide whether a
 * page replaces or extends listsysBeanList. Marking messages read reloads from page one, but only
 * when the server answers with result true.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随手拍评价消息列表
 */
public class ChatMsgActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_chat_msg)
    PullToRefreshListView lvChatMsg;

    private Context mContext;

    private SystemMsgAdapter smAdapter;

    /**
     * Page number sent as startNo. It starts at 1 and is advanced before a pull-up request. It is
     * stepped back when that request fails or returns no list, so the next pull-up asks for the
     * same page again.
     */
    private int mPage = 1;
    /**
     * These two flags tell paserJson and onError what kind of request is pending. Each flag is
     * cleared once its response has been handled.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private SystemMsgBean systemMsgBean;
    /**
     * This is the same list instance handed to the adapter, so it is cleared and filled in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<SystemMsgBean.MlistBean> listsysBeanList = new ArrayList<>();

    private String userid;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_msg);

        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("随手拍评价消息");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("标记已读");

        userid = SpUtils.getSp(mContext, "userid");

        // The 200 ms delay lets initListener install the refresh listener first. Setting the
        // refreshing state then shows the header and loads page 1 through onPullDownToRefresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lvChatMsg.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {
        //设置下拉刷新和上拉加载
        lvChatMsg.setMode(PullToRefreshBase.Mode.BOTH);

        // 设置下拉刷新文本
        ILoadingLayout headerLayoutProxy = lvChatMsg.getLoadingLayoutProxy(true, false);
        headerLayoutProxy.setPullLabel("下拉刷新");
        headerLayoutProxy.setRefreshingLabel("正在刷新...");
        headerLayoutProxy.setReleaseLabel("松开刷新");

        //设置上拉刷新文本
        ILoadingLayout footerLayoutProxy = lvChatMsg.getLoadingLayoutProxy(false, true);
        footerLayoutProxy.setPullLabel("上拉加载");
        footerLayoutProxy.setRefreshingLabel("正在刷新...");
        footerLayoutProxy.setReleaseLabel("松开加载更多");

        //RefreshListener监听
        lvChatMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The flags are set before the request is sent so that paserJson clears the list
                // and onError leaves mPage alone.
                isRefresh = true;
                isLoadMore = false;
                mPage = 1;
                requestData();

                // Update the LastUpdatedLabel
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                lvChatMsg.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mPage is advanced before requestData, because requestData reads it for startNo.
                // The flags are set after the call but still before any callback runs, since OkGo
                // delivers its callbacks on the main thread.
                mPage++;
                requestData();
                isRefresh = false;
                isLoadMore = true;
            }
        });

        smAdapter = new SystemMsgAdapter(mContext, listsysBeanList);
        if (smAdapter != null) {
            lvChatMsg.setAdapter(smAdapter);
        }

        // Ends the refresh indicator one second after setup, whether or not a response has
        // arrived.
        lvChatMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvChatMsg.onRefreshComplete();
            }
        }, 1000);

        lvChatMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Shows the loading dialog and posts mPage for message type 4. Both callbacks close the pull
     * indicator and the dialog before handling the result.
     */
    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        OkGo.post("https://api.example/app/phone_messagelist")   // 请求方式和请求url
                .tag(this)      // 请求的 tag, 主要用于取消对应的请求
                .params("startNo", mPage)
                .params("message.type", 4) //评论消息
                .params("message.receiver", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        lvChatMsg.onRefreshComplete();
                        loadingDialog.dismiss();
                        LogUtils.i("随后拍消息:", s);
                        paserJson(s);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        lvChatMsg.onRefreshComplete();
                        loadingDialog.dismiss();
                        e.printStackTrace();
                        // On failure a refresh keeps the current list. A failed load-more steps
                        // mPage back, so a failed page 3 leaves mPage at 2 and the next pull-up
                        // requests page 3 again.
                        if (isRefresh) {
                            isRefresh = false;
                        } else if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                    }
                });
    }

    /**
     * A body that Gson cannot parse is caught and then treated the same way as a response with no
     * list.
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        try {
            systemMsgBean = gson.fromJson(s, SystemMsgBean.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            systemMsgBean = null;
        }

        // Only a parsed body with a non-null mlist changes the list. A refresh clears the list
        // first so that page 1 replaces the old items, while a load-more appends. An empty mlist
        // still counts as success, which leaves the list empty after a refresh.
        if (systemMsgBean != null && systemMsgBean.getMlist() != null) {
            if (isRefresh) {
                listsysBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            Log.i("systemMsgBean", "解析成功：" + systemMsgBean.getMlist().size());
            listsysBeanList.addAll(systemMsgBean.getMlist());
            smAdapter.notifyDataSetChanged();
        } else {
            // A missing list shows a toast and rolls back the same way as onError, stepping mPage
            // back after a load-more.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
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
        // Returning to the screen resets to page 1 and triggers a fresh refresh. On first launch
        // this posts a second delayed refresh alongside the one from initData.
        mPage = 1;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lvChatMsg.setRefreshing(true);
            }
        }, 200);
    }


    /**
     * The back area closes the screen, and the menu text marks all comment messages as read.
     */
    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                requestRead();
                break;
        }
    }
    //标记已读取
    private void requestRead() {
        OkGo.post("https://api.example/app/phone_modifyMessageType")  // 请求方式和请求url
                .tag(this)                             // 请求的 tag, 主要用于取消对应的请求
                .params("userid", userid)
                .params("type", 4) //评论消息为4
                .params("sourceType", 7)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Reloads only when the body is non-empty JSON whose result is true.
                        // optBoolean yields false when the key is missing, so in that case, and on
                        // a parse error, the list stays as it is.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.optBoolean("result")) {
                                    //刷新
                                    isRefresh = true;
                                    isLoadMore = false;
                                    // The same flag state as a pull-down is used, so paserJson
                                    // clears the list and shows the updated first page.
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
