/*
 * Shows the signed-in user's gift records as a paged list, loaded 20 rows at a time by POST
 * requests that carry the page number, page size, stored user id and token. A pull to refresh
 * resets to page 1 and clears the list, and scrolling to the end asks for the next page while the
 * last response's total is not yet reached. Listeners and the request callbacks share the page,
 * isFrist, mIsRefreshing, the last parsed bean and mList. mList is the same list object handed to
 * the adapter. Each response is parsed with Gson and appended to mList, or it shows an empty state
 * or the end-of-list footer.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.DonateRecordAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.DonateRecordBean;
import com.meldabex.hhenquiry.enquiryapp.utils.LoadingDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DonateRecordActivity extends BaseActivity {

    @BindView(R.id.ll_black)
    LinearLayout llBlack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_menu)
    TextView textMenu;
    @BindView(R.id.recycler_donate)
    RecyclerView recyclerDonate;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_red_bag)
    ImageView ivNoRedBag;
    private Context mContext;
    private LoadingDialog loadingDialog;
    /**
     * One-based page index sent as startNo. onLoadMore increments it, a refresh resets it to 1,
     * and a failed load-more rolls it back.
     */
    private int page = 1;
    private int pageLength = 20;
    /**
     * Holds only the most recent parsed response. It stays null until a response parses, and until
     * then onLoadMore neither increments the page nor requests.
     */
    private DonateRecordBean donateRecordBean;
    private DonateRecordAdapter mAdapter;

    /**
     * True only between a pull to refresh and its response, and the touch listener blocks list
     * scrolling while it is set.
     */
    private boolean mIsRefreshing = false;
    /**
     * True for the first load or a refresh and false after a load-more. It chooses a full redraw,
     * whether the empty image may show and whether a failure rolls back the page.
     */
    private boolean isFrist = true;
    /**
     * Passed by reference to the adapter, so rows added in paserBody appear once the adapter is
     * notified.
     */
    private List<DonateRecordBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate_record);
        ButterKnife.bind(this);
        mContext = this;
        initData();
        initListener();
    }

    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(mContext);
        textTitle.setText("赠送记录");
        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // Starts the spinner by hand so the first response's isRefreshing check turns it off.
        swipeRefresh.setRefreshing(true);
        requestData();
    }

    @Override
    public void initListener() {
        recyclerDonate.setLayoutManager(new MyLinearLayoutManager(mContext));

        mAdapter = new DonateRecordAdapter(mContext, mList);

        if (null != mAdapter) {
            recyclerDonate.setAdapter(mAdapter);
        }
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                // Old rows are dropped before requesting so that page 1 is not appended after
                // stale data.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                requestData();
            }
        });

        //刷新时不允许滑动列表
        recyclerDonate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    //ture表示消费掉事件
                    return true;
                }
                //false表示没有消费事件，让事件继续传递，否则，会导致RecyclerView收不到事件
                return false;
            }
        });

        recyclerDonate.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                //正在加载
                mAdapter.setLoadState(1);

                if (donateRecordBean != null) {
                    // With 20 rows per page and a reported total of 45, two loaded pages give 40 <
                    // 45, so page becomes 3. At a total of 40 the footer switches to state 3
                    // instead.
                    if (mList.size() < donateRecordBean.getITotalDisplayRecords()) {
                        page++;
                        requestData();
                    } else {
                        //显示加载到底的提示
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });

        mAdapter.setOnItemClickLitener(new DonateRecordAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    @OnClick({R.id.ll_black})
    public void onViewClicked() {
        finish();
    }

    private void requestData() {
        if (isFinishing()) {
            return;
        }
        loadingDialog.setMsg("正在加载数据");
        loadingDialog.show();
        OkGo.<String>post("https://www.enquiry-service.example/app/redpacketlog_myRedpacketgiftlogList").tag(this)
                .params("startNo",page)
                .params("pageLength",pageLength)
                .params("userid",SpUtils.getSp(mContext,"userid"))
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }

                        // mIsRefreshing is reset only inside this check, which holds when the load
                        // came from the swipe spinner.
                        if (null != swipeRefresh && swipeRefresh.isRefreshing()) {

                            swipeRefresh.setRefreshing(false);

                            mIsRefreshing = false;
                        }

                        if (null != s) {
                            try {
                                // A body that fails to parse is only logged, leaving mList and the
                                // footer as they were.
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (!isFinishing()) {
                            loadingDialog.dismiss();
                        }

                        if (null != swipeRefresh && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                        // Undoes the increment from onLoadMore, so if page 3 fails, page returns
                        // to 2 and the next scroll asks for 3 again.
                        if (!isFrist) {
                            page--;
                            mAdapter.setLoadState(2);
                        }
                    }
                });
    }

    private void paserBody(String body) {
        // Overwrites the previous response, so the load-more total check always uses the newest
        // reported total.
        donateRecordBean = new Gson().fromJson(body, DonateRecordBean.class);
        if (donateRecordBean != null) {

            if(donateRecordBean .getData() != null && donateRecordBean.getData().size()>0) {
                swipeRefresh.setVisibility(View.VISIBLE);
                ivNoRedBag.setVisibility(View.GONE);
                // State 2 is the value the adapter gets once loading ends, per the comment below.
                mAdapter.setLoadState(2);

                mList.addAll(donateRecordBean.getData());
                if (isFrist) {
                    //第一次加载时adapter是没有数据的，所以要刷新全部加载
                    mAdapter.notifyDataSetChanged();
                } else {
                    //让adapter和recyclerView的状态同步，不再转菊花转圈了
                    mAdapter.setLoadState(2);
                }
            }else {
                // The empty image appears only when the first page or a refreshed page has no
                // rows. Any empty response still sets the end-of-list footer.
                if (isFrist) {
                    ivNoRedBag.setVisibility(View.VISIBLE);
                }
                swipeRefresh.setVisibility(View.GONE);
                //没有更多数据，显示加载到底的提示
                mAdapter.setLoadState(3);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes a still-open loading dialog when the screen stops, since a response may not
        // arrive to close it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
