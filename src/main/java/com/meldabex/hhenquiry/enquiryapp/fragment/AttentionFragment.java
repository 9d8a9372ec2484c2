/*
 * Shows a paged list of followed-feed items that are fetched by POST, parsed with Gson and
 * appended to mList, the same list the DynamicAdapter renders. A first load, pull-to-refresh and
 * the resume flag all reset page to 1 and clear mList before requesting again. Scrolling to the
 * end requests the next page while fewer items are held than the server's total count. Tapping an
 * item opens AdvisoryInfoActivity for a result, and the counts it returns are written back into
 * the row at the returned position.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvisoryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.DynamicAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AttentionFragment extends Fragment {

    private static final String TAG = "AttentionFragment";
    @BindView(R.id.recycler_attention)
    RecyclerView recyclerAttention;
    @BindView(R.id.swipe_refresh_attention)
    SwipeRefreshLayout swipeRefreshAttention;
    private Context mContext;
    private RecyclerView.LayoutManager mLayoutManager;
    private DynamicAdapter mAdapter;
    private AdvisoryDynamicBean advisoryDynamicBean;
    /**
     * Sent as the startNo parameter, and reset to 1 before every fresh load so the list is rebuilt
     * from the first page.
     */
    private int page = 1;
    /**
     * Page size sent as pageLength, which sets how fast mList approaches getTotalCount during
     * endless scrolling.
     */
    private int pageLength = 10;
    private String userid;
    /**
     * Set only by the pull-to-refresh listener and cleared in onSuccess when the spinner was
     * showing; while it is true, the touch listener consumes every touch on the list.
     */
    private boolean mIsRefreshing = false;
    /**
     * The adapter is built on this exact instance, so it is only mutated in place (clear, addAll,
     * item setters) and then the adapter is notified; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<AdvisoryDynamicBean.ListBean> mList = new ArrayList<>();
    /**
     * Chooses in paserBody between notifyDataSetChanged for a fresh load and load state 2 for an
     * appended page.
     */
    private boolean isFrist = true; //判断是否第一次加载数据

    @Override
    public void onAttach(Context context) {
        LogUtils.i(TAG,"onAttach");
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, null);
        // Binding must happen before initData, which uses swipeRefreshAttention immediately.
        ButterKnife.bind(this, view);

        // initData starts the asynchronous request before initLister creates mAdapter, relying on
        // the response arriving after this method returns and the adapter exists.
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
        // The stored id is sent as attentionUid and is also checked before opening an item.
        userid = SpUtils.getSp(mContext, "userid");

        page = 1;
        mList.clear();
        requestData();
    }

    private void initLister() {
        recyclerAttention.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new DynamicAdapter(mContext, mList, 2);
        if (mAdapter != null) {
            recyclerAttention.setAdapter(mAdapter);
        }

        swipeRefreshAttention.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing mList and restarting at page 1 makes the response replace the list
                // rather than extend it; isFrist makes paserBody refresh the whole adapter.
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
                // Returning true swallows the touch, so the list cannot be scrolled or tapped
                // while a pull-to-refresh is pending.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        recyclerAttention.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist=false;
                // Load state 1 is set before the checks; if no response has been parsed yet,
                // advisoryDynamicBean is null and nothing else happens.
                mAdapter.setLoadState(1);
                if (advisoryDynamicBean != null) {
                    // With a total of 25 and pageLength 10, sizes 10 and 20 trigger pages 2 and 3;
                    // at size 25 the else branch sets state 3 instead.
                    if (mList.size() < advisoryDynamicBean.getTotalCount()) {
                        page++;
                        requestData();
                    } else {
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });

        mAdapter.setOnItemClickLitener(new DynamicAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!StringUtils.isNull(userid)) {
                    //暂未登录，确定按钮
                    new CurrencyDialog(mContext, "暂未登录,是否登录", "确定", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            Intent intent = new Intent(mContext, NewLoginActivity.class);
                            startActivity(intent);
                        }
                    }).show();
                } else {
                    // A null tid makes the tap do nothing.
                    Integer tid = mList.get(position).getTid();
                    if (tid != null) {
                        Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                        intent.putExtra("tid", tid);
                        intent.putExtra("Activity","AttentionActivity");
                        // The row position travels to the detail screen and back, so
                        // onActivityResult can update the same row.
                        intent.putExtra(AdvisoryInfoActivity.positionDynamic,position);
                        startActivityForResult(intent, AdvisoryInfoActivity.DYNAMICREQUESTCOE);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    private void requestData() {
        // tag(this) groups these requests under this fragment in OkGo; only onSuccess is handled,
        // so a failed request changes neither the list nor the spinner.
        OkGo.post("https://api.example/app/phone_getAdvisoryAttentionList")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("attentionUid", userid)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // mIsRefreshing is cleared only inside this check, i.e. when the spinner
                        // was showing.
                        if (swipeRefreshAttention != null && swipeRefreshAttention.isRefreshing()) {
                            swipeRefreshAttention.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        if (body != null) {
                            // A body that Gson cannot parse throws here and is only printed,
                            // leaving mList unchanged.
                            try {
                                paserBody(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void paserBody(String body) {
        Gson gson = new Gson();
        // Each response replaces the stored bean, so onLoadMore always compares against the latest
        // reported total count.
        advisoryDynamicBean = gson.fromJson(body, AdvisoryDynamicBean.class);

        if (advisoryDynamicBean != null) {
            if (advisoryDynamicBean.getList() != null && advisoryDynamicBean.getList().size() > 0) {
                swipeRefreshAttention.setVisibility(View.VISIBLE);
                mList.addAll(advisoryDynamicBean.getList());
                if(isFrist){
                    mAdapter.notifyDataSetChanged();
                }else {
                    mAdapter.setLoadState(2);
                }

            } else {
                // Any empty page hides the whole refresh layout, including an empty page that
                // answers a load-more request.
                swipeRefreshAttention.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.i(TAG,"onStart");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example when the detail screen returns no data, leaves the
        // list untouched.
        if(data==null){
            return;
        }

        //根据解析的结果更新mList;
        if(requestCode ==AdvisoryInfoActivity.DYNAMICREQUESTCOE){
            // A missing position defaults to 0, so the first row is updated.
            int position  = data.getIntExtra(AdvisoryInfoActivity.positionDynamic,0);
            AdvisoryInfoBean.TakebyhandBean takebyHandBean = (AdvisoryInfoBean.TakebyhandBean) data.getSerializableExtra(AdvisoryInfoActivity.TakebyhandBean);
            if(takebyHandBean !=null){
                // The guard only covers an empty list; the position is used as returned.
                if(mList !=null && mList.size()>0){
                    AdvisoryDynamicBean.ListBean listBean = mList.get(position);
                    listBean.setLikeNum(takebyHandBean.getLikeNum());
                    listBean.setDotLike(takebyHandBean.getDotLike());
                    listBean.setCommentNum(takebyHandBean.getCommentNum());
                    listBean.setTshare(takebyHandBean.getTshare());
                    mAdapter.notifyItemChanged(position);
                }
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is non-null only after onCreateView, so this reload runs only when the view
        // exists, the fragment is visible and mList is empty, re-reading userid in case it
        // changed.
        if(this.getUserVisibleHint() && getView() != null){
            if(mList ==null || mList.size()<=0){
                userid = SpUtils.getSp(mContext, "userid");
                page = 1;
                requestData();
            }
        }
        LogUtils.i(TAG,"setUserVisibleHint"+isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(userid !=null){
            String result = SpUtils.getSp(mContext, "result");
            if(!TextUtils.isEmpty(result)){
                // The "result" flag is consumed by resetting it to "false", so one "true" value
                // triggers exactly one reload.
                if("true".equals(result)){
                    //刷新当前页面
                    SpUtils.setSp(mContext,"result","false");

                    // Measuring first lets the spinner show even before the layout has been
                    // measured.
                    swipeRefreshAttention.measure(0, 0);
                    swipeRefreshAttention.setRefreshing(true);
                    mList.clear();
                    isFrist=true;
                    page = 1;
                    requestData();
                }
            }
        }
    }
}
