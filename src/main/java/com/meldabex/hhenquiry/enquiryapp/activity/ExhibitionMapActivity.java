/*
 * Shows a paged list of exhibition pictures for one subject and opens any picture full-screen. The
 * subject id, type and name come from the launching intent. Each pull on the list changes the page
 * number and mode flags and calls requestData. The POST response is parsed in paserJson, which
 * either replaces or extends stuffpiclistBeanList, the list shared with the adapter. A tap sends
 * every loaded picture URL to the image pager, and the upload icon forwards the subject's extras
 * to the upload screen.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ExhibitionMapAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ExhibitionMapBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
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

public class ExhibitionMapActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.iv_up_pic)
    ImageView ivUpPic;
    @BindView(R.id.ptr_listView)
    PullToRefreshListView ptrListView;

    private Context mContext;
    private LoadingDialog loadingDialog;

    private ExhibitionMapAdapter mapAdapter;

    /**
     * One-based page number sent as startNo; pull-down resets it to 1 and pull-up raises it.
     */
    private int mPage = 1;

    /**
     * Mode flags read by paserJson: isRefresh makes the next result replace the list, isLoadMore
     * makes it append.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private String sid;
    private int types;
    /**
     * The adapter is built on this same list object, so paserJson changes it in place and then
     * notifies the adapter.
     */
    private List<ExhibitionMapBean.StuffpiclistBean> stuffpiclistBeanList = new ArrayList<>();

    private ExhibitionMapBean exhibitionMapBean;
    /**
     * Full picture URLs rebuilt on each item tap and handed to the image pager.
     */
    private ArrayList<String> list = new ArrayList<>();
    private String ztName;
    private int hid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_map);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        // The dialog must exist before requestData, which shows it straight away.
        loadingDialog = new LoadingDialog(mContext);
        sid = getIntent().getStringExtra("sid");
        types = getIntent().getIntExtra("ztType", 0);
        hid = getIntent().getIntExtra("hid", 0);
        ztName = getIntent().getStringExtra("ztName");
        // Long titles are shortened to their first and last four characters
        if (ztName.length() > 8) {
            // With a ten-character name "ABCDEFGHIJ", head is "ABCD" and tail is "GHIJ", so the
            // title reads "ABCD…GHIJ".
            String head = ztName.substring(0, 4);
            String tail = ztName.substring(ztName.length() - 4, ztName.length());
            textTitle.setText(head + "…" + tail);
        } else {
            textTitle.setText(ztName);
        }
        // The first page is fetched before initListener runs, and paserJson relies on mapAdapter,
        // which initListener creates right after this method returns.
        requestData();

        ptrListView.setEmptyView(findViewById(R.id.iv_view));
    }

    @Override
    public void initListener() {
        // BOTH allows pulling down to reload from page one and pulling up to fetch the next page.
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout proxy = ptrListView.getLoadingLayoutProxy(true, false);
        proxy.setPullLabel("下拉刷新");
        proxy.setRefreshingLabel("正在刷新...");
        proxy.setReleaseLabel("松开刷新");

        ILoadingLayout proxy1 = ptrListView.getLoadingLayoutProxy(false, true);
        proxy1.setPullLabel("上拉加载");
        proxy1.setRefreshingLabel("正在刷新...");
        proxy1.setReleaseLabel("松开加载更多");

        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                requestData();
                // The flags are set after the call, but OkGo delivers the response in a later
                // callback, so paserJson already sees refresh mode.
                isRefresh = true;
                isLoadMore = false;
                String pullDowntime = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME |
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(pullDowntime);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pages hold 10 items, so this caps loading at 20 pages; at mPage 20 a further
                // pull only shows the end-of-list toast.
                if (mPage >= 20) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    ptrListView.onRefreshComplete();

                } else {
                    mPage++;
                    requestData();
                    // The request above has not answered yet, so this size check sees the previous
                    // response: an empty last page makes later pulls show the end-of-list toast.
                    if (exhibitionMapBean != null && exhibitionMapBean.getStuffpiclist() != null
                            && exhibitionMapBean.getStuffpiclist().size() == 0) {
                        ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    }
                }
                // Closes the pull-up indicator after one second whether or not the page has
                // arrived.
                ptrListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;

            }
        });

        mapAdapter = new ExhibitionMapAdapter(mContext, stuffpiclistBeanList);
        if (mapAdapter != null) {
            ptrListView.setAdapter(mapAdapter);
        }

        // Ends any refresh indicator still showing one second after setup.
        ptrListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrListView.onRefreshComplete();
            }
        }, 1000);

        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only non-null items lead to the pager; each tap rebuilds the URL list from every
                // item loaded so far.
                ExhibitionMapBean.StuffpiclistBean parentItem = (ExhibitionMapBean.StuffpiclistBean) parent.getAdapter().getItem(position);
                if (parentItem != null) {
                    list.clear();
                    if (stuffpiclistBeanList.size() > 0) {
                        for (int i = 0; i < stuffpiclistBeanList.size(); i++) {
                            // Each relative picture path is joined to the fixed base address to
                            // form a full URL.
                            list.add("http://api.enquiry.example/app" + stuffpiclistBeanList.get(i).getPurl());
                        }
                    }
                    // The list's position is offset by one by its header
                    imageBrower(position - 1, list);
                }
            }
        });

    }

    /**
     * The back row closes this screen; the upload icon opens the upload screen for the same
     * subject.
     */
    @OnClick({R.id.ll_black, R.id.iv_up_pic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.iv_up_pic:
                Intent intent = new Intent(mContext, ExhibitionUpMapActivity.class);
                // The value that arrived as "ztType" is passed on under the key "types".
                intent.putExtra("types", types);
                intent.putExtra("sid", sid);
                intent.putExtra("hid", hid);
                intent.putExtra("ztName", ztName);
                startActivity(intent);
                break;
        }

    }

    private void requestData() {
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();

        // Sends the current page of 10 pictures for this subject and type; tag(this) ties the
        // request to this activity.
        OkGo.post("https://api.enquiry.example/app/phone_Stuffpiclist").tag(this)
                .params("sid", sid)
                .params("types", types)
                .params("startNo", mPage)
                .params("pageLength", 10)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        // Stops the pull indicator as soon as data arrives, before parsing.
                        ptrListView.onRefreshComplete();
                        LogUtils.i("子集：", s);

                        try {
                            // Parsing errors are only printed, so a malformed body leaves the list
                            // as it was.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        ptrListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        // Runs after either success or error, so the dialog is dismissed whatever
                        // the outcome.
                        loadingDialog.dismiss();
                    }
                });
    }

    private void paserJson(String s) {

        Gson gson = new Gson();
        // The parsed bean is kept in a field so the next pull-up can check whether the last page
        // was empty.
        exhibitionMapBean = gson.fromJson(s, ExhibitionMapBean.class);
        if (exhibitionMapBean != null) {
            // In refresh mode the old items are cleared before the new page is added; in load-more
            // mode the page is appended.
            if (isRefresh) {
                stuffpiclistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            stuffpiclistBeanList.addAll(exhibitionMapBean.getStuffpiclist());
            mapAdapter.notifyDataSetChanged();

        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            // When nothing can be parsed in load-more mode, mPage is stepped back, so going from 3
            // back to 2 lets the next pull-up request page 3 again.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }

        }
    }

    /**
     * Starts the pager with all URLs and the index of the tapped picture, so tapping list row 1
     * opens index 0.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
