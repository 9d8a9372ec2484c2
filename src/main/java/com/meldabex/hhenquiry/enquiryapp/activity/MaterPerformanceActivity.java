/*
 * Lists the performance rows for one material in pages fetched from a single endpoint, with
 * pull-down refresh and pull-up paging. onCreate binds the views. initData then reads the extras,
 * fills the header and requests page 1, and initListener sets the labels, handlers and adapter.
 * Each reply goes through analysisJson, which stores the parsed bean and, using the isRefresh and
 * isLoadMore flags set by the pull handlers, either replaces or appends rows in clistBeanList.
 * That list is the same object the adapter holds.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.MaterPerfAdapter;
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

public class MaterPerformanceActivity extends BaseActivity {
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
     * Sent as caid on every request, or 0 when the extra is missing.
     */
    private int linkid;
    /**
     * Holds the last parsed reply. Pull-up uses its clist to decide whether to request another
     * page.
     */
    private MaterDuiPerfBean materDuiPerfBean;
    private List<MaterDuiPerfBean.ClistBean> clistBeanList = new ArrayList<>();
    private MaterPerfAdapter materPerfAdapter;
    /**
     * The page number sent as startNo. Pull-down resets it to 1 and pull-up adds 1.
     */
    private int mPage = 1;
    /**
     * It starts true so that the first non-empty reply replaces the list.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mater_performance);
        ButterKnife.bind(this);
        mContext=this;
        // The first request goes out before the adapter exists, so parsing relies on the reply
        // arriving after initListener has run.
        initData();
        initListener();
    }


    @Override
    public void initData() {
        String matTitle = getIntent().getStringExtra("hBrand");
        String matName = getIntent().getStringExtra("phone");
        linkid = getIntent().getIntExtra("linkid", 0);
        // Null and empty extras keep the layout's default text.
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
                // The flags are read only when the reply is parsed, so setting them after the
                // request is sent still takes effect.
                isRefresh = true;
                isLoadMore = false;
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                productListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A new page is requested only when the previous reply had rows. For example,
                // mPage 2 becomes 3 and startNo=3 is sent.
                if (materDuiPerfBean != null && materDuiPerfBean.getClist() != null && materDuiPerfBean.getClist().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    // No request is running on this path, so the footer is closed here after 1000
                    // ms.
                    productListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            productListView.onRefreshComplete();
                        }
                    }, 1000);
                }
                // These flags are set even without a request, so replies append until the next
                // pull-down.
                isRefresh = false;
                isLoadMore = true;
            }
        });
        materPerfAdapter = new MaterPerfAdapter(mContext, clistBeanList);
        if (materPerfAdapter != null) {
            productListView.setAdapter(materPerfAdapter);
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }


    private void requestData() {
            // Unlike the type-based variant, every request goes to this one endpoint, with 20 rows
            // per page.
            OkGo.post("https://www.enquiry.example/api/phone_getYejiByCailiaojson")
                    .tag(this)
                    .params("caid", linkid)
                    .params("startNo", mPage)
                    .params("pageLength", 20)
                    .params("token", ApiUrlInfo.TOKEN_URL)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Closing the indicator first ends it even when the body is empty or
                            // fails to parse.
                            productListView.onRefreshComplete();
                            if (!"".equals(s) && s != null) {
                                analysisJson(s);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The rows stay as they were, and mPage keeps whatever the pull
                            // handler set.
                            super.onError(call, response, e);
                            e.printStackTrace();
                            productListView.onRefreshComplete();
                        }
                    });
    }

    private void analysisJson(String json) {
        try {
            // Any exception, including a parse failure, is only logged, and the list stays as it
            // was.
            materDuiPerfBean = new Gson().fromJson(json, MaterDuiPerfBean.class);
            if (materDuiPerfBean.getClist().size() > 0) {
                // After a refresh the old rows are cleared first, while load-more appends. For
                // example, 20 shown rows plus a 20-row page gives 40.
                if (isRefresh) {
                    clistBeanList.clear();
                    isRefresh = false;
                } else if (isLoadMore) {
                    isLoadMore = false;
                }
                clistBeanList.addAll(materDuiPerfBean.getClist());
                materPerfAdapter.notifyDataSetChanged();
            } else {
                // An empty page keeps the current rows and only shows a toast.
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
