/*
 * Shows a paged list of entries from a remote advisory query and opens an image pager for a tapped
 * entry. onCreate binds views, then initData reads the intent filters and fires the first request.
 * initListener then sets up pull-down refresh, pull-up and scroll-to-bottom paging, and item taps.
 * requestData posts the filters with the current page, and paseJson either replaces or appends to
 * listBeanList, the list the adapter displays. The isRefresh and isLoadMore flags, set by the
 * gesture that started a request, tell paseJson which of the two to do.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.ConsunltFeeImageAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ConsunltFeeImageBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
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

public class ConsultFeeImageActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.pr_listView)
    PullToRefreshListView prListView;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    /**
     * Set by whatever starts a request and consumed by paseJson: isRefresh means replace the list,
     * isLoadMore means append to it.
     */
    private boolean isLoadMore;
    private boolean isRefresh;
    /**
     * One-based page number sent as startNo; pull-down resets it to 1 and each load-more step adds
     * 1.
     */
    private int mPage = 1;
    private LoadingDialog loadingDialog;
    private Context mContext;
    private String areaName;
    private String classify;
    private String strGist;
    private int tvType;
    private ConsunltFeeImageBean consunltFeeImageBean;
    private ConsunltFeeImageAdapter adapter;
    /**
     * Passed to the adapter and also read to build image URLs on a tap; paseJson clears and fills
     * it in place.
     */
    List<ConsunltFeeImageBean.AdvisorylistBean> listBeanList = new ArrayList<>();
    private ArrayList<String> list;
    /**
     * True once the user has dragged or flung the list; it hides the loading dialog in requestData
     * and enables bottom-of-list paging in onScroll. Pull-down resets it.
     */
    private boolean isonScroll = false;
    /**
     * Keeps a second scroll-triggered request from starting before the current one answers; both
     * request callbacks clear it.
     */
    private boolean isScrollLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_consult_fee_image);
        // Start in refresh mode so the first response replaces the list rather than appending.
        this.isRefresh = true;
        this.isLoadMore = false;
        // Views must be bound before initData, which writes the title and triggers requestData.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        this.loadingDialog = new LoadingDialog(mContext);
        this.areaName = getIntent().getStringExtra("areaName");
        this.classify = getIntent().getStringExtra("classify");
        this.strGist = getIntent().getStringExtra("strGist");
        this.tvType = getIntent().getIntExtra("tvType", 1);
        textTitle.setText(strGist);
        // Entries of the 工程设计 classification are queried for the area 全国, whatever area the intent
        // passed.
        if ("工程设计".equals(this.classify)) {
            this.areaName = "全国";
        }
        // The intent's tvType is always overwritten here: the three recognised strGist titles map
        // to 3, 1 and 2, and any other title maps to 1.
        if ("浙建价协[2021]13号".equals(strGist)) {
            tvType = 3;
        } else if ("浙价服[2009]84号".equals(strGist)) {
            tvType = 1;
        } else if ("浙价服[2001]262号".equals(strGist)) {
            tvType = 2;
        } else {
            tvType = 1;
        }
        requestData();
    }

    @Override
    public void initListener() {
        // BOTH enables the pull-down header and the pull-up footer; the two label proxies
        // configure them separately.
        prListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = prListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = prListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        prListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isonScroll = false;
                // Pull-down restarts from page 1 and marks the next response as a replacement.
                mPage = 1;
                isRefresh = true;
                isLoadMore = false;
                requestData();

                ToastAllUtils.toastCenter(mContext, getString(R.string.search_top_info));
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                prListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isRefresh = false;
                isLoadMore = true;
                // Load more only while the last response returned entries; after an empty page
                // mPage stays put and the footer is simply closed a second later.
                if (null != consunltFeeImageBean && null != consunltFeeImageBean.getAdvisorylist() && consunltFeeImageBean.getAdvisorylist().size() > 0) {
                    mPage++;

                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    prListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // Call onRefreshComplete when the list has been refreshed.
                prListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        prListView.onRefreshComplete();
                    }
                }, 1000);
            }
        });
        adapter = new ConsunltFeeImageAdapter(mContext, listBeanList);
        if (null != adapter) {
            prListView.setAdapter(adapter);
        }

        prListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                prListView.onRefreshComplete();
            }
        }, 1000);

        list = new ArrayList<>();

        prListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come from the adapter of the wrapping list, so position counts rows as the
                // list view sees them.
                ConsunltFeeImageBean.AdvisorylistBean detailBean = (ConsunltFeeImageBean.AdvisorylistBean) parent.getAdapter().getItem(position);
                if (null != detailBean && !"".equals(detailBean)) {
                    list.clear();
                    if (listBeanList.size() > 0) {
                        for (int i = 0; i < listBeanList.size(); i++) {
                            // The URL list covers every loaded entry, not only the tapped one, so
                            // the pager can swipe through all of them.
                            list.add("http://www.service.example/app" + listBeanList.get(i).getAurl());
                        }
                    }
                    // The pager's start index is position-1, so tapping position 1 opens URL 0 and
                    // position 4 opens URL 3.
                    imageBrower(position-1, list);
                }
            }
        });
        prListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE://当屏幕滑动停止时

                        break;
                    case SCROLL_STATE_TOUCH_SCROLL://当屏幕滑动时
                        isonScroll = true;
                        break;
                    case SCROLL_STATE_FLING://滑翔状态//一边滑动一边离开屏幕时
                        isonScroll = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Paging on scroll happens only after the user has touched the list, and only when
                // the last visible row is the last row: first 3 plus 2 visible equals a total of
                // 5, which counts as the bottom.
                if (isonScroll) {
                    if (totalItemCount > 1 && firstVisibleItem + visibleItemCount == totalItemCount) {
                        // 底部
                        if (isScrollLoading) {
                            // Bottom is reported on many consecutive scroll callbacks; returning
                            // here keeps a single request in flight.
                            return;
                        }
                        isRefresh = false;
                        isLoadMore = true;
                        // Same rule as pull-up: the page advances only while the previous response
                        // was non-empty.
                        if (null != consunltFeeImageBean && null != consunltFeeImageBean.getAdvisorylist() && consunltFeeImageBean.getAdvisorylist().size() > 0) {
                            isScrollLoading = true;
                            mPage++;
                            requestData();
                        }

                        prListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                prListView.onRefreshComplete();
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    private void requestData() {
        // Scroll-triggered loads show no dialog, so scrolling is not interrupted; the initial load
        // and pull gestures do show it.
        if (!isonScroll) {
            loadingDialog.setMsg("正在加载");
            loadingDialog.show();
        }

        // startNo is the page number and pageLength fixes a page at 5 entries; areaName, classify
        // and tvType filter the results.
        OkGo.post("https://www.service.example/app/advisory_queryAdvisory")
                .params("advisory.aarea", areaName)
                .params("advisory.aadvisorytype", classify)
                .params("advisory.atype", tvType)
                .params("startNo", mPage)
                .params("pageLength", 5)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The guard, indicator and dialog are reset before parsing, so they are
                        // cleared even when parsing throws.
                        isScrollLoading = false;
                        prListView.onRefreshComplete();
                        loadingDialog.dismiss();
                        try{
                            paseJson(s);
                        }catch (Exception e){
                            ToastAllUtils.toastCenter(mContext, "请稍后再试哦！");
                            prListView.setVisibility(View.GONE);
                            ivImage.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request leaves listBeanList untouched but swaps the list for
                        // the empty-state image.
                        isScrollLoading = false;
                        prListView.onRefreshComplete();
                        loadingDialog.dismiss();
                        prListView.setVisibility(View.GONE);
                        ivImage.setVisibility(View.VISIBLE);
                        ToastAllUtils.toastCenter(mContext, "请稍后再试哦！");
                    }
                });
    }

    private void paseJson(String s) {
        // Gson yields null for an empty body, which leads to the else branch below.
        consunltFeeImageBean = new Gson().fromJson(s, ConsunltFeeImageBean.class);
        if (consunltFeeImageBean != null) {
            // Each mode flag is cleared as soon as it is consumed, so a later response with no new
            // gesture behind it appends.
            if (isRefresh) {
                listBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // Only a non-empty entry list is added; earlier pages stay, so page 3 adds its up to 5
            // entries after pages 1 and 2.
            if (!"".equals(consunltFeeImageBean.getAdvisorylist()) && null != consunltFeeImageBean.getAdvisorylist() && consunltFeeImageBean.getAdvisorylist().size() > 0) {
                listBeanList.addAll(consunltFeeImageBean.getAdvisorylist());

                adapter.notifyDataSetChanged();
            } else {
                if (isRefresh) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            // When the body parses to nothing, a pending load-more is undone by stepping mPage
            // back, so the next pull-up asks for the same page again.
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    protected void imageBrower(int position, ArrayList<String> urls) {
        // The pager receives the full URL list and the start index under the keys image_urls and
        // image_index.
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
