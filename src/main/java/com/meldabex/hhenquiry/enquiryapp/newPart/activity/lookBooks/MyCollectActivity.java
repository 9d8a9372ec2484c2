/*
 * Lists the user's collected look-book entries, 20 per page, with pull-down refresh and pull-up
 * loading. onCreate sets the title, then init prepares the handler, the list and the labels for
 * both pull directions, and listenInit wires the back button, item clicks and both pull handlers.
 * Finally getData("刷新") loads page 1. getData's argument decides whether a response replaces or
 * extends dataList. The adapter is created on the first response and only notified afterwards.
 * Once the adapter exists, onResume reloads page 1 again.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyCollectLookBooksAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyCollectLookBooksListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的收藏
 */

public class MyCollectActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.listView)
    PullToRefreshListView listView;

    private Activity act;
    private Handler mhandler;
    /**
     * Page number sent as startNo. It is reset to 1 on each refresh and raised before each pull-up
     * load.
     */
    private int mPage = 1;
    /**
     * 0 until the first successful parse creates the adapter. onResume also uses it to tell
     * whether a first load has finished.
     */
    private int initCount = 0;
    private ArrayList<MyCollectLookBooksListBean.LookBooksBean> dataList;
    private MyCollectLookBooksAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_only_list_title);
        ButterKnife.bind(this);
        act = this;

        titleTv.setText("我的收藏");

        init();
        listenInit();
        getData("刷新");
    }

    private void init() {
        mhandler = new Handler();
        dataList = new ArrayList<>();

        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy();
        // The first proxy covers the start layout, which gets the pull-down texts. The second
        // covers the end layout, which gets the pull-up texts.
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(true, false);
        ILoadingLayout startLabels1 = listView.getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("下拉刷新");// 刚下拉时，显示的提示
        endLabels.setRefreshingLabel("正在刷新…");// 刷新时
        endLabels.setReleaseLabel("松开刷新");// 下拉达到一定距离时，显示的提示

        startLabels1.setPullLabel("上拉加载");// 刚上拉时，显示的提示
        startLabels1.setRefreshingLabel("正在加载…");// 加载时
        startLabels1.setReleaseLabel("松开加载更多");// 上拉达到一定距离时，显示的提示
    }

    private void listenInit() {
        backBtn.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList.size() > 0) {
                    // Row positions are one above list indices: position 1 opens entry 0, and
                    // position 0 is rejected.
                    int i = position - 1;
                    if (i < 0 || dataList.get(i) == null) {
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Only entries with a non-empty gid open the detail screen, which receives the
                    // gid rather than the whole entry.
                    if (dataList.get(i).getGid() != null && !dataList.get(i).getGid().equals("")) {
                        Intent intent = new Intent(act, LookBooksInfoActivity.class);
                        intent.putExtra("gid", dataList.get(i).getGid());
                        startActivity(intent);
                    }
                }
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is emptied and the adapter notified right away, so the rows
                        // disappear while page 1 reloads.
                        dataList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        mPage = 1;
                        getData("刷新");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is raised before the request. If it fails, onError closes the
                        // activity.
                        mPage++;
                        getData("加载");
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    //获取我的收藏数据
    private void getData(final String type) {
        OkGo.post("https://www.service.example/app/phone_mycollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act, "userid"))
                .params("collectionq.type", 3)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null && !s.equals("")) {
                            try {
                                MyCollectLookBooksListBean respBean = new Gson().fromJson(s, MyCollectLookBooksListBean.class);
                                if (respBean != null) {
                                    // "刷新" replaces the current rows; "加载" appends. Example: after
                                    // page 1 fills 20 rows, loading page 2 adds up to 20 more
                                    // after them.
                                    if (type.equals("刷新")) {
                                        dataList.clear();
                                    }

                                    dataList.addAll(respBean.getClist());
                                    if (initCount == 0) {
                                        adapter = new MyCollectLookBooksAdapter(act, dataList);
                                        listView.setAdapter(adapter);
                                        initCount++;
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                        // This runs after every success outcome, including an empty body or a
                        // parse error, so the pull indicator always stops.
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        // Any request failure shows a toast and closes the activity.
                        finish();
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first onResume after onCreate, initCount is still 0 because the first response
        // has not arrived, so nothing is reloaded twice. Every later resume clears the list and
        // reloads page 1.
        if (initCount > 0 && adapter != null) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            mPage = 1;
            getData("刷新");
        }
    }
}
