/*
 * Shows a user's fans in two lists: new fans in rvList, and all fans page by page in
 * recyclerDynamic inside a swipe-to-refresh layout. Every load goes through requestData, which
 * posts the page, the page size, the viewed and stored user ids and a type. paserBody parses the
 * JSON reply into myFansBean, replaces the new-fans list, and either replaces or appends to the
 * fans list depending on isFrist. The first load, a swipe refresh and onResume each reset to page
 * 1 with isFrist true. onLoadMore clears isFrist and moves to the next page.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyFansAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.MyNewFansAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MyFansBean;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyFansActivity extends BaseActivity {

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
    //粉丝
    private MyFansAdapter mAdapter;
    /**
     * Sent as startNo. It starts at 1, is reset to 1 by refresh and onResume, and is raised only
     * by onLoadMore.
     */
    private int page = 1;
    private int pageLength = 10;

    /**
     * True from the start of a swipe refresh until its reply or error arrives. While it is set,
     * the touch listener swallows touches on the fans list.
     */
    private boolean mIsRefreshing = false;

    private Context mContext;

    /**
     * True when the next reply should replace mList instead of being appended to it. onLoadMore
     * clears it, and refresh and onResume set it.
     */
    private boolean isFrist = true;

    /**
     * Shared with mAdapter and changed in place, so the adapter shows each change after the notify
     * call that follows it.
     */
    private List<MyFansBean.FansListBean> mList = new ArrayList<>();

    private MyNewFansAdapter newAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private List<MyFansBean.NewFansListBean> newList = new ArrayList<>();

    /**
     * The last parsed reply. onLoadMore compares its fans count with mList, and does nothing while
     * it is still null before the first reply.
     */
    private MyFansBean myFansBean;
    /**
     * Sent as type. It becomes 2 only when a stored id exists and differs from the viewed userid,
     * and otherwise stays 1.
     */
    private int mType = 1;
    private String myUid;
    /**
     * The user whose fans are listed, taken from the userid extra. It is 0 when the extra is
     * absent.
     */
    private Integer userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        mContext = this;

        initData();
        initListener();
    }

    @Override
    public void initData() {
        textTitle.setText("粉丝");

        swipeRefreshDynamic.setColorSchemeColors(Color.parseColor("#d70a30"));

        // A stored id that is not numeric makes Integer.parseInt below throw, which fails
        // onCreate.
        myUid = SpUtils.getSp(mContext, "userid");
        userid = getIntent().getIntExtra("userid", 0);
        if (!TextUtils.isEmpty(myUid)){
            if (userid == Integer.parseInt(myUid)){
                mType = 1;
            }else if (userid.equals(Integer.parseInt(myUid))) {
                mType = 1;
            }else {
                mType = 2;
            }
        }

        // The reply is handled on a later callback, by which time initListener has built the
        // adapters that paserBody uses.
        requestData();
    }

    @Override
    public void initListener() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        newAdapter = new MyNewFansAdapter(mContext, newList);
        if (newAdapter != null){
            rvList.setAdapter(newAdapter);
        }
        // Clicks on new-fan rows are received but do nothing.
        newAdapter.setOnItemClickLitener(new MyNewFansAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        recyclerDynamic.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new MyFansAdapter(mContext, mList);

        if (mAdapter != null) {
            recyclerDynamic.setAdapter(mAdapter);
        }

        // Empties the fans list at once and fetches page 1 again. mIsRefreshing blocks touches on
        // the list until the reply or an error arrives.
        swipeRefreshDynamic.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                requestData();
            }
        });

        recyclerDynamic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event. mIsRefreshing is cleared in onSuccess when
                // the spinner was showing, or in onError.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        // Fetches the next page only while fewer fans are held than the reply's fans count. For
        // example, with a count of 25 and pages of 10, calls at 10 and 20 held rows load pages 2
        // and 3, and the call at 25 sets state 3. Before any reply, the footer is left in state 1.
        recyclerDynamic.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                // load state 1: loading
                mAdapter.setLoadState(1);
                if (myFansBean != null) {
                    if (mList.size() < myFansBean.getFansCount()) {
                        page++;
                        requestData();
                    } else {
                        // load state 3: no more data
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });

        mAdapter.setOnItemClickLitener(new MyFansAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used as an index into mList. The fan's createuser id goes to
                // ConsultMineActivity under the key createUser.
                int createuser = mList.get(position).getCreateuser();
                Intent intent = new Intent(MyFansActivity.this, ConsultMineActivity.class);
                intent.putExtra("ACTIVITY", "ConsultMineActivity");
                intent.putExtra("createUser", createuser);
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
        // Tags the request with this activity. startNo is the page number and not a row offset.
        OkGo.post("https://enquiry.example/api/phone_getConsultFansList")
                .tag(this)
                .params("startNo",page)
                .params("pageLength",pageLength)
                .params("userid",userid.intValue())
                .params("byUserId",myUid)
                .params("type",mType)
                .params("token",ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The spinner is stopped only if it is showing, so mIsRefreshing is
                        // cleared here only after a swipe refresh.
                        if (swipeRefreshDynamic != null && swipeRefreshDynamic.isRefreshing()) {
                            swipeRefreshDynamic.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        if (s != null) {
                            try {
                                // An exception from parsing is printed and otherwise dropped.
                                paserBody(s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (swipeRefreshDynamic != null) {
                            swipeRefreshDynamic.setRefreshing(false);
                        }
                        mIsRefreshing = false;
                    }
                });
    }

    /**
     * The new-fans list is always replaced by the reply's list, or emptied when the reply has
     * none. The fans list is replaced when isFrist is set and appended to otherwise.
     */
    private void paserBody(String body) {
        myFansBean = new Gson().fromJson(body, MyFansBean.class);
        if (myFansBean != null) {
            newList.clear();
            if (myFansBean.getNewFansList() != null && myFansBean.getNewFansList().size() > 0){
                newList.addAll(myFansBean.getNewFansList());
                newAdapter.notifyDataSetChanged();
            }else {
                if (newAdapter != null){
                    newAdapter.notifyDataSetChanged();
                }
            }

            if (myFansBean.getFansList() != null && myFansBean.getFansList().size() > 0) {
                swipeRefreshDynamic.setVisibility(View.VISIBLE);
                // Clearing again here leaves only this reply's rows on a first page, even if an
                // earlier reply already filled the list.
                if (isFrist) {
                    mList.clear();
                }
                mList.addAll(myFansBean.getFansList());

                // A first page redraws the whole list. A later page only sets the footer to state
                // 2.
                if (isFrist) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    // load state 2: loading complete
                    mAdapter.setLoadState(2);
                }
            } else {
                // With no fans in the reply, the refresh layout is hidden, and the fans list
                // inside it goes with it. The footer is set to state 3.
                swipeRefreshDynamic.setVisibility(View.GONE);
                mAdapter.setLoadState(3);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFrist = true;
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        requestData();
    }

}
