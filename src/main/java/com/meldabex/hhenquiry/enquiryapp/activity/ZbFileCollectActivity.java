/*
 * Shows a paged, pull-to-refresh list of the user's collected entries and opens ZbFileWebActivity
 * for a tapped entry. Each pull posts the page number, the stored user id, type 7 and a token,
 * parses the JSON reply with Gson into ZbFileCollectBean, and feeds its clist into clistBeanList,
 * which the adapter displays. The isRefresh and isLoadMore flags carry the kind of pull from the
 * listener to paserJson, which either replaces the list or appends to it.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.meldabex.hhenquiry.enquiryapp.adapter.ZbFileCollectAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ZbFileCollectBean;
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

/**
 * 招标文件收藏
 */
public class ZbFileCollectActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.collect_listView)
    PullToRefreshListView collectListView;
    private LoadingDialog loadingDialog;
    private Context mContext;
    /**
     * One-based page sent as startNo: set to 1 on pull-down, raised on pull-up, and lowered again
     * if a load-more reply fails to parse into a bean.
     */
    private int mPage = 1;
    private ZbFileCollectAdapter adapter;
    /**
     * Starts true so the first reply replaces the list; each pull sets these flags, and paserJson
     * clears them again.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private ZbFileCollectBean zbFileCollectBean;
    /**
     * The same instance is handed to the adapter, so it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ZbFileCollectBean.ClistBean> clistBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zb_file_collect);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的收藏");
        // The 200 ms delay lets initListener register the refresh listener first;
        // setRefreshing(true) then starts the first page load through the pull-down handler.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                collectListView.setRefreshing(true);
            }
        }, 200);
    }

    @Override
    public void initListener() {
        // BOTH enables the header for pull-down refresh and the footer for pull-up loading.
        collectListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout startLabels = collectListView.getLoadingLayoutProxy(
                true, false);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新...");
        startLabels.setReleaseLabel("松开刷新");
        ILoadingLayout endLabels = collectListView.getLoadingLayoutProxy(false,
                true);
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在刷新...");
        endLabels.setReleaseLabel("松开加载更多");
        collectListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(
                            final PullToRefreshBase<ListView> refreshView) {
                        // Resetting to 1 before requestData makes the reply replace the list. The
                        // flags are set after the request is sent but before its callback runs,
                        // because that callback arrives later.
                        mPage = 1;
                        requestData();
                        isRefresh = true;
                        isLoadMore = false;
                        String label = DateUtils.formatDateTime(mContext,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        collectListView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Raised before the request so the next page is fetched; for example,
                        // after page 2 the footer pull asks for startNo 3.
                        mPage++;
                        requestData();
                        // Closes the footer after 2000 ms even if the callback has not yet done
                        // so.
                        collectListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                collectListView.onRefreshComplete();
                            }
                        }, 2000);
                        isRefresh = false;
                        isLoadMore = true;
                    }
                });
        adapter = new ZbFileCollectAdapter(mContext, clistBeanList);
        if (adapter != null) {
            collectListView.setAdapter(adapter);
        }
        // Clears any refreshing state after one second.
        collectListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                collectListView.onRefreshComplete();
            }
        }, 1000);
        collectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With an empty list a tap only shows the no-info toast.
                if (clistBeanList.size() > 0) {
                    Intent intentWeb = new Intent(mContext, ZbFileWebActivity.class);
                    // The list view reports positions one higher than list indexes, because its
                    // first row is the pull header; tapping the first entry gives position 1 and
                    // reads index 0.
                    intentWeb.putExtra("tfid", clistBeanList.get(position - 1).getTfid());
                    // Lets the web screen know it was opened from this list.
                    intentWeb.putExtra("ZbFileCollectActivity", "ZBFILECOLLECTACTIVITY");
                    intentWeb.putExtra("mname", clistBeanList.get(position - 1).getMname());
                    intentWeb.putExtra("fname", clistBeanList.get(position - 1).getFname());
                    startActivity(intentWeb);
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }

            }
        });
    }

    /**
     * The back area only closes this screen.
     */
    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // The tag groups the request under this activity; type is fixed at 7 and the user id is
        // read from SpUtils on every call.
        OkGo.post("https://enquiry.example/app/phone_mycollectionq")
                .tag(this)
                .params("startNo", mPage)//	分页起始页
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))//	用户的ID
                .params("collectionq.type", 7)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Both success and error dismiss the dialog and end the refresh, so the
                        // spinner does not stay visible whatever the reply.
                        loadingDialog.dismiss();
                        collectListView.onRefreshComplete();
                        // A parse failure is only printed, which leaves the list and flags as they
                        // were.
                        try {
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        collectListView.onRefreshComplete();
                    }
                });
    }

    /**
     * 解析数据
     */
    private void paserJson(String s) {
        // A null bean takes the else branch below.
        zbFileCollectBean = new Gson().fromJson(s, ZbFileCollectBean.class);
        if (zbFileCollectBean != null) {
            // A refresh clears the old rows so page 1 replaces them; a load-more keeps them, and
            // an empty page then shows the bottom-of-list toast.
            if (isRefresh) {   //下拉刷新数据
                clistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                if (zbFileCollectBean.getClist().size() == 0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                }
            }
            // Only non-empty pages touch the list, so an empty page leaves the current rows on
            // screen.
            if (zbFileCollectBean.getClist().size() > 0) {
                //装载数据
                clistBeanList.addAll(zbFileCollectBean.getClist());
                adapter.notifyDataSetChanged();
            }
        } else {
            // On a failed load-more the page is rolled back; if page 3 fails, mPage returns to 2
            // and the next pull asks for 3 again.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                mPage--;
            }
        }
    }
}
