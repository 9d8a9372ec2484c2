/*
 * Shows the current user's brand entries in a pull-to-refresh list, loads them from a remote
 * endpoint in pages of 20, and opens BrandListActivity for a tapped entry. onCreate binds the
 * views, then initData starts an automatic refresh and initListener installs the pull callbacks
 * and the adapter. Pull-down resets mPage to 1 and pull-up raises it, and both call requestData,
 * which hands a successful response to parseJson. The isRefresh and isLoadMore flags, set by the
 * pull callbacks, tell parseJson whether to clear the list before appending and tell the failure
 * paths whether to step mPage back.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.TradeMarkMyAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.TrademarkMyBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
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

public class TrademarkMyActivity extends BaseActivity {


    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.ptrf_listView)
    PullToRefreshListView ptrfListView;

    private Context mContext;
    private LoadingDialog loadingDialog;
    private TrademarkMyBean trademarkMyBean;
    private TradeMarkMyAdapter tradeMarkMyAdapter;
    /**
     * Page number sent as startNo. It starts at 1, pull-up raises it, and a failed or empty
     * load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Starts true so that the first, automatic load replaces the list instead of appending to it.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    /**
     * The adapter holds this same list, and parseJson changes it in place before calling
     * notifyDataSetChanged, so the list must not be swapped for a new one.
     */
    private List<TrademarkMyBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trademark_my);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的品牌表");

        // setRefreshing(true) starts a refresh as if the user had pulled down, so this delayed
        // call is what triggers the first onPullDownToRefresh and the first request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrfListView.setRefreshing(true);
            }
        }, 200);

        // The iv_view view is shown in place of the list while the adapter has no items.
        ptrfListView.setEmptyView(findViewById(R.id.iv_view));

    }

    @Override
    public void initListener() {
        // BOTH turns on the header for pull-down refresh and the footer for pull-up loading.
        ptrfListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉文字显示
        ILoadingLayout startLabel = ptrfListView.getLoadingLayoutProxy(true, false);
        startLabel.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabel.setRefreshingLabel("正在刷新...");// 刷新时
        startLabel.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示
        // 设置上拉显示文字
        ILoadingLayout endLabels = ptrfListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 下来达到一定距离时，显示的提示

        ptrfListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 together with isRefresh makes parseJson replace the list
                // instead of adding to it. The flags are set just after the request starts, and
                // they are read only when its response arrives.
                mPage = 1;
                requestData();

                isRefresh = true;
                isLoadMore = false;

                // The current date and time, abbreviated, become the header's last-updated text.
                String label = DateUtils.formatDateTime(
                        mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);

                ptrfListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page is requested only if the last response held at least one item. For
                // example, after page 3 comes back empty, further pulls only show a toast and
                // close the footer one second later.
                if (trademarkMyBean != null && trademarkMyBean.getData().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));

                    ptrfListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ptrfListView.onRefreshComplete();
                        }
                    }, 1000);
                }

                // Closes the footer after one second, whether or not the request has returned.
                ptrfListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrfListView.onRefreshComplete();
                    }
                }, 1000);

                // With these flags set, parseJson appends, and the error path steps mPage back.
                isRefresh = false;
                isLoadMore = true;
            }
        });

        tradeMarkMyAdapter = new TradeMarkMyAdapter(mContext, dataBeanList);
        if (tradeMarkMyAdapter != null) {
            ptrfListView.setAdapter(tradeMarkMyAdapter);
        }

        ptrfListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrfListView.onRefreshComplete();
            }
        }, 1000);

        // The item comes from the list's own adapter at the clicked position. Its pid and pname
        // are passed on under the extras "pid" and "brandName".
        ptrfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TrademarkMyBean.DataBean dataBean = (TrademarkMyBean.DataBean) parent.getAdapter().getItem(position);
                if (!"".equals(dataBean) && dataBean != null) {
                    String brandId = dataBean.getPid();

                    Intent intent = new Intent(mContext, BrandListActivity.class);
                    intent.putExtra("pid", brandId);
                    intent.putExtra("brandName", dataBean.getPname());
                    startActivity(intent);
                }

            }
        });

    }

    @OnClick({R.id.ll_black, R.id.tv_change})
    public void onClick(View view) {
        // ll_black closes the screen, and tv_change opens the share sheet for the site address.
        switch (view.getId()) {
            case R.id.ll_black:
                finish();
                break;
            case R.id.tv_change:

                showShare("www.enquiry-portal.example");

                break;
        }
    }

    //‘我的商标’
    private void requestData() {
        // The dialog appears for every request and is dismissed in onSuccess, onError and onAfter.
        loadingDialog.setMsg("正在加载！");
        loadingDialog.show();
        // Posts the user id stored under "userid", the page as startNo, a fixed pageLength of 20
        // and the token constant. tag(this) marks the request as belonging to this activity.
        OkGo.post("https://www.enquiry-portal.example/hhxj/phone_ProjectsList")
                .tag(this)
                .params("creatuser", SpUtils.getSp(mContext, "userid"))
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        loadingDialog.dismiss();
                        ptrfListView.onRefreshComplete();

                        try {
                            // When Gson cannot parse the response, the exception is thrown before
                            // the list is touched, so the error is only printed and the list keeps
                            // its earlier items.
                            parseJson(s);

                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed load-more undoes the page increment, so the next pull-up asks
                        // for the same page again. For example, mPage 3 fails, goes back to 2, and
                        // the next pull requests 3.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        ptrfListView.onRefreshComplete();
                        e.printStackTrace();
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        // onAfter is called after either outcome, so the dialog and the refresh
                        // indicator are closed here too.
                        super.onAfter(s, e);
                        loadingDialog.dismiss();
                        ptrfListView.onRefreshComplete();
                    }
                });
    }

    private void parseJson(String s) {

        trademarkMyBean = new Gson().fromJson(s, TrademarkMyBean.class);

        // A null result shows a toast instead, and for a load-more it steps mPage back.
        if (trademarkMyBean != null) {

            // A refresh replaces the contents and a load-more appends. Clearing the flag that was
            // acted on keeps a later response from repeating the clear.
            if (isRefresh) {
                dataBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            dataBeanList.addAll(trademarkMyBean.getData());
            tradeMarkMyAdapter.notifyDataSetChanged();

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
     * Sets the given url as the title link, the share link and the site address. The text and
     * comment come from share_content, and both a remote image URL and the bundled sharelogo
     * bitmap are supplied.
     */
    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("示例分享");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(getString(R.string.share_content));
        oks.setImageUrl("http://www.share-portal.example/hhxj/images/logo5.png");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sharelogo);
        oks.setImageData(bitmap);
        // url是分享链接
        oks.setUrl(url);
        // comment是对这条分享的评论

        oks.setComment(getString(R.string.share_content));
        // site是分享此内容的网站名称
        oks.setSite("示例分享");

        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here and in onStop keeps the loading dialog from staying on screen once the
        // activity is stopped or destroyed.
        loadingDialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        loadingDialog.dismiss();
    }
}
