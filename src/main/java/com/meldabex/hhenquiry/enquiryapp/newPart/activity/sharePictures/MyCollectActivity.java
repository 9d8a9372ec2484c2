/*
 * Shows the signed-in user's collected pictures in a pull-to-refresh list and opens a tapped
 * picture in PictureActivity. onCreate builds the list and its listeners, then fetches page 1.
 * Pulling down clears the list and reloads page 1, and pulling up fetches the next page. getData
 * parses each response into dataList, which the adapter shares. The adapter is created on the
 * first successful response and only notified after that. loadCount marks that first load, and
 * from then on onResume reloads page 1 each time the screen returns to the front.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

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
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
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

public class MyCollectActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Main-thread handler used to delay both pull gestures by 1000 ms before they change paging
     * state and fetch.
     */
    private Handler mhandler;
    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled but never
     * replaced, so notifyDataSetChanged is enough to show changes.
     */
    private ArrayList<MyCollectPicturesListBean.PicturesBean> dataList;
    private Activity act;
    /**
     * Sent as startNo; reset to 1 on each refresh and raised by one on each pull-up, so two
     * pull-ups after a refresh request page 3.
     */
    private int mPage = 1;
    private MyCollectPicturesAdapter adapter;
    /**
     * Stays 0 until the first parsed response creates the adapter, then becomes 1; this switches
     * later responses to notifyDataSetChanged and lets onResume reload.
     */
    private int loadCount = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_only_list_title);
        ButterKnife.bind(this);
        act = this;
        titleTv.setText("我的收藏");
        init();
        listenInit();
        // Initial fetch; the onResume that follows onCreate skips its reload because loadCount is
        // still 0 at that point.
        getData("刷新");
    }

    private void init() {
        mhandler = new Handler();
        dataList = new ArrayList<>();
        // BOTH enables pull-down refresh and pull-up paging, which are handled by the two
        // callbacks set in listenInit.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.getLoadingLayoutProxy();
        // The first proxy sets labels only for the top (pull-down) layout and the second only for
        // the bottom (pull-up) layout.
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy(true,
                false);
        ILoadingLayout endLabels = listView.getLoadingLayoutProxy(false, true);
        startLabels.setPullLabel("下拉刷新");
        startLabels.setRefreshingLabel("正在刷新…");
        startLabels.setReleaseLabel("松开刷新");
        //放手加载
        endLabels.setPullLabel("上拉加载");
        endLabels.setRefreshingLabel("正在加载…");
        endLabels.setReleaseLabel("松开加载更多");
    }

    private void listenInit() {
        backBtn.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList.size() > 0) {
                    // List positions run one ahead of dataList indices, so a tap at position 3
                    // opens dataList.get(2); position 0 gives p = -1 and shows the empty-data
                    // toast.
                    int p = position-1;
                    if (p < 0 || null == dataList.get(p)) {
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only entries with a non-empty pid open the viewer; other taps do nothing.
                    if (null != dataList.get(p).getPid()&&!dataList.get(p).getPid().equals("")){
                        MyCollectPicturesListBean.PicturesBean listBean = dataList.get(p);
                        String pname = listBean.getPname();
                        String pnum = listBean.getPnum();
                        String pid = listBean.getPid();

                        Intent intent = new Intent(act,PictureActivity.class);
                        intent.putExtra("pid",pid);
                        intent.putExtra("pname",pname);
                        intent.putExtra("pnum",pnum);
                        intent.putExtra("infoActivity","SharePicturesInfoActivity");
                        startActivity(intent);
                    }
                }
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied and the adapter notified before the fetch, so the old rows
                // are gone while page 1 loads.
                mhandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dataList.clear();
                        if (null != adapter) {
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
                        mPage += 1;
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

    /**
     * Posts a paged request for the user id stored under "userid", with type 2, startNo mPage and
     * 20 rows per page. A tipStr of "刷新" replaces dataList with the response, and any other value
     * appends the response to it.
     */
    private void getData(final String tipStr) {
        OkGo.post("https://www.enquiry.example/hhxj/phone_mycollectionq")
                .tag(this)
                .params("collectionq.cfounder", SpUtils.getSp(act,"userid"))
                .params("collectionq.type", 2)
                .params("startNo", mPage)
                .params("pageLength",20)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null && !s.equals("")) {
                            try {
                                // A malformed body or a missing clist raises inside this try; the
                                // error is only logged and the list keeps its previous contents.
                                MyCollectPicturesListBean collect = new Gson().fromJson(s, MyCollectPicturesListBean.class);
                                if (null != collect) {
                                    if (tipStr.equals("刷新")) {
                                        dataList.clear();
                                    }
                                    dataList.addAll(collect.getClist());


                                    if (loadCount == 0) {
                                        adapter = new MyCollectPicturesAdapter(act,dataList);
                                        listView.setAdapter(adapter);
                                        loadCount++;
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
                        // Runs after every outcome of a non-error response, including a parse
                        // failure or an empty body, so the refresh indicator always stops.
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        // Any network failure shows a toast and closes the whole screen.
                        finish();
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the user returns from another screen after the first load, the list is cleared and
        // reloaded from page 1, so added or removed collections appear.
        if (loadCount > 0) {
            if (null != adapter) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                mPage = 1;
                getData("刷新");
            }
        }
    }
}
