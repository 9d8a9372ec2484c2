/*
 * Shows the signed-in user's system messages in a pull-to-refresh list and lets them mark all of
 * them as read. Pulling down or resuming resets to page 1 and calls requestData, while pulling up
 * advances mPage. Both gestures set the isRefresh and isLoadMore flags, and the asynchronous
 * response reads them in paserJson to decide whether to replace or append to listsysBeanList, the
 * list the adapter displays. A failed or empty load-more moves mPage back. The mark-read label
 * posts to the server and, when the result is true, reloads page 1.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.SystemMsgAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.SystemMsgBean;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息列表
 */

public class SystemMsgActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_system_msg)
    PullToRefreshListView lvSystemMsg;
    private Context mContext;
    /**
     * Sent as startNo; it rises by one on each pull-up and drops back when that page fails, so it
     * follows the last page requested successfully.
     */
    private int mPage = 1; //页数，默认从第一页开始加载
    private boolean isRefresh = true; //刷新状态标志，默认刷新
    private boolean isLoadMore = false; //加载更多标志，默认不加载更多
    private SystemMsgBean systemMsgBean; //系统消息的javabean
    /**
     * The same list instance is handed to the adapter during setup, so it is only cleared or
     * appended in place and never reassigned; notifyDataSetChanged then redraws it.
     */
    private List<SystemMsgBean.MlistBean> listsysBeanList = new ArrayList<>();
    private SystemMsgAdapter smAdapter;
    /**
     * Read from shared preferences in initData and sent as both the message receiver and the
     * mark-read user, so it is in place before any request.
     */
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        ButterKnife.bind(this);
        mContext = this;
        // initData schedules the first refresh 200 ms ahead, so initListener has already installed
        // the refresh listener and adapter when it fires.
        initData();
        initListener();
    }


    @Override
    public void initData() {
        textTitle.setText("系统消息");
        textMenu.setVisibility(View.VISIBLE);
        textMenu.setText("标记已读");
        userid = SpUtils.getSp(mContext, "userid");
        // The delay lets the view lay out first; in this library setRefreshing(true) shows the
        // header and invokes onPullDownToRefresh, which sends the page-1 request.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                lvSystemMsg.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {
        //设置可上下拉动
        lvSystemMsg.setMode(PullToRefreshBase.Mode.BOTH);
        //设置上下拉提示文字
        ILoadingLayout startLabels = lvSystemMsg.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = lvSystemMsg.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        //ListView上下拉的监听器
        lvSystemMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            //下拉刷新
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // The flags are set after the request is sent, but the response is handled later,
                // so paserJson already sees isRefresh true and clears the list before adding page
                // 1.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;

                //提示最后刷新时间
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 当下拉刷新的时候就更新第一个Label，显示最后一次刷新的时间
                lvSystemMsg.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            }

            //上拉加载更多
            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
                // For example, from page 1 this asks for startNo 2; if that call fails, onError or
                // paserJson returns mPage to 1, so the next pull-up asks for the same page again.
                mPage++;
                requestData();
                isRefresh = false;
                isLoadMore = true;
            }
        });
        smAdapter = new SystemMsgAdapter(mContext, listsysBeanList);
        if (smAdapter != null) {
            lvSystemMsg.setAdapter(smAdapter);
        }
        // Hides the loading header one second after setup, whether or not the first response has
        // come back.
        lvSystemMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                lvSystemMsg.onRefreshComplete();
            }
        }, 1000);

        //ListView的条目点击监听
        lvSystemMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData() {
        OkGo.post("https://www.enquiry-service.example/hhxj/phone_messagelist")
                .tag(this)
                .params("startNo", mPage)
                .params("message.type", 0)
                .params("message.receiver", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The header is closed on both outcomes so the list can be pulled again.
                        lvSystemMsg.onRefreshComplete();
                        e.printStackTrace();
                        // Only a load-more undoes its page step; a failed refresh leaves mPage at
                        // 1 and keeps the rows already shown.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        lvSystemMsg.onRefreshComplete();
                        // Empty bodies are ignored, and parse exceptions are caught here, so a
                        // payload that cannot be read leaves the list unchanged.
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * 解析json
     */
    private void paserJson(String s) {
        Gson gson = new Gson();
        systemMsgBean = gson.fromJson(s, SystemMsgBean.class);

        // A null bean sends control to the else branch, which shows a no-info toast instead of
        // touching the list.
        if (systemMsgBean != null) {

            // A refresh replaces the list with the new page, while a load-more keeps earlier rows
            // and appends to them.
            if (isRefresh) {
                listsysBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // A missing or empty mlist adds nothing, but the flag above has still been cleared and
            // mPage keeps its advanced value.
            if (systemMsgBean.getMlist() != null && systemMsgBean.getMlist().size() > 0) {
                listsysBeanList.addAll(systemMsgBean.getMlist());
            }
            smAdapter.notifyDataSetChanged();

        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));

            // When nothing parsed, a load-more gives back its page, so a request for page 3
            // returns mPage to 2.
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
        // Runs after onCreate on first start and again each time the screen returns, so the list
        // reloads from page 1 on every resume.
        mPage = 1;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                lvSystemMsg.setRefreshing(true);
            }
        }, 200);
    }


    @OnClick({R.id.ll_black, R.id.text_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // ll_black closes the screen; text_menu is the mark-read label made visible in
            // initData.
            case R.id.ll_black:
                finish();
                break;
            case R.id.text_menu:
                requestRead();
                break;
        }
    }

    /**
     * 设置该用户所有消息已读
     */
    private void requestRead() {
        OkGo.post("https://www.enquiry-service.example/hhxj/phone_modifyMessageType")
                .tag(this)
                .params("userid", userid)
                .params("type", 0)
                .params("sourceType", 7)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                boolean result = jsonObject.optBoolean("result");
                                // Only a JSON result of true reloads; optBoolean yields false for
                                // a missing or non-boolean field, so in that case the list stays
                                // as it was.
                                if (result) {
                                    // Resetting the flags and page first makes paserJson clear the
                                    // list, so the reloaded page 1 replaces the old rows rather
                                    // than adding to them.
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
