/*
 * Shows a paged footprint list for the user id stored under "userid" in a pull-to-refresh list.
 * onCreate binds the views, creates the shared dataList, installs the listeners and then requests
 * page 1. Pulling down resets mPage to 1 and reloads. Scrolling to the bottom raises mPage and
 * fetches the next page. Both happen after a one-second delay. getData adds each parsed page to
 * dataList, which the adapter reads directly, so the list must stay the same object for the
 * adapter's lifetime. Tapping a row opens LookBooksInfoActivity with that entry's gid.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.lookBooks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyFootprintLookBooksAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyFootprintLookBooksListBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的足迹
 */
public class MyFootprintActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * act is this activity, used as the Context for toasts, intents, the user id lookup and the
     * request tag.
     */
    private Activity act;
    //适配器
    private MyFootprintLookBooksAdapter adapter;
    //数据集合
    private ArrayList<MyFootprintLookBooksListBean.InfoBean> dataList;
    /**
     * mPage is the page number sent as startNo. It starts at 1 and goes back to 1 on every
     * pull-down refresh.
     */
    private int mPage = 1;
    /**
     * loadCount stays 0 until the first parsed response creates the adapter, and is 1 afterwards,
     * so later responses only notify the existing adapter.
     */
    private int loadCount = 0;
    /**
     * isScroll becomes true on any scroll-state change and is cleared when a load is scheduled, so
     * reaching the bottom once schedules one next-page load, not one for every onScroll callback.
     */
    private boolean isScroll = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_only_list_title);
        // The views must be bound before titleTv and listenInit use them.
        ButterKnife.bind(this);
        act = MyFootprintActivity.this;
        //标题
        titleTv.setText("我的足迹");
        //数据初始化
        init();
        //监听初始化
        listenInit();
        //列表数据
        getData("刷新");

    }

    /**
     * 数据初始化
     */
    private void init() {
        dataList = new ArrayList<>();
    }

    /**
     * 监听初始化
     */
    private void listenInit() {
        //事件
        backBtn.setOnClickListener(this);
        //下拉刷新
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //实例化
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    //复写run方法
                    @Override
                    public void run() {
                        // Emptying the list at once removes the old rows while the request runs.
                        // getData with "刷新" clears it again on success.
                        dataList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        mPage = 1;
                        getData("刷新");
                    }
                },1000);
            }
        });

        //滑动到底部时加载下一页
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        isScroll = true;
                        break;
                    // 当手指触动滚动
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        isScroll = true;
                        break;
                    // 当用户手指抬起滚动，但还在滚
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        isScroll = true;
                        break;
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(isScroll) {
                    // Example: with totalItemCount 21, firstVisibleItem 15 and visibleItemCount 6,
                    // 15 + 6 = 21, so the bottom has been reached. The totalItemCount > 0 check
                    // stops an empty list from triggering a load.
                    if((firstVisibleItem+visibleItemCount)==totalItemCount&&totalItemCount>0) {
                        isScroll = false;
                        //实例化
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            //复写run方法
                            @Override
                            public void run() {
                                // The page advances before the request is sent, so after page 1
                                // the next request carries startNo 2.
                                mPage = mPage + 1;
                                getData("加载");
                            }
                        }, 1000);
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList.size() > 0) {
                    //列表带有刷新头部,位置减一才是数据下标
                    int pos = position - 1;
                    // Example: tapping position 1 gives pos 0, the first entry. Position 0 is the
                    // refresh header, which gives pos -1 and reaches the toast below.
                    if (pos >= 0 && dataList.get(pos) != null) {
                        // Rows with a null or empty gid are ignored and show no message.
                        if (dataList.get(pos).getGid() != null && !dataList.get(pos).getGid().equals("")) {
                            //携带参数
                            Intent intent = new Intent(act,LookBooksInfoActivity.class);
                            intent.putExtra("gid",dataList.get(pos).getGid());
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(act,"数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
        });
    }

    /**
     * 数据请求
     */
    private void getData(final String type){
        // The request sends footprint.type 3, the stored userid as footprint.ffounder, mPage as
        // startNo and a page length of 20. Tagging it with act lets OkGo cancel it by that tag.
        OkGo.post("https://www.enquiry-host.example/app/phone_myfoot")
                .tag(act)//绑定可取消,使用OkGo取消,指定当前的Activity,关闭了就取消了
                .params("footprint.type",3)
                .params("footprint.ffounder", SpUtils.getSp(act,"userid"))
                .params("startNo", mPage)
                .params("pageLength", 20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    // The refresh indicator is stopped first, so an empty body that returns early
                    // does not leave the header spinning.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        //刷新完成
                        listView.onRefreshComplete();
                        //对象解析
                        if (s == null || s.equals("")) {
                            Toast.makeText(act,"请求为空",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // A parse failure is only logged in the catch below, and the list is
                            // left as it was.
                            MyFootprintLookBooksListBean myCollectPicturesListBean = new Gson().fromJson(s,MyFootprintLookBooksListBean.class);
                            if (myCollectPicturesListBean != null) {
                                //数据添加
                                if (type.equals("刷新")){
                                    // Only a "刷新" request replaces the list. A "加载" request
                                    // appends its entries to the rows already shown.
                                    dataList.clear();
                                }
                                if (myCollectPicturesListBean.getFlist() != null) {
                                    dataList.addAll(myCollectPicturesListBean.getFlist());
                                }

                                //适配器
                                if (loadCount == 0) {
                                    //列表适配器
                                    adapter = new MyFootprintLookBooksAdapter(act, dataList);
                                    //设置适配器
                                    listView.setAdapter(adapter);
                                    // Recording the first adapter setup sends every later response
                                    // to the notify branch.
                                    loadCount += 1;
                                } else {
                                    //刷新适配器
                                    adapter.notifyDataSetChanged();
                                    //刷新完成
                                    listView.onRefreshComplete();
                                  // A later response with a missing or empty flist shows the
                                  // search_bottom_info string as a centered toast.
                                  if (myCollectPicturesListBean.getFlist() == null || myCollectPicturesListBean.getFlist().size() <= 0) {
                                      ToastAllUtils.toastCenter(act,getString(R.string.search_bottom_info));
                                  }
                                }
                                //刷新完成
                                listView.onRefreshComplete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Any request failure, whether on the first load, a refresh or a next-page
                        // load, closes the screen after the toast.
                        Toast.makeText(act,"数据请求失败", Toast.LENGTH_SHORT).show();
                        finish();
                        e.printStackTrace();
                    }
                });
    }



    @Override
    public void onClick(View v) {
        // back_btn is the only view registered with this listener, so it is the only case handled
        // here.
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
