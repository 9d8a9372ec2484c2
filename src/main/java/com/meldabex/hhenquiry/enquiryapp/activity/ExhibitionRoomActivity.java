/*
 * Lists the current user's exhibition halls ten at a time in a pull-to-refresh list, and opens a
 * detail screen when a row is tapped. Pulling down resets mPage to 1, and pulling up advances it.
 * requestData posts mPage and the user id, and pasreJson either replaces or extends the shared
 * halllistBeanList. The isRefresh and isLoadMore flags carry the choice between replacing and
 * appending from the pull handlers to the later response. The adapter is built on that same list,
 * so the list is changed in place and the adapter is then notified.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.ExhibRoomAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.ExhbitRoomBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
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

public class ExhibitionRoomActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.ptrlv_listView)
    PullToRefreshListView ptrlvListView;
    private Context mContext;
    private String userid;//用户id
    /**
     * Page number sent as startNo; it starts at 1, is reset to 1 by pull-down and raised by
     * pull-up.
     */
    private int mPage = 1;
    /**
     * Starts as true so the first parsed response replaces the list instead of appending to it.
     */
    private boolean isRefresh = true; //刷新
    private boolean isLoadMore = false; //加载
    private ExhibRoomAdapter exhibRoomAdapter;//适配器
    private LoadingDialog loadingDialog;//加载框

    /**
     * Shared with ExhibRoomAdapter as the same instance; rows change only through this list plus
     * notifyDataSetChanged.
     */
    private List<ExhbitRoomBean.HalllistBean> halllistBeanList = new ArrayList<>();//集合


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_room);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("展厅管理");
        // The stored user id is sent as the hallq.hfounder parameter of every request.
        userid = SpUtils.getSp(mContext, "userid");

        // The runnable runs after onCreate returns, so the refresh listener set in initListener is
        // already registered. The library treats this manual refresh as a pull-down, which loads
        // page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrlvListView.setRefreshing(true);
            }
        }, 200);

    }

    @Override
    public void initListener() {
        //刷新和加载
        ptrlvListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The flags (true, false) select the header labels only; the (false, true) call below
        // selects the footer labels.
        ILoadingLayout startLabels = ptrlvListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        // 设置上拉刷新文本
        ILoadingLayout endLabels = ptrlvListView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示


        ptrlvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {


            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                // requestData only queues the post; the flags set next are in place before the
                // callback parses the response.
                requestData();
                isRefresh = true;
                isLoadMore = false;

                // The label shows the current date and time in abbreviated form, and it is updated
                // on each pull-down.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // 显示最后更新的时间
                ptrlvListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-up always fetches page 2, and further pages while every page so far came
                // back full (ten rows). Otherwise it shows a toast and closes the indicator.
                if (2 > mPage || halllistBeanList.size() >= mPage * 10) {
                    mPage++;
                    requestData();

                } else {

                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));

                    ptrlvListView.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ptrlvListView.onRefreshComplete();

                        }
                    }, 1000);
                }

                // This closes the footer one second after any pull-up, whatever the branch above
                // and whether or not the response has arrived.
                ptrlvListView.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ptrlvListView.onRefreshComplete();
                    }
                }, 1000);
                // Set after the request is queued, so the page that comes back is appended rather
                // than replacing the list.
                isRefresh = false;
                isLoadMore = true;

            }

        });

        //适配器
        exhibRoomAdapter = new ExhibRoomAdapter(mContext, halllistBeanList);
        // The adapter was assigned on the line above, so this check always passes.
        if (exhibRoomAdapter != null) {
            ptrlvListView.setAdapter(exhibRoomAdapter);
        }
        // Closes any refresh indicator one second after setup.
        ptrlvListView.postDelayed(new Runnable() {
            @Override
            public void run() {

                ptrlvListView.onRefreshComplete();
            }
        }, 1000);

        ptrlvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Going through parent's adapter lets position count any header rows the list
                // adds; a header position yields null, which the check below skips.
                ExhbitRoomBean.HalllistBean halllist =
                        (ExhbitRoomBean.HalllistBean) parent.getAdapter().getItem(position);


                if (halllist != null){

                    Intent intent = new Intent(mContext,ExhibRoomSonActivity.class);
                    // The bean is passed whole as an extra, which requires HalllistBean to be
                    // Serializable or Parcelable.
                    intent.putExtra("halllistbean",halllist);
                    startActivity(intent);
                }


            }
        });

    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    //网络请求
    private void requestData() {
        // The dialog is shown for each request and dismissed in both callbacks.
        loadingDialog.setMsg("正在加载");
        loadingDialog.show();
        OkGo.post("https://enquiry.example/api/phone_myHalllist")
                .tag(this)
                .params("hallq.hfounder", userid)
                .params("startNo", mPage)
                .params("pageLength", 10)
                .params("flag", "ANDROID")
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        loadingDialog.dismiss();
                        // Closes the header or footer as soon as data arrives, ahead of the
                        // one-second fallback.
                        ptrlvListView.onRefreshComplete();
                        LogUtils.i("我的展厅", body);
                        pasreJson(body);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        loadingDialog.dismiss();
                        ptrlvListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    //解析json数据
    private void pasreJson(String body) {

        // Gson returns null for an empty body, and the null check below then leaves the list
        // untouched.
        ExhbitRoomBean exhbitRoomBean = new Gson().fromJson(body, ExhbitRoomBean.class);

        if (exhbitRoomBean != null) {

            // A pull-down response clears the old rows before adding page 1; a pull-up response
            // keeps them, so page 2's rows follow page 1's. Both flags end up false, so any later
            // response without a new pull just appends.
            if (isRefresh) {
                halllistBeanList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;

            }
            halllistBeanList.addAll(exhbitRoomBean.getHalllist());
            // Needed because the adapter reads halllistBeanList directly and is not told about
            // addAll or clear otherwise.
            exhibRoomAdapter.notifyDataSetChanged();

        }


    }
}
