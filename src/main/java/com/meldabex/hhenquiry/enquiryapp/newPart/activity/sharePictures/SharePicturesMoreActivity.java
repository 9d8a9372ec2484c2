/*
 * Shows one paged list of shared pictures, either the newest uploads or the popular set, chosen by
 * the "status" extra. onCreate maps that extra to status. initData creates the lists and sends the
 * first request, and initListener wires the back, item, pull-down and scroll handlers. requestData
 * posts the page and type, and parseJson appends the reply to the matching list, creating the
 * adapter on the first reply and notifying it afterwards. mPage, loading and noMoreData are shared
 * by the scroll handler, the refresh handler and the reply callbacks, so pages load one request at
 * a time.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 图片分享的更多数据
 */
public class SharePicturesMoreActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    private Activity act;
    private Handler mhandler;
    /**
     * Sent as startNo. It starts at 1, goes up by one per scroll-triggered load, and
     * pull-to-refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * True from the moment a load is scheduled or sent until its reply or error arrives, which
     * keeps onScroll from queueing overlapping loads.
     */
    private boolean loading = false;
    /**
     * Set once a reply carries no items and cleared by pull-to-refresh; while set, scrolling loads
     * no more pages.
     */
    private boolean noMoreData = false;
    /**
     * Only the list matching status receives items. The adapter holds that same list, so appending
     * to it and notifying redraws the rows.
     */
    private ArrayList<SharePicturesListBean.SharePicturesBean> newDataList;
    private ArrayList<SharePicturesListBean.SharePicturesBean> hotDataList;
    private SharePicturesAdapter adapterNew;
    private SharePicturesAdapter adapterHot;
    /**
     * Zero until the first parsed reply installs an adapter; after that, replies only notify it.
     */
    private int adapterSetupCount = 0;
    /**
     * Holds "new" or "hot" once onCreate recognises the extra. Otherwise it stays empty, which is
     * sent as type 1 and then ignored by the reply callback.
     */
    private String status = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_share_pictures_more);
        ButterKnife.bind(this);
        act = this;
        Intent intent = getIntent();
        if (intent != null) {
            // "moreNew" selects the newest list and "moreHot" the popular one; any other value
            // leaves the title unchanged and status empty.
            if (intent.getStringExtra("status").equals("moreNew")) {
                textTitle.setText("最新上传");
                status = "new";
            }
            if (intent.getStringExtra("status").equals("moreHot")) {
                textTitle.setText("热门图集");
                status = "hot";
            }
        }
        initData();
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mhandler = new Handler();
        hotDataList = new ArrayList<>();
        newDataList = new ArrayList<>();
        requestData(status);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        llBlack.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the list for the current status is ever filled, so at most one block opens
                // a page. The position is reduced by one before indexing, so tapping position 3
                // opens index 2, while position 0 shows the empty-data toast.
                if (newDataList.size() > 0) {
                    if (position - 1 >= 0 && newDataList.get(position - 1) != null) {
                        Intent intent = new Intent(act, SharePicturesInfoActivity.class);
                        intent.putExtra("data", newDataList.get(position - 1));
                        startActivity(intent);
                    } else {
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (hotDataList.size() > 0) {
                    if (position - 1 >= 0 && hotDataList.get(position - 1) != null) {
                        Intent intent = new Intent(act, SharePicturesInfoActivity.class);
                        intent.putExtra("data", hotDataList.get(position - 1));
                        startActivity(intent);
                    } else {
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });
        // Only a pull from the top refreshes; further pages come from the scroll handler.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // After 1 s, empties both lists and restarts at page 1. The existing adapter then
                // shows the new first page and ends the refresh animation.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hotDataList.clear();
                        newDataList.clear();
                        mPage = 1;
                        noMoreData = false;
                        requestData(status);

                    }
                }, 1000);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // While the last row is visible and no request is pending, posts one next-page
                // request after 1 s, until a page comes back empty.
                if (!loading && !noMoreData && firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    // Set before the delay so that scroll events during that second queue no
                    // duplicate loads.
                    loading = true;
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page is advanced only when the load actually runs, for example
                            // from 1 to 2 on the first load past the initial page.
                            mPage++;
                            requestData(status);

                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestData(final String status) {
        loading = true;
        // "new" and any unrecognised status give type "1"; "hot" gives "2".
        String type = "1";
        if (status.equals("new")) {
            type = "1";
        } else if (status.equals("hot")) {
            type = "2";
        }
        // Asks for 16 items per page, sending mPage as startNo with the type and the token from
        // ApiUrlInfo.
        OkGo.post("https://app.example/api/phone_pictureList")//
                .tag(this)//
                .params("pageLength", "16", new boolean[0])
                .params("startNo", mPage + "", new boolean[0])
                .params("type", type, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String responseData, Call call, Response response) {
                        // Cleared before parsing, so a reply that fails to parse still lets the
                        // next scroll load go ahead.
                        loading = false;
                        if (responseData == null || responseData.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                        } else {
                            if (status.equals("new")) {
                                parseJson(responseData, "new");
                            } else if (status.equals("hot")) {
                                parseJson(responseData, "hot");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loading = false;
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        // Any failed request, including a later page or a refresh, closes the
                        // activity after the toast.
                        finish();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 解析数据
     */
    private void parseJson(String responseData, String status) {
        Gson gson = new Gson();
        try {
            SharePicturesListBean sharePicturesListBean = gson.fromJson(responseData, SharePicturesListBean.class);
            // A missing or empty plist marks the end of paging; the rest of this reply is still
            // processed below.
            if (sharePicturesListBean != null && (sharePicturesListBean.getPlist() == null || sharePicturesListBean.getPlist().isEmpty())) {
                noMoreData = true;
            }
            if (status.equals("new") && sharePicturesListBean != null) {
                newDataList.addAll(sharePicturesListBean.getPlist());
                // On the first reply, setAdapter already shows the rows, so no notify is needed.
                if (adapterSetupCount == 0) {
                    adapterNew = new SharePicturesAdapter(act, newDataList, status);
                    listView.setAdapter(adapterNew);
                    adapterSetupCount++;
                } else {
                    // Later replies, whether next pages or a refresh, only notify the adapter and
                    // stop the pull indicator.
                    adapterNew.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }
            }
            if (status.equals("hot") && sharePicturesListBean != null) {
                hotDataList.addAll(sharePicturesListBean.getPlist());
                if (adapterSetupCount == 0) {
                    adapterHot = new SharePicturesAdapter(act, hotDataList, status);
                    listView.setAdapter(adapterHot);
                    adapterSetupCount++;
                } else {
                    adapterHot.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }
            }
        } catch (Exception e) {
            // Parse or list errors are only printed; no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back row is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;

        }
    }
}
