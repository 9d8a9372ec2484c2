/*
 * Shows a paged, pull-to-refresh list of shared pictures in one of two modes, newest uploads or
 * most viewed, chosen by the launching intent. initData picks the mode and asks for page 1.
 * requestData posts the page request and hands the reply to parseJson, which appends to the mode's
 * list and creates the adapter on the first reply. Pulling down clears both lists and starts over
 * at page 1, scrolling to the bottom fetches the next page, and tapping a row opens the details
 * screen with that item.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.SharePicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.SharePicturesListBean;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 更多内容浏览(热门浏览，最新上传)
 */
public class NormMoreActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.listView)
    PullToRefreshListView listView;

    private Handler mhandler;
    /**
     * Only the current mode's list ever receives rows, which is why the click handler can test
     * both lists.
     */
    private ArrayList<SharePicturesListBean.SharePicturesBean> newDataList;
    private ArrayList<SharePicturesListBean.SharePicturesBean> hotDataList;
    private SharePicturesAdapter adapterNew;
    private SharePicturesAdapter adapterHot;

    private Context mContext;
    /**
     * Page number sent as startNo. It starts at 1, goes back to 1 on pull-down and rises by one
     * before each next-page request.
     */
    private int mPage = 1;
    /**
     * Counts adapters created. While it is zero, the next successful parse builds and installs the
     * adapter instead of notifying one.
     */
    private int n = 0;
    /**
     * Becomes "new" or "hot" once initData reads a matching extra, and stays empty otherwise.
     */
    private String status = "";
    /**
     * True from scheduling a next-page request until its reply arrives.
     */
    private boolean isLoadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norm_more);
        ButterKnife.bind(this);

        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // For any other value status stays empty, so requestData sends type 1 but the reply is
            // never parsed.
            if (intent.getStringExtra("status").equals("moreNew")) {
                textTitle.setText("最新上传");
                status = "new";
            }
            if (intent.getStringExtra("status").equals("moreHot")) {
                textTitle.setText("热门浏览");
                status = "hot";
            }
        }

        mhandler = new Handler();
        hotDataList = new ArrayList<>();
        newDataList = new ArrayList<>();
        requestData(status);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //最新上传图片点击
                if (newDataList.size() > 0) {
                    // The list reports each data row one position past its index, so tapping
                    // position 1 opens element 0. Position 0 is rejected with a toast.
                    if (position - 1 < 0 || newDataList.get(position - 1)==null){
                        Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, NormParticularsActivity.class);
                    intent.putExtra("data", (Serializable) newDataList.get(position - 1));
                    startActivity(intent);
                }

                //热门浏览图片点击
                if (hotDataList.size() > 0) {
                    if (position - 1 < 0 || hotDataList.get(position - 1)==null){
                        Toast.makeText(mContext, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, NormParticularsActivity.class);
                    intent.putExtra("data", (Serializable) hotDataList.get(position - 1));
                    startActivity(intent);
                }
            }
        });
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a one-second delay both lists are emptied and the adapters notified, so
                // the old rows vanish before page 1 is requested again.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hotDataList.clear();
                        newDataList.clear();
                        if (adapterHot != null) adapterHot.notifyDataSetChanged();
                        if (adapterNew != null) adapterNew.notifyDataSetChanged();
                        mPage = 1;
                        requestData(status);
                    }
                }, 1000);
            }
        });


        //加载更多
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //更多
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0 && !isLoadingMore) {
                    // Runs while the last row is visible in a non-empty list. The flag stops every
                    // later scroll event from scheduling another request until a reply or an error
                    // clears it.
                    isLoadingMore = true;
                    mhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPage++;
                            requestData(status);
                        }
                    }, 1000);
                }
            }
        });

    }

    private void requestData(final String type) {
        // Maps the mode to the server's type code: "new" sends 1, "hot" sends 2 and an empty mode
        // falls back to 1.
        String number = "1";
        if (type.equals("new")) number = "1";
        else if (type.equals("hot")) number = "2";
        // Each call asks for 16 rows at page mPage, and the tag ties the request to this activity.
        OkGo.post("https://api.enquiry.example/app/phone_pictureListBytype").tag(this)
                .params("pageLength", "16", new boolean[0])
                .params("startNo", mPage + "", new boolean[0])
                .params("type", number, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        isLoadingMore = false;
                        Toast.makeText(mContext, "数据请求失败", Toast.LENGTH_SHORT).show();
                        // Any failed request, whether the first page or a later one, closes the
                        // screen after the toast.
                        finish();
                        e.printStackTrace();

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The flag is cleared before parsing, so the next bottom scroll can
                        // schedule another page even if parsing fails.
                        isLoadingMore = false;
                        if (s != null && !s.equals("")) {
                            if (type.equals("new")) {
                                parseJson(s, "new");
                            } else if (type.equals("hot")) {
                                parseJson(s, "hot");
                            }
                        } else {
                            Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void parseJson(String json, String type) {
        Gson gson = new Gson();
        try {
            SharePicturesListBean sharePicturesListBean = gson.fromJson(json, SharePicturesListBean.class);
            if (type.equals("new") && sharePicturesListBean != null) {
                // Rows are appended, so page 2 lands after page 1. A pull-down has already emptied
                // the list, so page 1 starts fresh.
                newDataList.addAll(sharePicturesListBean.getPlist());
                // On the first reply the adapter is built around newDataList itself, so later
                // addAll calls show up through notifyDataSetChanged alone.
                if (n == 0) {
                    adapterNew = new SharePicturesAdapter(mContext, newDataList, type);
                    listView.setAdapter(adapterNew);
                    n++;
                } else {
                    adapterNew.notifyDataSetChanged();
                    // Ends the pull-down spinner. The first-reply branch does not call this.
                    listView.onRefreshComplete();
                }
            }
            if (type.equals("hot") && sharePicturesListBean != null) {
                hotDataList.addAll(sharePicturesListBean.getPlist());
                if (n == 0) {
                    adapterHot = new SharePicturesAdapter(mContext, hotDataList, type);
                    listView.setAdapter(adapterHot);
                    n++;
                } else {
                    adapterHot.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }
            }
        } catch (Exception e) {
            // Malformed JSON, or a reply with no list, leaves the current rows as they are and
            // only prints the trace.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }
}
