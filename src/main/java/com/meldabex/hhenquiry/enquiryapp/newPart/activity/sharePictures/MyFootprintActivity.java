/*
 * Lists the signed-in user's picture footprints in a pull-to-refresh list and opens a tapped
 * picture in PictureActivity. Pulling down clears the list and reloads page 1. Scrolling to the
 * last row during a user scroll fetches the next page after one second. getData fills the shared
 * dataList. The first successful response creates the adapter, and later ones only notify it;
 * those later responses show a centered toast when the page comes back empty.
 */
package com.meldabex.hhenquiry.enquiryapp.newPart.activity.sharePictures;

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
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.newPart.adapter.MyFootprintPicturesAdapter;
import com.meldabex.hhenquiry.enquiryapp.newPart.bean.MyFootprintPicturesListBean;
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

public class MyFootprintActivity extends AppCompatActivity implements View.OnClickListener{

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Assigned in init, though the delayed tasks in this class each post through a new Handler.
     */
    private Handler mhandler;
    private Activity act;
    /**
     * Sent as startNo; reset to 1 on refresh and raised by one on each scroll-triggered load.
     */
    private int mPage = 1;
    private MyFootprintPicturesAdapter adapter;
    /**
     * Set to 1 once the first parsed response creates the adapter; after that, responses notify
     * the adapter and can show the end-of-list toast.
     */
    private int loadCount = 0;
    private ArrayList<MyFootprintPicturesListBean.InfoBean> dataList;

    private boolean isPuulUp = false;
    /**
     * True only while the list is being dragged or flung, which stops layout-driven onScroll
     * calls, such as the first fill, from triggering a page load.
     */
    private boolean isScroll = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_only_list_title);
        ButterKnife.bind(this);
        act = this;
        titleTv.setText("我的足迹");

        init();
        listenInit();
        getData("刷新");
    }

    private void init() {
        mhandler = new Handler();
        dataList = new ArrayList<>();
    }

    private void listenInit() {
            // Only the top pull gesture is enabled; further pages are fetched by the scroll
            // listener below, not by a bottom pull.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // After one second, the list is cleared and notified and mPage is reset before
                // page 1 is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isPuulUp = false;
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

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_FLING:
                        isScroll = true;
                        break;
                    case SCROLL_STATE_IDLE:
                        isScroll = false;
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        isScroll = true;
                        break;
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Fires when the last row is visible; for example, first visible 15 plus 5 visible
                // equals 20 total. Clearing isScroll stops later onScroll calls from each queuing
                // a load until the next drag or fling sets it again.
                if (isScroll && firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    isScroll = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPage += 1;
                            isPuulUp = true;
                            getData("加载");
                        }
                    },1000);
                }
            }
        });

        backBtn.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (dataList.size() > 0) {
                    // Positions run one ahead of dataList indices, so position 3 maps to
                    // dataList.get(2); position 0 gives p = -1 and shows the toast.
                    int p = position-1;
                    if (p < 0 || null == dataList.get(p)) {
                        Toast.makeText(act, "数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only entries with a non-empty pid open the viewer; others are ignored.
                    if (null != dataList.get(p).getPid()&&!dataList.get(p).getPid().equals("")){
                        MyFootprintPicturesListBean.InfoBean listBean = dataList.get(p);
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
    }

    /**
     * Posts a paged request with type 2, the stored "userid", startNo mPage and 20 rows per page.
     * A type of "刷新" replaces dataList and any other value appends to it.
     */
    private void getData(final String type) {
        OkGo.post("https://www.enquiry.example/hhxj/phone_myfoot")
                .tag(act)
                .params("footprint.type", 2)
                .params("footprint.ffounder",SpUtils.getSp(act,"userid"))
                .params("startNo", mPage)
                .params("pageLength",20)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(act, "数据请求失败", Toast.LENGTH_SHORT).show();
                        // Any network failure closes the screen after the toast.
                        finish();
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (s != null && !s.equals("")) {
                            try {
                                MyFootprintPicturesListBean myFootprintPicturesListBean = new Gson().fromJson(s, MyFootprintPicturesListBean.class);
                                if (null != myFootprintPicturesListBean) {
                                    if (type.equals("刷新")) {
                                        dataList.clear();
                                    }
                                    // A null flist adds nothing instead of failing the parse
                                    // block.
                                    if (myFootprintPicturesListBean.getFlist() != null) {
                                        dataList.addAll(myFootprintPicturesListBean.getFlist());
                                    }


                                    // The first response creates and attaches the adapter, whether
                                    // or not it has rows; the empty-page toast is checked only on
                                    // later responses.
                                    if (loadCount == 0) {
                                        adapter = new MyFootprintPicturesAdapter(act,dataList);
                                        listView.setAdapter(adapter);
                                        loadCount++;
                                    } else {
                                        adapter.notifyDataSetChanged();

                                        listView.onRefreshComplete();


                                        // On a later response with no rows, for example page 3
                                        // returning zero items, the user is told the list has
                                        // reached its end; mPage stays at the empty page, so the
                                        // next scroll asks for the page after it.
                                        if (myFootprintPicturesListBean.getFlist() == null|| myFootprintPicturesListBean.getFlist().size() <= 0) {
                                            ToastAllUtils.toastCenter(act, getString(R.string.search_bottom_info));
                                        }
                                    }
                                    listView.onRefreshComplete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(act, "请求为空", Toast.LENGTH_SHORT).show();
                        }
                        // Runs for every non-error response, including parse failures and empty
                        // bodies, so the refresh indicator is always dismissed.
                        listView.onRefreshComplete();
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
}
