package com.meldabex.hhenquiry.enquiryapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.fragment.homepage.OfferFragment;
import com.meldabex.hhenquiry.enquiryapp.activity.AdvertisingWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.FeedbackActicity;
import com.meldabex.hhenquiry.enquiryapp.activity.MemberActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MsgPriceAct;
import com.meldabex.hhenquiry.enquiryapp.activity.PictureActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.PolicyWebActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.RedBagManageActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SubscribeInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.SystemDetailsActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.TransactionInfoActivity;
import com.meldabex.hhenquiry.enquiryapp.adapter.MsgCentreAdapter;
import com.meldabex.hhenquiry.enquiryapp.api.ApiUrlInfo;
import com.meldabex.hhenquiry.enquiryapp.api.ChangeInfo;
import com.meldabex.hhenquiry.enquiryapp.bean.MsgCentreBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.views.EndlessRecyclerOnScrollListener;
import com.meldabex.hhenquiry.enquiryapp.views.MyLinearLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.views.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's unread messages page by page. Tapping an item opens a screen chosen by its type
 * and marks it read; a long press deletes it after confirmation.
 */
public class SystemMsgFragment extends Fragment {
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;
    private Context mContext;
    private String subjectTitle;

    private MsgCentreBean msgCentreBean;
    private MsgCentreAdapter mAdapter;
    private String userid;
    private MsgCentreBean.DataBean data;
    private String loginId;
    /**
     * Page number sent as startNo. It starts at 1, is reset to 1 on pull-to-refresh and rises by
     * one for each load-more request.
     */
    private int page = 1;
    private int pageLength = 20;
    /**
     * Set on pull-to-refresh and cleared when a list response arrives; while true, the touch
     * listener swallows every touch on the list.
     */
    private boolean mIsRefreshing = false;

    /**
     * True for the first page and after a refresh, so the parsed page triggers a full
     * notifyDataSetChanged; load-more sets it false.
     */
    private boolean isFrist = true;
    //信息主要内容（数据列表内容）
    List<MsgCentreBean.DataBean.ListBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_system_msg, container, false);
        mContext = getContext();
        ButterKnife.bind(this, inflate);

        swipeRefresh.setColorSchemeColors(Color.parseColor("#d70a30"));
        // The spinner is shown before the first request goes out; the success callback turns it
        // off again.
        swipeRefresh.setRefreshing(true);

        // initData sends the first request before initListing creates mAdapter. paseDataJson uses
        // mAdapter, so it relies on the response arriving after this method returns.
        initData();
        initListing();
        return inflate;
    }


    private void initData() {
        // Both values must be loaded before requestData, which sends userid as a query parameter
        // and loginId as the Authorization header.
        userid = SpUtils.getSp(mContext, "userid");
        loginId = SpUtils.getSp(mContext, "loginId");
        requestData();
    }

    private void initListing() {
        recyclerMsg.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter is given mList itself, so every add, remove or clear on mList is what the
        // adapter shows after the next notify call.
        mAdapter = new MsgCentreAdapter(mContext, mList);
        if (mAdapter != null) {
            recyclerMsg.setAdapter(mAdapter);
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Order matters: the page and list are reset before the request, so the first page
                // replaces the old items instead of being appended to them.
                mIsRefreshing = true;
                isFrist = true;
                page = 1;
                mList.clear();
                requestData();
            }
        });
        recyclerMsg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list can be neither scrolled nor
                // tapped until the refresh response arrives.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        recyclerMsg.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                isFrist = false;
                // 1: 加载中
                mAdapter.setLoadState(1);
                // data is null until the first response is parsed; until then load-more requests
                // nothing.
                if (data != null) {
                    // Compares items already loaded with the server total. With total 45 and 20
                    // per page, 40 items after page 2 gives page 3; at 45 the footer switches to
                    // state 3.
                    if (mList.size() < data.getTotal()) {
                        page++;
                        //请求数据
                        requestData();
                    } else {
                        // 3: 已加载全部
                        mAdapter.setLoadState(3);
                    }
                }
            }
        });


        mAdapter.setOnItemClickLitener(new MsgCentreAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes mList directly, so the adapter must show mList in the same
                // order.
                int type = mList.get(position).getType();
                String extMsg = mList.get(position).getExtMsg();
                int relateId = mList.get(position).getRelateId();
                String jumpUrl = mList.get(position).getJumpUrl();
                String title = mList.get(position).getTitle();
                int messageid = mList.get(position).getMessageid();

                //广告
                if (StringUtils.isNull(jumpUrl)) {
                    //跳转广告页面
                    Intent intent = new Intent(mContext, AdvertisingWebActivity.class);
                    intent.putExtra("alink", jumpUrl);
                    intent.putExtra("amainTitle", title);
                    startActivity(intent);
                } else
                    //系统消息详情
                    if (1 == type || 2 == type || 3 == type || 4 == type) {
                        Intent intent = new Intent(mContext, SystemDetailsActivity.class);
                        intent.putExtra("messageid", messageid);
                        intent.putExtra("createdate", mList.get(position).getCreatedate());
                        intent.putExtra("message", mList.get(position).getContent());
                        startActivity(intent);

                    } else if (5 == type) {
                        //意见反馈
                        Intent intent = new Intent(mContext, FeedbackActicity.class);
                        startActivity(intent);

                    } else if (22 == type) {
                        //行情报告
                        if (StringUtils.isNull(extMsg)) {
                            try {
                                JSONObject jsonObject = new JSONObject(extMsg);
                                String areaname = jsonObject.optString("areaname");
                                String provName = jsonObject.optString("provName");
                                int aid = jsonObject.optInt("aid");
                                int years = jsonObject.optInt("years");
                                int months = jsonObject.optInt("months");
                                int provId = jsonObject.optInt("provId");

                                // Year, month, area and province reach MsgPriceAct through static
                                // fields in ChangeInfo; the intent carries only the report kind.
                                ChangeInfo.msgYears = years;
                                ChangeInfo.msgMonth = months;
                                ChangeInfo.msgCityID = aid;
                                ChangeInfo.msgCityName = areaname;
                                ChangeInfo.msgProvId = provId;
                                //跳转
                                Intent intent = new Intent(mContext, MsgPriceAct.class);
                                // "PRICE" here and "PICTURE" for type 31 are the only difference
                                // between the two report branches.
                                intent.putExtra("price", "PRICE");
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (31 == type) {
                        //图片行情报告
                        if (StringUtils.isNull(extMsg)) {
                            try {
                                JSONObject jsonObject = new JSONObject(extMsg);
                                String areaname = jsonObject.optString("areaname");
                                int aid = jsonObject.optInt("aid");
                                int years = jsonObject.optInt("years");
                                int months = jsonObject.optInt("months");
                                int provId = jsonObject.optInt("provId");

                                ChangeInfo.msgYears = years;
                                ChangeInfo.msgMonth = months;
                                ChangeInfo.msgCityID = aid;
                                ChangeInfo.msgCityName = areaname;
                                ChangeInfo.msgProvId = provId;
                                //跳转
                                Intent intent = new Intent(mContext, MsgPriceAct.class);
                                intent.putExtra("price", "PICTURE");
                                startActivity(intent);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (24 == type) {
                        //图片消息
                        if (StringUtils.isNull(extMsg)) {
                            try {
                                JSONObject jsonObject = new JSONObject(extMsg);
                                subjectTitle = jsonObject.optString("subjectTitle");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        //跳转
                        Intent intent = new Intent(mContext, PictureActivity.class);

                        // pid is sent as a String here, but as an int for SubscribeInfoActivity,
                        // so each receiver must read it with the matching type.
                        intent.putExtra("pid", String.valueOf(relateId));
                        intent.putExtra("pname", subjectTitle);
                        intent.putExtra("infoActivity", "SharePicturesInfoActivity");
                        startActivity(intent);
                    } else if (25 == type) {
                        //挂牌消息
                        if (StringUtils.isNull(extMsg)) {
                            try {
                                JSONObject jsonObject = new JSONObject(extMsg);
                                subjectTitle = jsonObject.optString("subjectTitle");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        //跳转
                        Intent intent = new Intent(mContext, PictureActivity.class);

                        intent.putExtra("pid", String.valueOf(relateId));
                        intent.putExtra("pname", subjectTitle);
                        intent.putExtra("infoActivity", "ListingQuotaActivity");
                        startActivity(intent);
                    } else if (26 == type) {
                        //政策法规
                        if (StringUtils.isNull(extMsg)) {
                            try {
                                JSONObject jsonObject = new JSONObject(extMsg);
                                subjectTitle = jsonObject.optString("subjectTitle");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        //跳转详情页面
                        Intent intent = new Intent(mContext, PolicyWebActivity.class);
                        intent.putExtra("rid", relateId);
                        intent.putExtra("rulesnumber", subjectTitle);
                        intent.putExtra("rulesname", "政策法规");
                        startActivity(intent);

                    } else if (29 == type) {
                        //交易信息
                        Intent intent = new Intent(mContext, TransactionInfoActivity.class);
                        intent.putExtra("relateId", relateId);
                        intent.putExtra("title", title);
                        startActivity(intent);

                    } else if (29 == type) {
                        //会员消息
                        Intent intent = new Intent(mContext, MemberActivity.class);
                        startActivity(intent);

                    } else if (55 == type || 56 == type || 57 == type) {

                        Intent intent = new Intent(mContext, SubscribeInfoActivity.class);
                        intent.putExtra("pid", relateId);
                        // Maps the message type to isHideType: 57 gives 0, 55 gives 1, 56 gives 2.
                        if (57 == type) {
                            intent.putExtra("isHideType", 0);
                        } else if (56 == type) {
                            intent.putExtra("isHideType", 2);
                        } else if (55 == type) {
                            intent.putExtra("isHideType", 1);
                        }

                        startActivity(intent);

                    } else if (59 == type) {
                        //红包消息
                        Intent intent = new Intent(mContext, RedBagManageActivity.class);
                        startActivity(intent);

                    }


                // Runs after every tap, including types with no matching branch, so every tapped
                // message is reported as read.
                requestData(messageid, position);
            }

            @Override
            public void onItemLongClick(View view, final int position) {
                final int messageid = mList.get(position).getMessageid();

                // The delete request goes out only when the user confirms in the dialog.
                CurrencyDialog currencyDialog = new CurrencyDialog(mContext, "您确定要删除吗？", "删除", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        deleteDataMag(messageid, position);
                    }
                });
                currencyDialog.show();

            }
        });

    }


    /**
     * 分页请求未读消息列表
     */
    private void requestData() {
        // Fetches one page of unread messages; startNo is the page number, not an item offset.
        OkGo.<String>get("https://www.quotes.example/info-admin/v1/message/getUnReadMessage")
                .tag(this)
                .params("userId", userid)
                .params("startNo", page)
                .params("pageLength", pageLength)
                .headers("Authorization", loginId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("ss", body);
                        // Clears the spinner and the touch block together, only when a refresh was
                        // showing.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                        // Parse failures are caught and only printed, so a malformed body leaves
                        // the list unchanged.
                        if (StringUtils.isNull(body)) {
                            try {
                                paseDataJson(body);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Appends the parsed page to mList. An empty or missing list hides the whole refresh layout
     * and marks everything as loaded.
     */
    private void paseDataJson(String body) {
        Gson gson = new Gson();
        msgCentreBean = gson.fromJson(body, MsgCentreBean.class);
        if (msgCentreBean != null) {
            data = msgCentreBean.getData();
            if (data != null) {
                if (data.getList() != null && data.getList().size() > 0) {
                    swipeRefresh.setVisibility(View.VISIBLE);
                    // 2: 加载完成
                    mAdapter.setLoadState(2);

                    mList.addAll(data.getList());
                    if (isFrist) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // On the load-more path this is the only adapter call; no notify method is
                        // called for the appended items.
                        mAdapter.setLoadState(2);
                    }

                } else {
                    swipeRefresh.setVisibility(View.GONE);
                    // 3: 已加载全部
                    mAdapter.setLoadState(3);
                }
            }
        }
    }

    /**
     * On success, removes the item at the position captured when the long press began. The
     * response body is only logged, not checked.
     */
    private void deleteDataMag(final int messageId, final int position) {

        OkGo.<String>post("https://www.quotes.example/hhxj/phone_deleteMessage")
                .tag(this)
                .params("message.messageid", messageId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LogUtils.i("删除信息", body);
                        mList.remove(position);
                        mAdapter.notifyItemRemoved(position);

                    }
                });

    }


    /**
     * Marks one message read on the server (islook = 1), then mirrors that on the local item so
     * the list can redraw it.
     */
    private void requestData(int messageId, final int position) {

        OkGo.<String>post("https://www.quotes.example/hhxj/phone_updmessage")
                .tag(this)
                .params("message.messageid", messageId)
                .params("message.islook", 1)
                .params("token", ApiUrlInfo.TOKEN_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {

                        // Any exception from the local update is ignored, so notifyDataSetChanged
                        // still runs.
                        try {
                            LogUtils.i("改变信息状态：", body);
                            if(mList.size()>0){
                                if (mList.get(position) != null) {
                                    mList.get(position).setIslook(1);
                                }
                            }

                        } catch (Exception e) {

                        }
                        mAdapter.notifyDataSetChanged();
                        requestMsgData();
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    private void requestMsgData() {

        OkGo.<String>get("https://www.quotes.example/info-admin/v1/message/getUnReadMessageCount")
                .tag(this)
                .params("userId", userid)
                .headers("Authorization", SpUtils.getSp(mContext, "loginId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        if (StringUtils.isNull(body)) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                int code = jsonObject.getInt("code");
                                if (200 == code) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    int totalCount = data.optInt("totalCount");
                                    ((OfferFragment.CallBackListener) getActivity()).setNumber(totalCount);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}
