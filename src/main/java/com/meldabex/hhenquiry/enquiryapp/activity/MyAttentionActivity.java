/*
 * Shows the attention list of the user whose id arrives in the intent, requested on behalf of the
 * logged-in user, 10 entries per page in a RecyclerView inside a SwipeRefreshLayout. Swipe refresh
 * and onResume reset to page 1 and clear mList before requesting. Scrolling to the end advances
 * the page while mList is shorter than the server's attentionCount. requestData posts both ids and
 * passes the JSON to paserBody, which uses isFrist to replace or extend mList and updates the
 * adapter's footer load state. Tapping a row opens ConsultMineActivity with that entry's creator
 * id.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyAttentionAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyAttentionBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Desc:我关注的列表
 */

public class MyAttentionActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_dynamic)
    RecyclerView recyclerDynamic;
    @BindView(R.id.swipe_refresh_dynamic)
    SwipeRefreshLayout swipeRefreshDynamic;

    private Context mContext;
    private MyAttentionAdapter mAdapter;
    /**
     * Handed to the adapter by reference, so it is changed in place and then notified.
     */
    private List<MyAttentionBean.AttentionListBean> mList = new ArrayList<>();
    /**
     * Read from preferences and sent as byUserId.
     */
    private String myUid;//登录的用户
    /**
     * Taken from the launching intent, 0 if absent, and sent as userid.
     */
    private Integer userid;
    private int page = 1;
    private int pageLength = 10;
    /**
     * True while a swipe refresh is running; the touch listener returns it, which blocks touches
     * while the list is emptied and reloaded.
     */
    private boolean mIsRefreshing = false;
    /**
     * True means the next response replaces mList with a full notify; false means it is appended
     * and the footer state is updated.
     */
    private boolean isFrist = true;

    /**
     * Last parsed response; its attentionCount limits how far load-more goes.
     */
    private MyAttentionBean attentionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("关注");
        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));
        myUid = SpUtils.getSp(mContext, "userid");
        // getIntExtra falls back to 0 when the extra is missing.
        userid = getIntent().getIntExtra("userid", 0);

        //请求数据
        requestData();
    }

    @Override
    public void initListener() {
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAttentionAdapter(mContext, mList);

        if (null != mAdapter) {
            recyclerDynamic.setAdapter(mAdapter);
        }

        //刷新监听
        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and redrawn right away, so it stays empty until the new page
                // arrives.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                //请求数据
                requestData();
            }
        });

        //滚动刷新时 listview要禁止滚动
        recyclerDynamic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the RecyclerView does not scroll.
                return mIsRefreshing;
            }
        });

        //滚动监听,上拉加载更多
        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                //先更新状态---加载更多---操作
                mAdapter.setLoadState(1);
                if (null != attentionBean) {
                    // Loads more only while fewer rows are held than attentionCount; e.g. a count
                    // of 25 with 20 held requests page 3, while 25 held sets state 3. Before any
                    // response, nothing is requested.
                    if (mList.size() < attentionBean.getAttentionCount()) {
                        //页数加一并请求数据
                        page++;
                        requestData();
                    } else {
                        //此条代码只是在更新状态
                        mAdapter.setLoadState(3);
                    }
                }

            }
        });



        //条目点击事件---查看其他HR资料
        mAdapter.setOnItemClickLitener(new MyAttentionAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList directly, so it must match the adapter's rows.
                int createUid = mList.get(position).getBycreateuser();
                //跳转至他人资料界面---传递动态发布者的UID
                Intent intent = new Intent(mContext, ConsultMineActivity.class);
                intent.putExtra("ACTIVITY","ConsultMineActivity");
                intent.putExtra("createUser",createUid);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @OnClick(R.id.ll_black)
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        OkGo.post("https://www.service.example/api/phone_getConsultAttentionList")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userid", userid)
                .params("byUserId", myUid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        //关闭刷新控件
                        if (null != swipeRefreshDynamic && swipeRefreshDynamic.isRefreshing()) {
                            swipeRefreshDynamic.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        // A null body is ignored; any other body goes to the parser, where
                        // exceptions are caught.
                        if (null == s) {
                            return;
                        }

                        try {
                            //解析加载数据
                            paserBody(s);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        //关闭刷新控件
                        if (null != swipeRefreshDynamic) {
                            swipeRefreshDynamic.setRefreshing(false);
                        }
                        // On error the flag is cleared whether or not the spinner was showing.
                        mIsRefreshing = false;
                    }
                });
    }

    private void paserBody(String s) {
        Gson gson = new Gson();
        attentionBean = gson.fromJson(s, MyAttentionBean.class);
        if (null != attentionBean) {

            // A non-empty page makes the swipe layout visible again after an earlier empty result.
            if (attentionBean.getAttentionList().size() > 0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);

                if (isFrist) {
                    mList.clear();
                }

                //加载数据
                mList.addAll(attentionBean.getAttentionList());
                // The first page gets a full notify, while later pages update the adapter through
                // setLoadState(2) after the rows are appended.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    //更新适配器显示--加载完成
                    mAdapter.setLoadState(2);
                }
            } else {
                // An empty response on any page hides the whole swipe layout and sets load state
                // 3.
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1. onResume also runs right after onCreate,
        // so the first display sends this request after the one from initData.
        isFrist = true;
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        //请求数据
        requestData();
    }
}
