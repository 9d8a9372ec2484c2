/*
 * Shows a paged, pull-to-refresh list of search results for the name and type passed in the
 * starting Intent. initData reads those extras and, when a name is present, starts a refresh
 * shortly after launch. Pulling down reloads page 1 and pulling up asks for the next page.
 * requestData posts the query with the current page number, and parseJson replaces or extends the
 * shared hlistBeanList that the adapter displays. The isRefresh and isLoadMore flags carry the
 * kind of request into the async callbacks, where they decide whether results replace or append
 * and whether mPage is rolled back.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.StripGridAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.StripGridBean;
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

public class StripGridActicity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.lv_listview)
    PullToRefreshListView lvListview;

    private StripGridAdapter adapter;
    private Context mContext;
    private String name;
    private int type;
    private StripGridBean stripGridBean;
    /**
     * The adapter is given this same list instance, so it is only cleared and appended in place;
     * assigning a new list would leave the adapter showing stale data.
     */
    private List<StripGridBean.ListsBean> hlistBeanList = new ArrayList<>();
    /**
     * Page number sent as startNo, starting at 1. It is incremented before a load-more request and
     * decremented again if that request fails or parses to nothing.
     */
    private int mPage = 1;
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private LoadingDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strip_grid_acticity);
        ButterKnife.bind(this);
        mContext = this;
        // Must follow ButterKnife.bind, because initData writes to textTitle and schedules work on
        // lvListview.
        initData();
        initListener();


    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        textTitle.setText(name);
        //主动下拉刷新
        if (!"".equals(name) && name != null) {
            // setRefreshing(true) fires the pull-down listener, which loads page 1. The 200 ms
            // delay lets initListener register that listener first. No automatic load happens when
            // name is null or empty.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    lvListview.setRefreshing(true);
                }
            }, 200);
        }

    }

    @Override
    public void initListener() {
        //上拉，下拉，双向刷新
        lvListview.setMode(PullToRefreshBase.Mode.BOTH);
        //获得刷新头的实例对象
        ILoadingLayout headerLayout = lvListview.getLoadingLayoutProxy(true, false);
        headerLayout.setPullLabel("下拉刷新");
        headerLayout.setRefreshingLabel("正在刷新...");
        headerLayout.setReleaseLabel("松开刷新");
        //获得刷新尾的实例对象
        ILoadingLayout footerLayout = lvListview.getLoadingLayoutProxy(false, true);
        footerLayout.setPullLabel("上拉加载");
        footerLayout.setRefreshingLabel("正在刷新...");
        footerLayout.setReleaseLabel("松开加载更多");
        //设置监听事件 上拉刷新，下拉刷新
        lvListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新数据
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                //下拉刷新的时候刷新时间显示
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                //刷新上次更新时间
                lvListview.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多数据
                if (stripGridBean != null && stripGridBean.getLists().size() > 0) {
                    mPage++;
                    requestData();
                } else {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    lvListview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 数据加载完，主动调用此方法，更新UI
                            lvListview.onRefreshComplete();
                        }
                    }, 1000);
                }
                // Closes the footer indicator after one second on either branch. The request
                // callbacks also call onRefreshComplete when the response arrives, whichever comes
                // first.
                lvListview.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // 数据加载完，主动调用此方法，更新UI
                        lvListview.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });
        // Shares hlistBeanList with the adapter, so parseJson only has to call
        // notifyDataSetChanged after changing the list.
        adapter = new StripGridAdapter(mContext, hlistBeanList);
        if (adapter != null) {
            lvListview.setAdapter(adapter);
        }
        lvListview.postDelayed(new Runnable() {
            @Override
            public void run() {
                //数据加载完，主动调用此方法，更新UI
                lvListview.onRefreshComplete();
            }
        }, 1000);
        lvListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through the list's adapter rather than
                // hlistBeanList.get(position), so the position stays consistent with any header
                // views the pull-to-refresh list adds. The hid travels as a String extra, e.g. 42
                // becomes "42".
                StripGridBean.ListsBean listItem = (StripGridBean.ListsBean) parent.getAdapter().getItem(position);
                if (listItem != null) {
                    int tp_hid = listItem.getHid();
                    Intent intent = new Intent(mContext, ExtionRoomActivity.class);
                    intent.putExtra("tp_hid", tp_hid + "");
                    startActivity(intent);
                }
            }
        });
    }

    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        // Sends the search key, the current page as startNo, a fixed page length of 20 and the
        // type from the Intent.
        OkGo.post("https://www.enquiry.example/hhxj/phone_showall")
                .tag(this)
                .params("key", name)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("type", type)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        lvListview.onRefreshComplete();
                        // A body that fails to parse is only logged; the list, mPage and the flags
                        // keep their earlier state.
                        try {
                            parseJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only a load-more rolls the page back. For example, a failing page 3
                        // returns mPage to 2, so the next pull-up asks for page 3 again.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        lvListview.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    private void parseJson(String s) {
        Gson gson = new Gson();
        // Overwritten on every response, so the pull-up check always tests the latest page. Gson
        // gives null for an empty body, which takes the else branch.
        stripGridBean = gson.fromJson(s, StripGridBean.class);
        if (stripGridBean != null) {
            // A refresh clears the list before appending; a load-more appends after the rows
            // already shown. Either way the flag is cleared once it has been used.
            if (isRefresh) {
                hlistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            hlistBeanList.addAll(stripGridBean.getLists());
            adapter.notifyDataSetChanged();
        } else {
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
            if (isRefresh) {
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
                // An empty response to a load-more undoes its page increment, the same way onError
                // does.
                mPage--;
            }
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog so it is not left showing on an activity that is being
        // destroyed.
        loadingDialog.dismiss();
    }
}
