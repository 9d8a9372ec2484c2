/*
 * Shows the current user's collected items (request type 4) in a pull-to-refresh list, 20 per
 * page. Pulling down restarts at page 1 and marks the next response to replace the list. Pulling
 * up advances the page only when the last response held items, and marks the response to be
 * appended. requestData posts the query, and paserJson turns the JSON into listBean, updates
 * dataList and clears whichever mode flag was set. onResume empties the list and reloads page 1
 * each time the screen returns, and tapping an item opens its detail screen by pid.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyCollectPicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyCollectPicturesListBean;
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

import okhttp3.Call;
import okhttp3.Response;

public class CollectNormActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.norm_listView)
    PullToRefreshListView normListView;
    //初始化页码
    private int mPage = 1;
    /**
     * isRefresh and isLoadMore tell paserJson whether the next response replaces or extends
     * dataList; paserJson resets the flag it acted on.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private LoadingDialog loadingDialog;
    /**
     * Most recently parsed response; onPullUpToRefresh reads it to decide whether another page is
     * worth asking for.
     */
    private MyCollectPicturesListBean listBean;
    private MyCollectPicturesAdapter adapter;
    /**
     * The rows the adapter is built on; every change here is followed by notifyDataSetChanged so
     * the list redraws.
     */
    private ArrayList<MyCollectPicturesListBean.PicturesBean> dataList = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_norm);
        // Views are bound before initData and initListener touch any of them.
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("我的收藏");
        // After a 200 ms delay the list is put into its refreshing state, which shows the header
        // indicator.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                normListView.setRefreshing(true);
            }
        }, 200);
        // iv_view is shown in place of the list while the adapter has no rows.
        normListView.setEmptyView(findViewById(R.id.iv_view));
    }

    @Override
    public void initListener() {
        // BOTH enables pull-down refresh and pull-up paging; the proxy for (true, false) labels
        // the header and the one for (false, true) labels the footer.
        normListView.setMode(PullToRefreshBase.Mode.BOTH);
        ILoadingLayout proxy1 = normListView.getLoadingLayoutProxy(true, false);
        proxy1.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        proxy1.setRefreshingLabel("正在刷新...");// 刷新时
        proxy1.setReleaseLabel("松开刷新");// 下来达到一定距离时，显示的提示
        ILoadingLayout proxy2 = normListView.getLoadingLayoutProxy(false, true);
        proxy2.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        proxy2.setRefreshingLabel("正在刷新...");// 刷新时
        proxy2.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
        normListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh always restarts at page 1, and the flags set after the call mark its
                // response as a replacement for the current rows.
                mPage = 1;
                requestData();
                isRefresh = true;
                isLoadMore = false;
                // The current date and time, abbreviated, become the header's last-updated label.
                String time = DateUtils.formatDateTime(
                        mContext,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                normListView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        time);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // A page is requested only when the last response carried items; e.g. after page 2
                // returned 20 rows mPage becomes 3, while a missing or empty clist closes the
                // footer at once without a request.
                if (listBean != null && listBean.getClist() != null && listBean.getClist().size() != 0) {
                    mPage++;
                    requestData();
                } else {
                    normListView.onRefreshComplete();
                }
                // The toast and the one-second delayed onRefreshComplete run on every pull-up,
                // whether or not a request was sent.
                ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                normListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        normListView.onRefreshComplete();
                    }
                }, 1000);
                isRefresh = false;
                isLoadMore = true;
            }
        });
        adapter = new MyCollectPicturesAdapter(mContext, dataList);
        if (null != adapter) {
            normListView.setAdapter(adapter);
        }
        // Closes any indicator still showing one second after the listeners are set.
        normListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                normListView.onRefreshComplete();
            }
        }, 1000);
        normListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, NormParticularsActivity.class);
                // Positions count the list's header row, so one is subtracted to index dataList;
                // e.g. the first item arrives as position 1 and reads dataList.get(0).
                intent.putExtra("pid", dataList.get(position - 1).getPid());
                startActivity(intent);
            }
        });
    }

    private void requestData() {
        // Sends the stored user id, collection type 4, the page number mPage as startNo and a page
        // size of 20, tagging the request with this activity.
        OkGo.post("https://www.enquiry.example/api/phone_mycollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(mContext, "userid"))
                .params("collectionq.type", 4)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The indicator is closed first so it stops whatever the body holds; a
                        // body that fails to parse is only logged and leaves dataList as it was.
                        normListView.onRefreshComplete();
                        if (null != s && !s.equals("")) {
                            try {
                                paserJson(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure the indicator is closed and dataList keeps its current rows.
                        normListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();
        // A null result leaves dataList, the adapter and both flags unchanged.
        listBean = gson.fromJson(s, MyCollectPicturesListBean.class);
        if (null != listBean) {
            // A refresh clears before adding and a load-more appends; e.g. a refresh returning 20
            // rows gives 20, then a next page of 5 gives 25.
            if (isRefresh) {
                dataList.clear();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            if (null != listBean.getClist()) {
                dataList.addAll(listBean.getClist());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.ll_black)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because dataList is emptied here, the page 1 response fills an empty list whichever flag
        // is set.
        dataList.clear();
        adapter.notifyDataSetChanged();
        mPage = 1;
        //再次请求数据
        requestData();
    }
}
