/*
 * Shows one user's advisory dynamic entries, whose id comes from the fragment arguments, with
 * pull-to-refresh and scroll-to-load-more. onCreateView reads that id, then initData sends the
 * first request and initLister wires DynamicMineAdapter and the listeners around the shared mList.
 * requestData posts both the stored signed-in id and the argument id. paserBody appends each page
 * and tells the adapter how to redraw. Tapping a row opens AdvisoryInfoActivity without waiting
 * for a result.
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
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 用户 -> 询价动态
 */

public class DynamicMyFragment extends Fragment {
    @BindView(R.id.recycler_attention)
    RecyclerView recyclerAttention;
    @BindView(R.id.swipe_refresh_attention)
    SwipeRefreshLayout swipeRefreshAttention;
    private Context mContext;
    /**
     * The user whose entries are listed, taken from the arguments and passed both to the adapter
     * and to each request as userId.
     */
    private Integer userid;
    /*当前是第几页*/
    private int page = 1;
    /** 每页显示条数 */
    private int pageLength = 10;
    /** 刷新状态 */
    private boolean mIsRefreshing = false;
    private RecyclerView.LayoutManager mLayoutManager;
    private DynamicMineAdapter mAdapter;
    private List<AdvisoryDynamicBean.ListBean> mList = new ArrayList<>();
    private AdvisoryDynamicBean advisoryDynamicBean;
    private boolean isFrist = true;
    private static final String TAG="AttentionFragment";
    /**
     * Signed-in user id read from shared preferences and sent as attentionUid; it may be null.
     */
    private String myUerid;
    @Override
    public void onAttach(Context context) {
        LogUtils.i(TAG,"onAttach");
        this.mContext=context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, null);
        ButterKnife.bind(this,view);
        // getArguments() must be non-null or this throws. Bundle.getInt yields 0 for a missing
        // key, and the value is boxed into the Integer field.
        userid = getArguments().getInt("userid");
        initData();
        initLister();
        return view ;
    }


    @Override
    public void onDestroyView() {
        LogUtils.i(TAG,"AttentionFragment");
        super.onDestroyView();
    }
    private void initData() {
        swipeRefreshAttention.setColorSchemeColors(
                Color.parseColor("#d70a30"));
        myUerid = SpUtils.getSp(mContext, "userid");
        // The first request is sent only when userid is set; requestData unboxes it with intValue.
        if (userid!=null){
            mList.clear();
            requestData();
        }

    }
    private void initLister() {
        recyclerAttention.setLayoutManager(new LinearLayoutManager(mContext));
        // The same mList instance is shared with the adapter, so later clears and appends reach it
        // directly.
        mAdapter = new DynamicMineAdapter(mContext,mList,1,userid);
        if (mAdapter!=null){
            recyclerAttention.setAdapter(mAdapter);
        }
        //下拉刷新
        swipeRefreshAttention.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mList is cleared before the request, so a failed refresh leaves the list empty
                // until onError redraws it.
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
                // 在刷新的时候禁止RecyclerView的触控，避免刷新时候列表出现跳动的情况
                if (mIsRefreshing) {
                    // Consuming touches while refreshing stops scrolling of rows that are about to
                    // be replaced.
                    return true;
                }
                return false;
            }
        });
      //上拉加载
        recyclerAttention.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example with a total count of 15: page 1 gives 10 < 15 rows, so page 2 is
                // requested; after that 15 is not below 15 and state 3 is set. Before the first
                // response arrives, advisoryDynamicBean is null and nothing is requested.
                isFrist = false;
                mAdapter.setLoadState(1);
                if (advisoryDynamicBean!=null){
                    if (mList.size()<advisoryDynamicBean.getTotalCount()){
                        page++;
                        requestData();
                    }else {
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });
        mAdapter.setOnItemClickLitener(new DynamicMineAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's tid may be null, and then the tap does nothing.
                Integer tid = mList.get(position).getTid();
                if (tid!=null){
                    Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                    intent.putExtra("tid",tid);
                    intent.putExtra("Activity","AttentionActivity");
                    // Started without a request code, so no result comes back to this fragment and
                    // the row is not updated after returning.
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }




    /**
     * 请求数据
     */
    private void requestData() {
        /*访问网络*/
        PostRequest postRequest = OkGo.post("https://www.enquiry.example/app/phone_getAdvisoryList")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("attentionUid", myUerid)
                .params("userId",userid.intValue())
                .params("token", ApiUrlInfo.TOKEN_URL);

        // startNo is sent the page counter and pageLength is sent 10. The request is tagged with
        // this fragment; no loading dialog is shown here.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body        , Call call, Response response) {
                // mIsRefreshing is cleared only when the spinner is showing; load-more responses
                // leave it as it was.
                if (swipeRefreshAttention!=null&&swipeRefreshAttention.isRefreshing()) {
                    swipeRefreshAttention.setRefreshing(false);
                    mIsRefreshing = false;
                }
                if (body != null) {
                    try {
                        /*解析数据*/
                        paserBody(body);
                    } catch (Exception e) {
                        // Parse errors are only logged; the rows already shown stay as they were.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Unlike onSuccess, the spinner is stopped and mIsRefreshing cleared whatever the
                // spinner state.
                if (swipeRefreshAttention!=null) {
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
        // Each page's response replaces the previous one, so load-more compares against the latest
        // total count.
        advisoryDynamicBean = new Gson().fromJson(body, AdvisoryDynamicBean.class);
        if (advisoryDynamicBean != null) {
            // If the response has no list, getList() returns null and the size call throws;
            // onSuccess's catch logs the exception.
            if (advisoryDynamicBean.getList().size()>0) {
                swipeRefreshAttention.setVisibility(View.VISIBLE);
                mList.addAll(advisoryDynamicBean.getList());
                if (isFrist) {
                    // A first-page load needs a full redraw because mList was cleared; later pages
                    // only update the load state.
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }
            } else {
                // An empty page, including a later one, hides the whole refresh layout.
                swipeRefreshAttention.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }
}
