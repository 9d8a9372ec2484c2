/*
 * Shows a paged list of picture entries for the stored user id in a pull-to-refresh list that
 * works in both directions. Pulling down resets mPage to 1 and reloads. Pulling up requests the
 * next page. Both run after a one-second delay on the shared mhandler. init must run before
 * listenInit and getData, because it creates the handler and the dataList that the callbacks and
 * the adapter use. getData merges each parsed clist into dataList and shows it through
 * MyCollectPicturesAdapter.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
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
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyCollectPicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyCollectPicturesListBean;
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
 * 我的上传
 */
public class MyUploadActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * act is this activity, used as the Context for toasts, the adapter and the user id lookup.
     */
    private Activity act;
    //适配器
    private MyCollectPicturesAdapter adapterNew;
    //分页与加载
    private int mPage = 1;
    /**
     * loadCount decides whether a successful response builds and sets a new adapter (when it is 0)
     * or only notifies the current one.
     */
    private int loadCount = 0;
    //参数:集合,
    private ArrayList<MyCollectPicturesListBean.PicturesBean> dataList;
    //handler
    private Handler mhandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_only_list_title);
        ButterKnife.bind(this);
        act = MyUploadActivity.this;
        //标题
        titleTv.setText("我的上传");
        //初始化
        init();
        //监听初始化
        listenInit();
        getData();
    }

    /**
     * 数据初始化
     */
    private void init() {
        //先实例化handler
        mhandler = new Handler();
        //数据集合
        dataList = new ArrayList<>();

        //设置上下拉刷新
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        //实例化上下拉
        listView.getLoadingLayoutProxy();
        // The proxy for (true, false) covers only the pull-down header, and the proxy for (false,
        // true) covers only the pull-up footer, so each set of labels goes to one side of the BOTH
        // mode list.
        ILoadingLayout startLabels1 = listView.getLoadingLayoutProxy(true, false);
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        // 设置下拉刷新的文本
        startLabels1.setPullLabel("下拉刷新");
        // 刷新时
        startLabels1.setRefreshingLabel("正在刷新…");
        // 释放刷新
        startLabels1.setReleaseLabel("松开刷新");
        //设置上拉加载
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在加载…");
        endLabels.setReleaseLabel("松开加载更多");
    }

    /**
     * 监听初始化
     */
    private void listenInit() {
        //事件
        backBtn.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check applies only when rows exist. With an empty list, a tap does nothing.
                if (dataList.size() > 0) {
                    //列表带有刷新头部,位置减一才是数据下标
                    int pos = position - 1;
                    // Example: position 0 is the refresh header, which gives pos -1 and the toast.
                    // Position 1 maps to dataList index 0.
                    if (pos < 0 || dataList.get(pos) == null) {
                        Toast.makeText(act,"数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // mhandler was created on the main thread in init, so this delayed runnable runs
                // there and may change dataList and the list views.
                mhandler.postDelayed(new Runnable() {
                    //复写run方法
                    @Override
                    public void run() {
                        // Clearing the list before the request removes the old rows at once. With
                        // mPage at 1, getData clears the list again on success.
                        dataList.clear();
                        if (adapterNew != null) {
                            adapterNew.notifyDataSetChanged();
                        }
                        mPage = 1;
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mhandler.postDelayed(new Runnable() {
                    //复写run方法
                    @Override
                    public void run() {
                        // Example: after pages 1 and 2 are shown, a pull-up sets mPage to 3, and
                        // getData appends that page.
                        mPage = mPage + 1;
                        getData();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // back_btn is the only view registered with this click listener.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * 数据请求
     */
    private void getData() {
        // Requests 20 collection entries of type 2 for the stored userid at page mPage. A success
        // for page 1 replaces the whole list, and later pages are appended.
        OkGo.post("https://www.enquiry-host.example/app/phone_mycollectionq")
                .tag(this)//绑定可取消,使用OkGo取消,指定当前的Activity,关闭了就取消了
                .params("collectionq.cfounder", SpUtils.getSp(act, "userid"))
                .params("collectionq.type", 2)
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    // The indicator is stopped before the empty-body check, so an early return
                    // does not leave the header or footer spinning.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //刷新完成
                        listView.onRefreshComplete();
                        //对象解析
                        if (s == null || s.equals("")) {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // A parse failure is only logged, and the list stays unchanged.
                            MyCollectPicturesListBean myCollectPicturesListBean = new Gson().fromJson(s, MyCollectPicturesListBean.class);
                            // A null bean leaves both dataList and the adapter untouched.
                            if (myCollectPicturesListBean != null) {
                                //数据替换
                                if (mPage == 1) {
                                    dataList.clear();
                                }
                                // After this, the list holds every page loaded so far.
                                dataList.addAll(myCollectPicturesListBean.getClist());
                                //刷新适配器
                                if (loadCount == 0) {
                                    //列表适配器
                                    adapterNew = new MyCollectPicturesAdapter(act, dataList);
                                    //设置适配器
                                    listView.setAdapter(adapterNew);
                                } else {
                                    //刷新适配器
                                    adapterNew.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failure on any request, whether the first load, a refresh or a
                        // pull-up, shows this toast and closes the screen.
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }
                });
    }
}
