/*
 * Shows a paged list of performance rows for one material or one performance entry, fetched over
 * HTTP and refreshed by pull gestures. onCreate binds the views. initData then reads the intent
 * extras, fills the header and requests page 1, and initListener sets the pull labels, the
 * handlers and the adapter. Replies arrive through a callback. analysisJson parses each reply into
 * materDuiPerfBean, replaces or extends clistBeanList according to the isRefresh and isLoadMore
 * flags set by the pull handlers, and tells the adapter to redraw. The adapter holds the same list
 * object, so the list is changed in place and never reassigned.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterDuiPerfAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MaterDuiPerfBean;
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

public class MaterDuiPerformanceActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.tv_materials_name)
    TextView tvMaterialsName;
    @BindView(R.id.product_listView)
    PullToRefreshListView productListView;

    private Context mContext;
    /**
     * A value of 101 or 102 selects the endpoint in requestData. It is 0 when the extra is
     * missing, and then nothing is fetched.
     */
    private int type;
    /**
     * Sent as caid with every request, or 0 when the extra is absent.
     */
    private int linkid;
    /**
     * Holds the most recent parsed reply. The pull-up handler checks its clist to decide whether
     * to ask for another page.
     */
    private MaterDuiPerfBean materDuiPerfBean;
    private List<MaterDuiPerfBean.ClistBean> clistBeanList = new ArrayList<>();
    private MaterDuiPerfAdapter materDuiPerfAdapter;
    /**
     * The page number sent as startNo. It is reset to 1 on pull-down and incremented on pull-up.
     */
    private int mPage = 1;
    /**
     * When true, the next non-empty reply replaces the list. It starts true so that the first load
     * from initData replaces as well.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mater_dui_performance);
        ButterKnife.bind(this);
        mContext = this;
        // initData sends the first request before initListener creates the adapter, so parsing
        // relies on the reply arriving after onCreate has finished.
        initData();
        initListener();
    }


    @Override
    public void initData() {
        String matTitle = getIntent().getStringExtra("hBrand");
        String matName = getIntent().getStringExtra("phone");
        linkid = getIntent().getIntExtra("linkid", 0);
        type = getIntent().getIntExtra("type", 0);
        // Both null and the empty string leave the layout's default title in place.
        if (!"".equals(matTitle) && matTitle != null) {
            textTitle.setText(matTitle + "主营业绩");
        }

        if (!"".equals(matName) && matName != null) {
            tvMaterialsName.setText(matName);
        }
        requestData();
    }

    @Override
    public void initListener() {
        // BOTH enables the pull-down refresh and the pull-up load gestures.
        productListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabel = productListView.getLoadingLayoutProxy(true, false);
        startLabel.setPullLabel("下拉刷新"); // 刚下拉时
        startLabel.setRefreshingLabel("正在刷新..."); // 刷新时
        startLabel.setReleaseLabel("松开刷新"); // 下拉达到一定距离时，显示的提示
        ILoadingLayout endLabels = productListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载"); // 刚上拉时
        endLabels.setRefreshingLabel("正在刷新..."); // 刷新时
        endLabels.setReleaseLabel("松开加载更多"); // 上拉达到一定距离时，显示的提示
        productListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                requestData();
                // These flags are set after the request goes out, but they are read only when the
                // reply is parsed.
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                productListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Another page is requested only if the last reply had at least one row. For
                // example, if page 3 returned rows, mPage becomes 4 and startNo=4 is sent.
                if (materDuiPerfBean != null && materDuiPerfBean.getClist() != null && materDuiPerfBean.getClist().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    // No request is pending on this path, so nothing else ends the footer's
                    // refreshing state. It is closed here after 1000 ms.
                    productListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            productListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // These flags are set even when no request was sent, so later replies are appended
                // until a pull-down resets them.
                isRefresh = false;
                isLoadMore = true;
            }
        });
        // The adapter is built over clistBeanList itself, which is why analysisJson only mutates
        // that list and then notifies.
        materDuiPerfAdapter = new MaterDuiPerfAdapter(mContext, clistBeanList);
        if (materDuiPerfAdapter != null) {
            productListView.setAdapter(materDuiPerfAdapter);
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }


    // 101: 按材料查业绩，102: 按业绩查材料
    private void requestData() {
        // Any type other than 101 or 102 sends no request.
        if (101 == type) {
            OkGo.post("https://www.enquiry.example/api/phone_getYejiByCailiaojson")
                    .tag(this)
                    .params("caid", linkid)
                    .params("startNo", mPage)
                    .params("pageLength", 20)
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // The indicator is closed before parsing, so it stops even when the
                            // body is empty or fails to parse.
                            productListView.onRefreshComplete();
                            if (!"".equals(s) && s != null) {
                                analysisJson(s);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The list stays as it was, and mPage keeps any value the pull handler
                            // already set.
                            super.onError(call, response, e);
                            e.printStackTrace();
                            productListView.onRefreshComplete();
                        }
                    });
        } else if (102 == type) {
            // Sends the same parameters as the 101 branch; only the endpoint differs.
            OkGo.post("https://www.enquiry.example/api/phone_getCailiaoByyejijson")
                    .tag(this)
                    .params("caid", linkid)
                    .params("startNo", mPage)
                    .params("pageLength", 20)
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            productListView.onRefreshComplete();
                            if (!"".equals(s) && s != null) {
                                analysisJson(s);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            e.printStackTrace();
                            productListView.onRefreshComplete();
                        }
                    });
        }
    }

    private void analysisJson(String json) {
        try {
            // Any exception here, including a parse failure, is caught and only logged, and the
            // list stays as it was.
            materDuiPerfBean = new Gson().fromJson(json, MaterDuiPerfBean.class);
            if (materDuiPerfBean.getClist().size() > 0) {
                // A refresh clears the old rows before adding the new ones, while a load-more
                // appends. For example, 40 shown rows plus a 20-row page gives 60.
                if (isRefresh) {
                    clistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                clistBeanList.addAll(materDuiPerfBean.getClist());
                materDuiPerfAdapter.notifyDataSetChanged();
            } else {
                // An empty page leaves the current rows in place and only shows a toast, even
                // after a pull-down.
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
