/*
 * Lists the consultations a given user has joined, paged, with pull-to-refresh and load-on-scroll.
 * The user to list comes from the fragment arguments, and the signed-in user's id is read from
 * stored preferences; both go into each request with the page, page size and a token. Responses
 * are parsed with Gson and appended to mList, which the adapter shares, and the last response's
 * total count drives load-more. A refresh resets the page and the list, and tapping a row opens
 * the detail screen with that row's tid.
 */
package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvisoryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.DynamicMineAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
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
 * 参与咨询
 */
public class ConsultJoinFragment extends Fragment {

    @BindView(R.id.recycler_attention)
    RecyclerView recyclerAttention;
    @BindView(R.id.swipe_refresh_attention)
    SwipeRefreshLayout swipeRefreshAttention;
    private Context mContext;
    private int page = 1;
    private int pageLength = 10;
    private DynamicMineAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Tag for the lifecycle log lines.
     */
    private static final String TAG = "AttentionFragment";
    private boolean mIsRefreshing = false;
    private List<AdvisoryDynamicBean.ListBean> mList = new ArrayList<>();
    private AdvisoryDynamicBean advisoryDynamicBean;
    /**
     * Signed-in user's id from preferences, sent as attentionUid.
     */
    private String myUerid;
    /**
     * User whose joined consultations are listed; taken from the arguments, sent as userId and
     * passed to the adapter.
     */
    private Integer userid;
    /**
     * True for the first page and after a refresh, false during load-more; paserBody and onError
     * use it to pick a full notify or a footer update.
     */
    private boolean isFrist = true;

    public ConsultJoinFragment() {
    }

    @Override
    public void onAttach(Context mContext) {
        LogUtils.i(TAG,"onAttach");
        // Stored before the superclass call so initData can read preferences through it.
        this.mContext = mContext;
        super.onAttach(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, null);
        ButterKnife.bind(this, view);

        // Needs arguments to be set; Bundle.getInt gives 0 when the "userid" key is absent, and
        // the int is boxed into userid.
        userid = getArguments().getInt("userid");

        initData();
        initLister();
        return view;
    }

    @Override
    public void onDestroyView() {
        LogUtils.i(TAG,"AttentionFragment");
        super.onDestroyView();
    }

    private void initData() {
        swipeRefreshAttention.setColorSchemeColors(Color.parseColor("#d70a30"));
        //获取用户id
        myUerid = SpUtils.getSp(mContext, "userid");
        if (userid != null) {
            requestData();
        }

    }


    private void initLister() {
        recyclerAttention.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter gets the shared list, the constant 2 and the listed user's id.
        mAdapter = new DynamicMineAdapter(mContext, mList,2,userid);
        if (mAdapter != null) {
            recyclerAttention.setAdapter(mAdapter);
        }


        //下拉刷新滑动监听
        swipeRefreshAttention.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Touches stay blocked until a response or error clears the flag, and the list is
                // emptied so page 1 replaces the old rows.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                requestData();
            }


        });

        recyclerAttention.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //当下拉刷新时，禁止点击屏幕
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        //滑动监听
        recyclerAttention.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example with a total of 12 and 10 per page: after page 1 holds 10 rows, 10 < 12
                // requests page 2; once 12 rows are held the footer switches to its end state.
                // Nothing is requested before a first page has been parsed.
                isFrist = false;
                mAdapter.setLoadState(1);//正在加载
                if (advisoryDynamicBean != null) {
                    if (mList.size() < advisoryDynamicBean.getTotalCount()) {
                        //加载更多
                        page++;
                        requestData();
                    } else {
                        //加载完毕
                        mAdapter.setLoadState(3);
                    }

                }

            }


        });


        mAdapter.setOnItemClickLitener(new DynamicMineAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mList, so it must match the adapter's rows; a row with no
                // tid does nothing, and the extra "Activity" names the caller to the detail
                // screen.
                Integer tid = mList.get(position).getTid();
                if (tid != null) {
                    Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                    intent.putExtra("tid", tid);
                    intent.putExtra("Activity", "AttentionActivity");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }


    private void requestData() {


        OkGo.post("https://www.enquiry.example/app/phone_getJoinConsultList")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("userId", userid.intValue())
                .params("attentionUid", myUerid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Only a running pull-to-refresh is stopped here, which also re-enables
                        // touches; load-more responses skip this.
                        if (swipeRefreshAttention != null && swipeRefreshAttention.isRefreshing()) {
                            swipeRefreshAttention.setRefreshing(false);
                            mIsRefreshing = false;
                        }

                        if (s != null) {
                            // Exceptions from parsing or list updates are printed and dropped,
                            // leaving the shown rows as they were.
                            try {
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The touch block is lifted even if no refresh spinner was showing; for a
                        // first page or refresh the already-emptied list is redrawn, while a
                        // failed load-more leaves the footer alone.
                        if (swipeRefreshAttention != null && swipeRefreshAttention.isRefreshing()) {
                            swipeRefreshAttention.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        if (isFrist) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }


                });

    }


    private void paserBody(String body) {
        Gson gson = new Gson();
        // Replaces the previous response, so load-more compares against the newest total count.
        advisoryDynamicBean = gson.fromJson(body, AdvisoryDynamicBean.class);

        if (advisoryDynamicBean != null) {

            // A null or empty list hides the whole refresh layout and ends the footer; otherwise
            // the rows are appended, with a full notify on the first page and only a footer update
            // on later pages.
            if (advisoryDynamicBean.getList() != null
                    && advisoryDynamicBean.getList().size() > 0) {
                swipeRefreshAttention.setVisibility(View.VISIBLE);
                mList.addAll(advisoryDynamicBean.getList());
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);//加载完成
                }

            } else {
                swipeRefreshAttention.setVisibility(View.GONE);
                mAdapter.setLoadState(3);//隐藏脚布局

            }


        }

    }




}
