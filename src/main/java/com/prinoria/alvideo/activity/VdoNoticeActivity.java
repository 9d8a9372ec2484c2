/*
 * Shows the user's notices as a paged list, with pull-to-refresh and load-more at the bottom. Each
 * request sends lastId as a cursor, and parseJson appends the returned page to mList, the same
 * list the adapter reads. A refresh resets the cursor to 0, empties mList and sets isFirst, so the
 * next page is shown with a full notifyDataSetChanged. A load-more takes the cursor from the last
 * item of the previous page and reports the result through the adapter's load state. While a
 * refresh is pending, touches on the list are swallowed.
 */
package com.prinoria.alvideo.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.prinoria.alvideo.R;
import com.prinoria.alvideo.adapter.VdoNoticeAdapter;
import com.prinoria.alvideo.bean.VdoNoticeBean;
import com.prinoria.alvideo.listener.LoadRecyclerOnScrollListener;
import com.prinoria.alvideo.uitl.DensityUtils;
import com.prinoria.alvideo.uitl.ServiceCommon;
import com.prinoria.alvideo.view.ReplyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//通知
public class VdoNoticeActivity extends AppCompatActivity {

    private ImageView iv_back;
    private SwipeRefreshLayout swipe_refresh;
    private RecyclerView rv_view;
    private VdoNoticeAdapter adapter;
    private Context mContext;
    /**
     * Handed to the adapter as the same instance, so pages must be added and cleared in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<VdoNoticeBean.DataBean> mList = new ArrayList<>();
    private boolean mIsRefreshing = false;
    /**
     * Holds only the latest page from the server, not the whole list; onLoadMore reads its last
     * item as the next cursor.
     */
    private List<VdoNoticeBean.DataBean> datas;
    /**
     * 0 asks for the first page; otherwise it is the id of the last item already loaded.
     */
    private int lastId;
    /**
     * True for the first page or a refresh, so parseJson redraws the whole list; false after
     * load-more, so it only sets the load state.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdo_notice);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        swipe_refresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        rv_view = (RecyclerView) findViewById(R.id.rv_view);
        mContext = this;

        initData();
        initListener();
    }

    private void initData() {
        swipe_refresh.setColorSchemeColors(Color.parseColor("#d70a30"));//旋转小圆球

        requestData();//请求数据
    }

    private void initListener() {
        rv_view.setLayoutManager(new ReplyLinearLayoutManager(mContext));
        adapter = new VdoNoticeAdapter(mContext, mList);
        rv_view.setAdapter(adapter);

        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFirst = true;
                lastId = 0;
                // The list is emptied and the adapter told before the request goes out, so old
                // rows are not left on screen above the fresh first page.
                mList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                requestData();
            }
        });
        rv_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch while mIsRefreshing is set, so the list can't
                // be scrolled into a load-more while it is being cleared and refilled.
                if (mIsRefreshing) return true;
                return false;
            }
        });
        rv_view.addOnScrollListener(new LoadRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFirst = false;
                adapter.setLoadState(1);//加载中
                // If the last response was empty or not yet parsed, load-more stops at state 3
                // without a request.
                if (datas == null || datas.size() == 0) {
                    adapter.setLoadState(3);//没有更多数据
                    return;
                }
                // Example: the previous page ended with an item whose id is 57, so the next
                // request sends lastId=57.
                lastId = datas.get(datas.size() - 1).getId();
                requestData();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //请求数据
    private void requestData() {
        GetRequest get_msg_list = OkGo.get("https://www.video-app.example/info-admin/vod/user/list")
                .headers("Authorization", ServiceCommon.AUTHORIZATION)
                .params("lastId", lastId);
        get_msg_list.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // A successful response stops the spinner and lifts the touch block
                    // above; onError does the same for a failed one.
                    if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                        swipe_refresh.setRefreshing(false);
                        mIsRefreshing = false;
                    }
                    // Any exception from parsing, including malformed JSON, is caught here; mList
                    // and the load state are then left unchanged.
                    parseJson(s);/*解析*/
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (swipe_refresh != null && swipe_refresh.isRefreshing()) {
                    swipe_refresh.setRefreshing(false);
                }
                mIsRefreshing = false;
            }
        });

    }

    //解析
    private void parseJson(String s) {
        Gson gson = new Gson();
        VdoNoticeBean vdoNoticeBean = gson.fromJson(s, VdoNoticeBean.class);
        if (vdoNoticeBean == null) return;
        int code = vdoNoticeBean.getCode();
        // A non-success code returns before the list or the load state is touched.
        if (DensityUtils.RESPONSE_SUCCESS != code) return;
        // Clears the shared unread flag; VideoMineFragment hides its red dot on resume when this
        // is false.
        ServiceCommon.MESSAGE_STATUS = false;

        // Replaced even by an empty page, so the following onLoadMore sees it empty and stops.
        datas = vdoNoticeBean.getData();
        if (datas != null && datas.size() > 0) {
            mList.addAll(datas);
            if (isFirst) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLoadState(2);//加载完成
            }
        } else {
            adapter.setLoadState(3);//没有更多数据
        }
    }

}
