/*
 * Lists the current user's uploaded price records in a pull-to-refresh list, 20 records per page.
 * requestData posts the user id, a fixed type 1, the page number and a token. paseJson parses the
 * reply into MsgPicUploadBean with Gson and appends its plist to plistBeanList, which
 * MsgPicUploadAdapter displays. The flags isRefresh and isLoadMore, set by the pull listeners,
 * tell paseJson whether to clear the list first or to roll back the page number after an empty
 * reply.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgPicUploadAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgPicUploadBean;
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

public class MsgPicUploadActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout            llBlack;
    @BindView(R.id.text_title)
    TextView                textTitle;
    @BindView(R.id.text_menu)
    TextView                textMenu;
    @BindView(R.id.pr_listView)
    PullToRefreshListView   prListView;
    /**
     * A 1-based page number sent as "startNo"; pulling down resets it to 1 and pulling up
     * increments it.
     */
    private int             mPage             = 1;
    /**
     * Starts true so the first response clears the list before appending.
     */
    private boolean         isRefresh         = true;
    private boolean         isLoadMore        = false;
    /**
     * Holds the latest parsed reply, whose plist tells a pull-up whether another page may exist.
     */
    private MsgPicUploadBean msgPicUploadBean;
    private Context mContext;

    private MsgPicUploadAdapter msgPicUploadAdapter;
    /**
     * Owned here and shared with the adapter, so paseJson edits it in place and then notifies the
     * adapter.
     */
    private List<MsgPicUploadBean.PlistBean> plistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_pic_upload);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("上传信息价数量");
        requestData();
    }

    @Override
    public void initListener() {
        //设置下拉刷新和上拉加载
        prListView.setMode(PullToRefreshBase.Mode.BOTH);
        //样式配置
        ILoadingLayout startLabels = prListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        ILoadingLayout endLabels = prListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        prListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                mPage = 1;
                // requestData only starts the async request; the flags set next are read once its
                // response is parsed.
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // The header's last-updated label shows an abbreviated date and time of this pull.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME |
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                prListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Another page is requested only when the last reply had a non-empty plist; after
                // a reply with 0 items, a pull-up just shows the bottom toast.
                if (msgPicUploadBean != null && msgPicUploadBean.getPlist() != null
                        && msgPicUploadBean.getPlist().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(MsgPicUploadActivity.this, getString(R.string.search_bottom_info));
                    prListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // The footer indicator is closed after one second on every pull-up, whether or not
                // a request was sent.
                prListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        prListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });
        // The adapter is built once over the shared list and never replaced, so later data reaches
        // it only through plistBeanList.
        msgPicUploadAdapter = new MsgPicUploadAdapter(mContext, plistBeanList);
        if (msgPicUploadAdapter != null) {
            prListView.setAdapter(msgPicUploadAdapter);
        }

        // Closes any refresh indicator one second after setup.
        prListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                prListView.onRefreshComplete();
            }
        }, 1000);

        // Item taps are received but trigger nothing.
        prListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    private void requestData() {
        // The request is tagged with this activity, and the user id is read from shared
        // preferences under "userid".
        OkGo.post("https://www.priceapp.example/hhxj/phone_mypricedatalist")
                .tag(this)
                .params("recordpricetemplate.createuser", SpUtils.getSp(mContext, "userid"))
                .params("recordpricetemplate.types", 1)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String json, Call call, Response response) {
                        // The indicator is stopped before parsing so it closes even if parsing
                        // throws.
                        prListView.onRefreshComplete();

                        try {
                            // A Gson failure is caught here, which leaves the list and flags as
                            // they were.
                            paseJson(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On network failure the indicator is closed and the page number is left
                        // unchanged.
                        super.onError(call, response, e);
                        prListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * With a refresh returning 20 items, the list is cleared and then holds 20; a following
     * pull-up for page 2 returning 5 items appends them for 25.
     */
    private void paseJson(String json) {
        msgPicUploadBean = new Gson().fromJson(json, MsgPicUploadBean.class);
        if (msgPicUploadBean != null) {
            if (isRefresh) {
                plistBeanList.clear();
                isRefresh = false;
            }
            else if (isLoadMore) {
                isLoadMore = false;
            }

            // The list is appended only when plist is non-null, and the adapter is told to redraw.
            if (!"".equals(msgPicUploadBean.getPlist()) && msgPicUploadBean.getPlist() != null) {
                plistBeanList.addAll(msgPicUploadBean.getPlist());
                msgPicUploadAdapter.notifyDataSetChanged();
            }
        } else {
            // Gson returns null for empty input, so an empty body reaches this branch.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            }
            else if (isLoadMore) {
                isLoadMore = false;
                // Rolls the page back so the next pull-up asks for the same page again.
                mPage--;
            }
        }
        // The iv_view empty view is attached after each parsed reply, and the list shows it while
        // the adapter has no rows.
        prListView.setEmptyView(findViewById(R.id.iv_view));
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
