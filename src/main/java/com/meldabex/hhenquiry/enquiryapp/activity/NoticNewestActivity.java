/*
 * Shows a paged list of tender notices with pull-down refresh and pull-up loading. initData sets
 * the title and, shortly after, puts the list into its refreshing state. The refresh listener from
 * initListener then sets the page and the isRefresh or isLoadMore flag and calls requestData,
 * whose reply goes to paserJson. paserJson replaces the rows on a refresh and appends them on a
 * load, both through rlistBeanList, which the adapter shares. Tapping a row opens NoticWebActivity
 * with that notice's fields.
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
import com.meldabex.hhenquiry.enquiryapp.adapter.NoticeAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.NoticeBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class NoticNewestActivity extends BaseActivity {
    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.newest_listView)
    PullToRefreshListView newestListView;

    private Context mContext;
    private LoadingDialog loadingDialog;
    private NoticeAdapter adapter;

    /**
     * Page sent as startNo. It goes back to 1 on pull-down, rises by one on pull-up and drops back
     * when that load fails.
     */
    private int mPage = 1;
    /**
     * Starts true so the first reply replaces rows rather than appending. Each reply clears
     * whichever of the two flags is set.
     */
    private boolean isRefresh = true;
    private boolean isLoadMore = false;
    private List<NoticeBean.RlistBean> rlistBeanList = new ArrayList<>();
    /**
     * The last parsed reply. Pull-up reads its list size to tell whether the previous page came
     * back empty.
     */
    private NoticeBean noticeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_newest);
        ButterKnife.bind(this);

        mContext = this;
        initData();
        initListener();

    }

    @Override
    public void initData() {
        String newest = getIntent().getStringExtra("newest");
        getIntent().getStringExtra("hot");
        // Comparing from the constant's side leaves the title unchanged when the extra is missing.
        if ("NEWEST".equals(newest)) {//最新
            textTitle.setText("最新上传");

        }
        loadingDialog = new LoadingDialog(mContext);

        // The 200 ms delay lets initListener attach the refresh listener first. Entering the
        // refreshing state then runs the pull-down handler, which loads page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newestListView.setRefreshing(true);
            }
        }, 200);

    }

    @Override
    public void initListener() {
        // 设置上拉和下拉刷新
        newestListView.setMode(PullToRefreshBase.Mode.BOTH);

        // 刷新
        ILoadingLayout startLabels = newestListView.getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        startLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示
        // 加载更多
        ILoadingLayout endLabels = newestListView.getLoadingLayoutProxy(
                false, true);
        endLabels.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新...");// 刷新时
        endLabels.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示

        newestListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // 下拉刷新
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // requestData runs before the flags are set, but its reply arrives later through
                // the callback, so paserJson still sees isRefresh true.
                mPage = 1;//重置page
                requestData();
                isRefresh = true;
                isLoadMore = false;

                //显示刷新时间
                String trim = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                newestListView.getLoadingLayoutProxy().setLastUpdatedLabel(trim);


            }

            //上拉加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage++;
                requestData();
                // If the previous page had no rows, the user is told the bottom was reached, yet
                // the next page is still requested.
                if (noticeBean != null && noticeBean.getRlist() != null && noticeBean.getRlist().size()==0) {
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_bottom_info));
                    newestListView.onRefreshComplete();
                }
                // Hides the pull-up indicator after one second, whether or not the reply has
                // arrived.
                newestListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        newestListView.onRefreshComplete();
                    }
                }, 1000);

                isRefresh = false;
                isLoadMore = true;
            }
        });
        // The adapter holds rlistBeanList itself, so clearing or adding to that list and then
        // calling notifyDataSetChanged updates the rows.
        adapter = new NoticeAdapter(mContext, rlistBeanList);
        if (adapter != null) {
            newestListView.setAdapter(adapter);
        }

        newestListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                newestListView.onRefreshComplete();
            }
        }, 1000);


        newestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (rlistBeanList.size()>0) {
                    Intent intent=new Intent(mContext,NoticWebActivity.class);
                    // Row positions are one past the data index, so position 1 opens element 0.
                    intent.putExtra("tid",rlistBeanList.get(position-1).getTid());
                    intent.putExtra("mname",rlistBeanList.get(position-1).getMname());
                    intent.putExtra("tname",rlistBeanList.get(position-1).getTname());
                    startActivity(intent);

                }else{
                    ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
                }
            }
        });
    }

    private void requestData() {
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();

        // Requests 20 notices for page mPage, and the tag ties the request to this activity.
        OkGo.post("https://api.enquiry.example/app/phone_showTenderList").tag(this)
                .params("startNo", mPage, new boolean[0])
                .params("pageLength", 20, new boolean[0])
                .params("token", ApiUrlInfo.TOKEN_URL, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        loadingDialog.dismiss();
                        newestListView.onRefreshComplete();
                        LogUtils.i("招标", s);
                        try {
                            // Parse failures are caught here, so a bad reply leaves the list
                            // unchanged apart from any clearing already done.
                            paserJson(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only a failed pull-up rolls the page back, so the next pull-up asks for
                        // the same page again.
                        if (isLoadMore) {
                            isLoadMore = false;
                            mPage--;
                        }
                        loadingDialog.dismiss();
                        newestListView.onRefreshComplete();
                        e.printStackTrace();
                    }
                });
    }

    private void paserJson(String s) {
        Gson gson = new Gson();

        // Gson returns null for an empty reply, which takes the else branch below.
        noticeBean = gson.fromJson(s, NoticeBean.class);
        if (noticeBean != null) {
            // A refresh empties the list before the new page is added, while a load keeps the list
            // and appends to it.
            if (isRefresh) {
                rlistBeanList.clear();
                adapter.notifyDataSetChanged();
                isRefresh = false;
            } else if (isLoadMore) {
                isLoadMore = false;
            }
            // An empty page adds no rows.
            if (noticeBean.getRlist().size() > 0) {
                // Reached only for a non-empty rlist. A reply whose rlist is null throws in the
                // test above, and onSuccess catches that with the flags already cleared.
                rlistBeanList.addAll(noticeBean.getRlist());
                adapter.notifyDataSetChanged();
            }

        } else {
            // With no parsed reply, a failed pull-up steps mPage back just as a network error
            // does.
            ToastAllUtils.toastCenter(mContext, getString(R.string.search_no_info));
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
}
