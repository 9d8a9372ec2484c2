/*
 * Shows a paged list of advisory dynamic entries in a RecyclerView, with pull-to-refresh and
 * scroll-to-load-more. onCreateView binds the views, then initData resets paging and sends the
 * first request, and initLister wires the adapter and listeners. Every load goes through
 * requestData. Its callback hands the JSON to paserBody, which appends to mList, the list that
 * DynamicAdapter displays. Refreshes reset page to 1 and clear mList before requesting, while
 * load-more increments page and keeps the rows. Tapping a row either offers a login dialog or
 * opens AdvisoryInfoActivity for a result, and onActivityResult patches that row's counters in
 * place.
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
import butterknife.Unbinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvisoryInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.DynamicAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryDynamicBean;
import com.meldabex.hhenquiry.enquiryapp.bean.AdvisoryInfoBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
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
 * 询价->询价动态
 */

public class DynamicFragment extends Fragment  {
    @BindView(R.id.recycler_dynamic)
    RecyclerView recyclerDynamic;
    @BindView(R.id.swipe_refresh_dynamic)
    SwipeRefreshLayout swipeRefreshDynamic;
    private Context mContext;
    private LoadingDialog loadingDialog;
    /*当前是第几页*/
    private int page = 1;
    /** 每页显示条数 */
    private int pageLength = 10;
    /** 刷新状态 */
    private boolean mIsRefreshing = false;
    private RecyclerView.LayoutManager mLayoutManager;
    private DynamicAdapter mAdapter;
    /**
     * The adapter is built around this one instance, so it is only cleared and appended in place
     * and never reassigned.
     */
    private List<AdvisoryDynamicBean.ListBean> mList = new ArrayList<>();
    /**
     * Replaced by every parsed response; its total count decides whether load-more asks for
     * another page.
     */
    private AdvisoryDynamicBean advisoryDynamicBean;
    /**
     * True for a first-page load (initial load, pull-to-refresh or resume reload), where paserBody
     * and onError do a full notify. Load-more sets it false, so paserBody reports through
     * setLoadState instead.
     */
    private boolean isFrist = true;
    private static final String TAG="DynamicFragment";
    private String userid;
    /**
     * Starts true and is set false by the first load-more and never set back, so the loading
     * dialog appears only on requests made before any load-more.
     */
    private boolean isUpload = true;
    private Unbinder unbinder;
    @Override
    public void onAttach(Context context) {
        this.mContext=context;
        super.onAttach(context);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic, null);
        // Binding must come before initData and initLister, because both touch the bound views.
        unbinder = ButterKnife.bind(this,view);
        // requestData only enqueues the call, and the callback runs later, by which time
        // initLister has created the mAdapter the callbacks use.
        initData();
        initLister();
        return view ;
    }

    private void initData() {
        loadingDialog=new LoadingDialog(mContext);
        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));
        // May be null when nothing is stored; it is sent as attentionUid and checked again on item
        // tap and in onResume.
        userid = SpUtils.getSp(mContext, "userid");
        page = 1;
        mList.clear();
        requestData();
    }

    private void initLister() {
        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DynamicAdapter(mContext,mList,1);
        if (mAdapter!=null){
            recyclerDynamic.setAdapter(mAdapter);
        }
        recyclerDynamic.setHasFixedSize(true);
        recyclerDynamic.setNestedScrollingEnabled(false);
        //下拉刷新
        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing mList before the request means a failed refresh leaves an empty list,
                // which onError then redraws.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                requestData();
            }
        });
        recyclerDynamic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 在刷新的时候禁止RecyclerView的触控，避免刷新时候列表出现跳动的情况
                if (mIsRefreshing) {
                    // Returning true consumes the touch, so the list cannot be scrolled while the
                    // spinner is active.
                    return true;
                }
                return false;
            }
        });
        //上拉加载
        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Example with 10 rows per page and a total count of 25: after page 1 there are 10
                // < 25 rows, so page 2 is requested; after that 20 < 25, so page 3; then 25 is not
                // below 25 and state 3 is set. Nothing is requested before the first response has
                // set advisoryDynamicBean.
                isFrist = false;
                isUpload = false;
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
        mAdapter.setOnItemClickLitener(new DynamicAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The dialog is shown when StringUtils.isNull(userid) returns false, and only its
                // confirm button starts NewLoginActivity. Otherwise the tapped row's tid opens the
                // detail screen.
                if (!StringUtils.isNull(userid)) {
                    new CurrencyDialog(mContext,"\u6682\u672a\u767b\u5f55,\u662f\u5426\u767b\u5f55","\u786e\u5b9a", "\u53d6\u6d88", new CurrencyDialog.CurDiaCallbackListener() {
                        @Override
                        public void onCommit() {
                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    }).show();
                } else {
                    Integer tid = mList.get(position).getTid();
                    if (tid != null) {
                        Intent intent = new Intent(mContext, AdvisoryInfoActivity.class);
                        intent.putExtra("tid", tid);
                        intent.putExtra("Activity", "DynamicActivity");
                        // The row index travels with the intent and comes back in
                        // onActivityResult, so the same row can be updated without a reload.
                        intent.putExtra(AdvisoryInfoActivity.positionDynamic,position);
                        startActivityForResult(intent,AdvisoryInfoActivity.DYNAMICREQUESTCOE);


                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }




    @Override
    public void onDestroyView() {
        LogUtils.i(TAG,"DynamicFragment");
        // Cancels every request tagged with this fragment in requestData, so callbacks do not run
        // against views that are being torn down.
        OkGo.getInstance().cancelTag(this);
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (unbinder!=null) {
            // After unbinding, the bound view fields are no longer usable, which is why the
            // callbacks null-check swipeRefreshDynamic.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Whether the dialog appears depends only on isUpload, not on which path triggered the
        // request.
        if(isUpload){
            loadingDialog.setMsg("\u6b63\u5728\u52a0\u8f7d");
            loadingDialog.show();
        }
        /*访问网络*/
        PostRequest postRequest = OkGo.post("https://www.enquiry.example/app/phone_getAdvisoryList")
                .tag(this)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .params("attentionUid", userid)
                .params("type", 0)
                .params("token", ApiUrlInfo.TOKEN_URL)
                ;

        // startNo is sent the page counter (1, 2, 3…) and pageLength is sent 10. The tag(this)
        // call lets onDestroyView cancel the request.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String body        , Call call, Response response) {
                // mIsRefreshing is cleared here only when the spinner is actually showing.
                if (swipeRefreshDynamic!=null&&swipeRefreshDynamic.isRefreshing()) {
                    swipeRefreshDynamic.setRefreshing(false);
                    mIsRefreshing = false;
                }
                if (loadingDialog!=null&&loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (body != null) {
                    try {
                        /*解析数据*/
                        paserBody(body);
                    } catch (Exception e) {
                        // A parse failure is only logged, and the rows already in mList stay as
                        // they were.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (swipeRefreshDynamic!=null&&swipeRefreshDynamic.isRefreshing()) {
                    swipeRefreshDynamic.setRefreshing(false);
                }
                mIsRefreshing = false;
                // On a first-page failure mList has already been cleared, so this notify redraws
                // the list empty.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                }
                if (loadingDialog!=null&&loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void paserBody(String body) {
        // Overwrites the previous response, so the total count used by load-more always comes from
        // the latest page.
        advisoryDynamicBean = new Gson().fromJson(body, AdvisoryDynamicBean.class);
        if (advisoryDynamicBean != null) {
            if (advisoryDynamicBean.getList() != null && advisoryDynamicBean.getList().size()>0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);

                // Rows are appended, never replaced; on refresh paths mList was cleared just
                // before the request.
                mList.addAll(advisoryDynamicBean.getList());

                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setLoadState(2);
                }
            } else {
                // Any response with an empty or missing list hides the whole refresh layout, even
                // on a later page.
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // userid is set in initData, so this runs only after the view has been created once.
        if (userid!=null){
            String result = SpUtils.getSp(mContext, "result");
            if (!TextUtils.isEmpty(result)&&"true".equals(result)) {
                // The flag is reset to false before reloading, so one "true" triggers exactly one
                // reload.
                SpUtils.setSp(mContext,"result","false");
                swipeRefreshDynamic.measure(0,0);
                swipeRefreshDynamic.setRefreshing(true);
                mList.clear();
                isFrist = true;
                page = 1;
                // This repeats the onRefresh reset, but with the spinner started by code, and it
                // leaves mIsRefreshing false.
                requestData();
            }
        }
        LogUtils.i(TAG,"onResume");
    }

    @Override
    public void onHiddenChanged(boolean hiddenChanged) {
        super.onHiddenChanged(hiddenChanged);
        LogUtils.i(TAG,"onHiddenChanged"+hiddenChanged);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //在最开始viewpager会默认加载第一个fragment以及预加载方面的fragmnet，每次切换都会回调该方法
        if (getUserVisibleHint()){
        }
        LogUtils.i(TAG,"setUserVisibleHint"+isVisibleToUser);
    }
    //修改后的数据通过activity传递到fragment
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data!=null){
            if (requestCode==AdvisoryInfoActivity.DYNAMICREQUESTCOE){
                // Defaults to 0 if the extra is missing, which would update the first row.
                int position = data.getIntExtra(AdvisoryInfoActivity.positionDynamic, 0);
                AdvisoryInfoBean.TakebyhandBean takebyhand = (AdvisoryInfoBean.TakebyhandBean) data.getSerializableExtra(AdvisoryInfoActivity.TakebyhandBean);
                // The index must still be inside mList; a refresh between opening and returning
                // that shrinks the list makes get throw.
                if (takebyhand!=null&&mList!=null&&mList.size()>0){
                    //修改指定位置的数据之后 通过下标更新数据
                    AdvisoryDynamicBean.ListBean listBean = mList.get(position);
                    listBean.setLikeNum(takebyhand.getLikeNum());
                    listBean.setDotLike(takebyhand.getDotLike());
                    listBean.setCommentNum(takebyhand.getCommentNum());
                    listBean.setTshare(takebyhand.getTshare());
                    // Only this row is rebound, so scroll position and the other rows are left
                    // untouched.
                    mAdapter.notifyItemChanged(position);
                }

            }
        }
    }
}
